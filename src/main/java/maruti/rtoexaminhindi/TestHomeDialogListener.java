/*
 * Positive opens the review dialog and leaves the current dialog to that call. Negative dismisses
 * the dialog first and then goes to HomeScreen through the interstitial ad helper.
 */
package maruti.rtoexaminhindi;

import android.content.Intent;
import android.view.View;

class TestHomeDialogListener implements View.OnClickListener {
    final TestScreen screen;

    TestHomeDialogListener(TestScreen testScreen) {
        screen = testScreen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_positive:
                screen.showReviewDialog();
                break;

            case R.id.dialog_negetive:
                screen.dialog.dismiss();
                screen.adHelper.showInterstitial(new Intent(screen, HomeScreen.class));
                break;
        }
    }
}
