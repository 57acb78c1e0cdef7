/*
 * Positive relaunches TestScreen with the same intent that started it and finishes the current
 * instance. Negative goes to HomeScreen through the interstitial ad helper. The dialog is
 * dismissed after either button.
 */
package maruti.rtoexaminhindi;

import android.content.Intent;
import android.view.View;

class TestRetryDialogListener implements View.OnClickListener {
    final TestScreen screen;

    TestRetryDialogListener(TestScreen testScreen) {
        screen = testScreen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_positive:
                screen.startActivity(screen.getIntent());
                screen.finish();
                break;
            case R.id.dialog_negetive:
                screen.adHelper.showInterstitial(new Intent(screen, HomeScreen.class));
                break;

        }
        screen.dialog.dismiss();
    }
}
