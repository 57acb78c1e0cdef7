/*
 * Waits one second off the UI thread, then posts PractisLoadRunnable to the UI thread to run
 * loadQuestions; an interrupted sleep skips the load.
 */
package maruti.rtoexaminhindi;

class PractisLoadThread extends Thread {

    final PractisScreen practisScreen;

    PractisLoadThread(PractisScreen practisScreen) {
        this.practisScreen = practisScreen;
    }

    @Override
    public void run() {
        try {
            sleep(1000);
            practisScreen.runOnUiThread(new PractisLoadRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
