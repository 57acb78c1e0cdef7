/*
 * Counts secondsLeft down from 48 on a background thread and posts a CountdownTick built with this
 * thread to the screen's UI thread after every second, whether or not the count moved.
 */
package maruti.rtoexaminhindi;

class CountdownThread extends Thread {
    int secondsLeft = 48;
    final TestScreen screen;

    CountdownThread(TestScreen testScreen) {
        super();
        screen = testScreen;
    }

    @Override
    public void run() {
        try {
            // Ticks every second; time only runs down while countingDown is set
            while (secondsLeft > 0) {
                // An interrupt during this sleep leaves run through the empty catch below, so no
                // further tick is posted after it.
                sleep(1000);
                if (screen.countingDown)
                    secondsLeft--;
                screen.runOnUiThread(new CountdownTick(this));
            }

        } catch (InterruptedException e) {
        }
    }
}
