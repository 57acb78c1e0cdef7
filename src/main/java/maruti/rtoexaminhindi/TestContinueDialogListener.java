/*
 * Handles the buttons of a TestScreen dialog. Positive interrupts the timer thread and leaves for
 * HomeScreen through the interstitial ad helper. Negative sets countingDown so the countdown
 * resumes. The dialog is dismissed after either button.
 */
package maruti.rtoexaminhindi;

import android.content.Intent;
import android.view.View;

class TestContinueDialogListener implements View.OnClickListener {
    final TestScreen screen;

    TestContinueDialogListener(TestScreen testScreen) {
        screen = testScreen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_positive:
                screen.timerThread.interrupt();
                screen.adHelper.showInterstitial(new Intent(screen, HomeScreen.class));
                break;
            case R.id.dialog_negetive:
                screen.countingDown = true;
                break;
        }
        screen.dialog.dismiss();
    }
}
