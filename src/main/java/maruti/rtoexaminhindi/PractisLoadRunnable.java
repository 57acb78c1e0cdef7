package maruti.rtoexaminhindi;

import android.os.Process;

class PractisLoadRunnable implements Runnable {

    final PractisLoadThread loadThread;

    PractisLoadRunnable(PractisLoadThread loadThread) {
        this.loadThread = loadThread;
    }

    @Override
    public void run() {
        // This runs on the UI thread, and setThreadPriority affects the calling thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        loadThread.practisScreen.loadQuestions();
    }
}
