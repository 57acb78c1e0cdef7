/*
 * On the confirm button, closes the reset dialog and queues the loading dialog through a Handler
 * on the UI thread, so it shows after this click returns. It then starts a PractisLoadThread that
 * loads the questions about a second later.
 */
package maruti.rtoexaminhindi;

import android.os.Handler;
import android.view.View;

class PractisResetDialogListener implements View.OnClickListener {

    final PractisScreen practisScreen;

    PractisResetDialogListener(PractisScreen practisScreen) {
        this.practisScreen = practisScreen;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_positive:
                practisScreen.dialog.dismiss();
                new Handler().post(new ShowResetDialogTask(this));
                new PractisLoadThread(practisScreen).start();
                break;
            default:
                break;
        }
    }
}
