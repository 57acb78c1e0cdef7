/*
 * Robolectric tests of the practice screen. open builds the screen, presses a button in the start
 * dialog and waits for the questions to load. The assert helpers compare the shown question and
 * the revealed option colors against the questions list and quizData. The tests cover answering,
 * next and previous, both ends of the list, and reopening to resume or start over. Answers and the
 * last position persist in quizData between screen instances. These checks read questions from
 * index 1, so index 0 is never one of the questions shown.
 */
package maruti.rtoexaminhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PractisScreenTest {
    /**
     * Toast text expected when either end of the list is reached.
     */
    static final String NO_MORE = "अधिक प्रश्न उपलब्ध नहीं है |";

    /** Opens the screen and presses the button of its first dialog that has the given id. */
    static PractisScreen open(int button) throws InterruptedException {
        PractisScreen screen = Robolectric.buildActivity(PractisScreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        // A start over waits a second in PractisLoadThread before loading on the UI thread.
        for (int i = 0; i < 100 && screen.questions.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The dialog must be closed whichever button was pressed.
        assertFalse(dialog.isShowing());
        return screen;
    }

    static void assertShown(PractisScreen screen, int number) {
        Question question = (Question) screen.questions.get(number);
        // The number label has a space after the colon, unlike the bank list rows, and shows the
        // list index itself.
        assertEquals("प्रश्न: " + number, screen.questionNumberText.getText().toString());
        assertEquals(question.getQuestion(), screen.questionText.getText().toString());
        // An imageId of 0 hides the picture with GONE; any other value shows it.
        assertEquals(question.getImageId() != 0 ? View.VISIBLE : View.GONE, screen.questionImage.getVisibility());
    }

    /**
     * After an answer, all three options are colored (the right one #006400, the others #FF0000)
     * and made unclickable, and the chosen letter is saved under the current question number.
     */
    static void assertRevealed(PractisScreen screen, String answer) {
        String right = ((Question) screen.questions.get(screen.questionNumber)).getAnswer();
        TextView[] options = {screen.optionA, screen.optionB, screen.optionC};
        for (int i = 0; i < 3; i++) {
            String letter = String.valueOf((char) ('a' + i));
            assertEquals(Color.parseColor(letter.equals(right) ? "#006400" : "#FF0000"), options[i].getCurrentTextColor());
            assertFalse(options[i].isClickable());
        }
        assertEquals(answer, screen.quizData.getPracticeAnswer(screen.questionNumber));
    }

    @Test
    public void startAnswerMoveAndGoHome() throws Exception {
        // The thread priority is read before opening, so the check afterwards can show that the
        // load left it unchanged.
        int priority = Process.getThreadPriority(Process.myTid());
        PractisScreen screen = open(R.id.dialog_positive);
        // The load ran on the UI thread, which gets its own priority back.
        assertEquals(priority, Process.getThreadPriority(Process.myTid()));
        // On a first run, the start dialog hides its negative button; in
        // comingBackResumesOrStartsOver the button is shown once progress exists.
        assertEquals(View.GONE, screen.dialogNegativeButton.getVisibility());
        assertEquals(screen.quizData.getRandomQuestions().size(), screen.questions.size());
        assertShown(screen, 1);

        // Choosing b reveals the answer and saves "b". Next then moves to question 2, makes the
        // options clickable again and stores 2 as the last id.
        screen.optionB.performClick();
        assertRevealed(screen, "b");
        screen.nextButton.performClick();
        assertShown(screen, 2);
        assertTrue(screen.optionA.isClickable());
        assertEquals(2, screen.quizData.getLastId());

        // Going back restores question 1 with b still checked and the answer revealed.
        screen.prevButton.performClick();
        assertShown(screen, 1);
        assertTrue(screen.optionB.isChecked());
        assertRevealed(screen, "b");

        screen.onBackPressed();
        assertEquals(HomeScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nextAndPrevStopAtEitherEnd() throws Exception {
        PractisScreen screen = open(R.id.dialog_positive);
        // At question 1, prev only shows the toast and switches its image to prev0.
        screen.prevButton.performClick();
        assertEquals(NO_MORE, ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.prev0, shadowOf(screen.prevButton.getDrawable()).getCreatedFromResId());
        assertShown(screen, 1);

        // last is the highest index. Starting from 1, last - 1 presses of next reach it; for
        // example, 31 questions give last 30, which takes 29 presses.
        int last = screen.questions.size() - 1;
        for (int i = 1; i < last; i++)
            screen.nextButton.performClick();
        assertShown(screen, last);
        assertEquals(last, screen.quizData.getLastId());
        ShadowToast.reset();
        // The toast is reset first, so this check sees the toast from the next button rather than
        // the one left by prev.
        screen.nextButton.performClick();
        assertEquals(NO_MORE, ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.next0, shadowOf(screen.nextButton.getDrawable()).getCreatedFromResId());
        assertShown(screen, last);
    }

    @Test
    public void comingBackResumesOrStartsOver() throws Exception {
        // Three next presses land on question 4, where a is chosen. The next open then offers to
        // resume there.
        PractisScreen first = open(R.id.dialog_positive);
        for (int i = 0; i < 3; i++)
            first.nextButton.performClick();
        first.optionA.performClick();
        String fourth = first.questionText.getText().toString();

        // Pressing positive resumes at the saved question with its answer revealed, because the
        // new screen reads the same stored data.
        PractisScreen resumed = open(R.id.dialog_positive);
        assertEquals(View.VISIBLE, resumed.dialogNegativeButton.getVisibility());
        assertEquals(4, resumed.questionNumber);
        assertShown(resumed, 4);
        assertEquals(fourth, resumed.questionText.getText().toString());
        assertRevealed(resumed, "a");

        // Pressing negative starts over: the screen is back at question 1, the last id is 0 and
        // the practice answer for question 4 is cleared to "n".
        PractisScreen over = open(R.id.dialog_negetive);
        assertShown(over, 1);
        assertEquals(0, over.quizData.getLastId());
        assertEquals("n", over.quizData.getPracticeAnswer(4));
    }
}
