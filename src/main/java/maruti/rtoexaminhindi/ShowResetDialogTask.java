/*
 * Shows the practice screen's loading dialog when PractisResetDialogListener posts it through a
 * Handler after the confirm click.
 */
package maruti.rtoexaminhindi;

class ShowResetDialogTask implements Runnable {

    final PractisResetDialogListener listener;

    ShowResetDialogTask(PractisResetDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.practisScreen.loadingDialog.show();
    }
}
