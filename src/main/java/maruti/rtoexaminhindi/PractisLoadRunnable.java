package maruti.rtoexaminhindi;

import android.os.Process;

class PractisLoadRunnable implements Runnable {

    final PractisLoadThread loadThread;

    PractisLoadRunnable(PractisLoadThread loadThread) {
        this.loadThread = loadThread;
    }

    @Override
    public void run() {
        // This runs on the UI thread, and setThreadPriority affects the calling thread, so the
        // thread's own priority is put back once the questions are loaded.
        int priority = Process.getThreadPriority(Process.myTid());
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        loadThread.practisScreen.loadQuestions();
        Process.setThreadPriority(priority);
    }
}
