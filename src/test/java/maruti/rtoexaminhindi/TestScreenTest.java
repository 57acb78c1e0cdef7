/*
 * Robolectric tests of the timed test screen. start builds the screen and accepts the opening
 * dialog. answer picks either the right option or a deliberately wrong one and then presses next.
 * The tests run a full round of 15 questions through to the result dialog and also check the pass
 * mark, the timeout, the zoom limits and the back confirmation. Results are read from the screen's
 * counters, its database answers and the dialogs it shows.
 */
package maruti.rtoexaminhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    /**
     * Returns only after the start dialog is accepted and the main layout is visible.
     */
    static TestScreen start() {
        TestScreen screen = Robolectric.buildActivity(TestScreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, screen.mainLayout.getVisibility());
        return screen;
    }

    static void answer(TestScreen screen, boolean right) {
        // A wrong letter is a unless a is right, in which case it is b; for example, correctAnswer
        // "a" gives "b" and "c" gives "a".
        String letter = right ? screen.correctAnswer : (screen.correctAnswer.equals("a") ? "b" : "a");
        // Any letter other than a or b maps to option c.
        int id = letter.equals("a") ? R.id.test_radio_opt_a : letter.equals("b") ? R.id.test_radio_opt_b : R.id.test_radio_opt_c;
        screen.findViewById(id).performClick();
        screen.findViewById(R.id.test_img_next).performClick();
    }

    @Test
    public void fifteenQuestionsToResultReviewAndRetry() {
        TestScreen screen = start();
        // The first 11 answers are right and the last 4 wrong, so the result must contain 11 and 4
        // and start with the pass text.
        for (int i = 1; i <= 15; i++) {
            assertEquals(getString(screen, R.string.txt_question) + ": " + i, text(screen, R.id.test_txt_no));
            answer(screen, i <= 11);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView result = dialog.findViewById(R.id.dialog_txt_text);
        assertTrue(result.getText().toString().startsWith("बधाई हो"));
        // The spaces around the numbers keep 11 from matching inside 111 and 4 from matching
        // inside 14.
        assertTrue(result.getText().toString().contains(" 11 ") && result.getText().toString().contains(" 4 "));

        // The first press of positive turns the result into a 15-row review; the second press
        // restarts TestScreen.
        dialog.findViewById(R.id.dialog_positive).performClick();
        ListView review = dialog.findViewById(R.id.dialog_lv);
        assertEquals(View.VISIBLE, review.getVisibility());
        assertEquals(15, review.getAdapter().getCount());
        for (int row = 0; row < 15; row++) {
            View view = review.getAdapter().getView(row, null, review);
            // questions is read from index 1, so review row 0 matches question 1 and the stored
            // answer at row + 1.
            Question question = (Question) screen.questions.get(row + 1);
            assertEquals(question.getQuestion(), ((TextView) view.findViewById(R.id.dialog_lv_txt_question)).getText().toString());
            int right = optionId(question.getAnswer());
            // The right option is colored #006400, and the user's option is checked whether or not
            // it matches.
            assertEquals(Color.parseColor("#006400"), ((RadioButton) view.findViewById(right)).getCurrentTextColor());
            String given = screen.database.getAnswer(row + 1);
            assertTrue(((RadioButton) view.findViewById(optionId(given))).isChecked());
            // Rows 0 to 10 hold right answers and rows 11 to 14 hold wrong ones, matching how they
            // were answered above.
            assertEquals(row < 11, given.equals(question.getAnswer()));
        }

        dialog.findViewById(R.id.dialog_positive).performClick();
        Intent retry = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestScreen.class.getName(), retry.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void passMarkIsElevenRight() {
        TestScreen screen = start();
        for (int i = 1; i <= 15; i++)
            answer(screen, i <= 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView result = dialog.findViewById(R.id.dialog_txt_text);
        assertTrue(result.getText().toString().startsWith("खेद"));
        assertEquals(R.drawable.img_fail, shadowOf(((ImageView) dialog.findViewById(R.id.dialog_img_top)).getDrawable()).getCreatedFromResId());

        dialog.findViewById(R.id.dialog_negetive).performClick();
        assertEquals(HomeScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nextNeedsAnAnswerAndATimeoutCountsWrong() {
        TestScreen screen = start();
        // Next without a chosen option only shows a toast and stays on question 1.
        screen.findViewById(R.id.test_img_next).performClick();
        assertEquals("कृपया कोई उत्तर पसंद करे |", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.questionIndex);

        // secondsLeft is set to 0 and a single CountdownTick is run by hand, which reaches the end
        // of the countdown without waiting on the thread.
        CountdownThread timer = (CountdownThread) screen.timerThread;
        timer.secondsLeft = 0;
        new CountdownTick(timer).run();
        assertEquals("0 s", text(screen, R.id.test_txt_time));
        // A timeout counts the question as wrong and moves on to question 2.
        assertEquals(1, screen.wrongCount);
        assertEquals(0, screen.rightCount);
        assertEquals(2, screen.questionIndex);
    }

    @Test
    public void zoomStaysBetween19And31AndIsKept() {
        TestScreen screen = start();
        // Five presses must reach the upper limit of 31 and stop there, and the button image
        // switches to zoomin0.
        for (int i = 0; i < 5; i++)
            screen.findViewById(R.id.test_zoomin).performClick();
        assertEquals(31, screen.textSize);
        // getTextSize returns pixels, so it is divided by scaledDensity to compare with the sp
        // value 31.
        assertEquals(31, screen.optionA.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(R.drawable.zoomin0, shadowOf(screen.zoomInImage.getDrawable()).getCreatedFromResId());
        // The size is saved through AppUtils, which is where a new screen reads it from.
        assertEquals(31, new AppUtils(screen).getFontSize());
        // Seven zoom-out presses must reach the lower limit of 19, and that button's image
        // switches to zoomout0.
        for (int i = 0; i < 7; i++)
            screen.findViewById(R.id.test_zoomout).performClick();
        assertEquals(19, screen.textSize);
        assertEquals(R.drawable.zoomout0, shadowOf(screen.zoomOutImage.getDrawable()).getCreatedFromResId());
        // A new TestScreen starts at the saved 19, which shows that the zoom level persists.
        assertEquals(19, Robolectric.buildActivity(TestScreen.class).setup().get().textSize);
    }

    @Test
    public void backAsksToCancel() {
        TestScreen screen = start();
        // Back pauses the countdown while the confirm dialog is open. Negative closes the dialog,
        // resumes the countdown and keeps the screen.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.countingDown);
        dialog.findViewById(R.id.dialog_negetive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.countingDown);
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // Positive confirms the cancel and returns to HomeScreen.
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(HomeScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * The comparison ignores case, and any letter other than a or b maps to option c.
     */
    static int optionId(String letter) {
        return letter.equalsIgnoreCase("a") ? R.id.dialog_lv_radio_opt_a
                : letter.equalsIgnoreCase("b") ? R.id.dialog_lv_radio_opt_b : R.id.dialog_lv_radio_opt_c;
    }

    static String getString(TestScreen screen, int id) {
        return screen.getResources().getString(id);
    }

    static String text(TestScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
