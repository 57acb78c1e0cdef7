/*
 * Handles the buttons of a TestScreen dialog. Positive shows the main layout again and moves on to
 * the next question. Negative opens HomeScreen and finishes the test screen directly, without an
 * ad. The dialog is dismissed after either button.
 */
package maruti.rtoexaminhindi;

import android.content.Intent;
import android.view.View;

class TestExitDialogListener implements View.OnClickListener {
    final TestScreen screen;

    TestExitDialogListener(TestScreen testScreen) {
        screen = testScreen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_positive:
                screen.mainLayout.setVisibility(View.VISIBLE);
                screen.nextQuestion();
                break;
            case R.id.dialog_negetive:
                screen.startActivity(new Intent(screen, HomeScreen.class));
                screen.finish();
                break;

        }
        screen.dialog.dismiss();
    }
}
