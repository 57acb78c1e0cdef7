/*
 * Runnable that shows a CountdownThread's seconds left on its TestScreen. At zero it scores an
 * unanswered question by passing "null" to checkAnswer, advances, and interrupts the thread.
 */
package maruti.rtoexaminhindi;

class CountdownTick implements Runnable
{
    final CountdownThread thread;

    CountdownTick(CountdownThread thread)
    {
        super();
        this.thread = thread;
    }

    @Override
    public void run()
    {
        thread.screen.timeText.setText(thread.secondsLeft+" s");
        if(thread.secondsLeft==0)
        {
            if(thread.screen.answered==false)
                thread.screen.checkAnswer("null");
            thread.screen.nextQuestion();
            thread.interrupt();
        }
    }
}
