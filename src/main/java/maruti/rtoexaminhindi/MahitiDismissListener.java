/*
 * Closes MahitiScreen's current dialog on click, whichever view was clicked.
 */
package maruti.rtoexaminhindi;

import android.view.View;

class MahitiDismissListener implements View.OnClickListener {

    final MahitiScreen mahitiScreen;

    MahitiDismissListener(MahitiScreen mahitiScreen) {
        this.mahitiScreen = mahitiScreen;
    }

    @Override
    public void onClick(View v) {
        mahitiScreen.dialog.dismiss();
    }
}
