/*
 * Shows the practice screen's loading dialog when PractisResumeDialogListener posts it after the
 * negative button.
 */
package maruti.rtoexaminhindi;

class ShowResumeDialogTask implements Runnable {

    final PractisResumeDialogListener listener;

    ShowResumeDialogTask(PractisResumeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.practisScreen.loadingDialog.show();
    }
}
