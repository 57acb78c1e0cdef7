/*
 * Robolectric tests of BankScreen's two question-bank tabs. The helper assertList walks a list
 * adapter row by row and checks the numbering, question text, picture visibility and option colors
 * of each row. The test then drives the tab texts, the pager and the back button. The symbol
 * fragment must hold only questions with a picture and the text fragment only questions without
 * one, and together they must account for every question that getRandomQuestions returns.
 */
package maruti.rtoexaminhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankScreenTest {

    /**
     * The cast is unchecked, so this throws ClassCastException if the view's background was not
     * set as a plain color.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * pictures says which kind of list this is, and every row must match it, so a single picture
     * question in the text list fails the test. Each row is built through getView with a null
     * convertView, so it is inflated fresh.
     */
    static void assertList(BankScreen screen, ListView list, boolean pictures) {
        ListAdapter adapter = list.getAdapter();
        assertTrue(adapter.getCount() > 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            Question question = (Question) adapter.getItem(i);
            assertEquals(pictures, question.getImageId() != 0);
            View row = adapter.getView(i, null, list);
            // Row numbers are one-based: adapter position 0 must read as question 1.
            assertEquals("प्रश्न:" + (i + 1), ((TextView) row.findViewById(R.id.lv_txt_que_no)).getText().toString());
            assertEquals(question.getQuestion(), ((TextView) row.findViewById(R.id.lv_txt_question)).getText().toString());
            ImageView picture = row.findViewById(R.id.lv_img_simbol);
            assertEquals(pictures ? View.VISIBLE : View.GONE, picture.getVisibility());
            // The image must come from the drawable named "a" followed by the image id; for
            // example, image id 12 resolves to drawable a12.
            if (pictures)
                assertEquals(screen.getResources().getIdentifier("a" + question.getImageId(), "drawable", screen.getPackageName()),
                        shadowOf(picture.getDrawable()).getCreatedFromResId());
            int[] options = {R.id.lv_opt_a_txt, R.id.lv_opt_b_txt, R.id.lv_opt_c_txt};
            String[] texts = {question.getOptionA(), question.getOptionB(), question.getOptionC()};
            for (int o = 0; o < 3; o++) {
                TextView option = row.findViewById(options[o]);
                assertEquals(texts[o], option.getText().toString());
                // Option index 0, 1 and 2 maps to answer letters a, b and c by adding the index to
                // 'a'. With answer "b", only the second option is expected in #006400 and the
                // other two in #FF0000.
                boolean right = question.getAnswer().equals(String.valueOf((char) ('a' + o)));
                assertEquals(Color.parseColor(right ? "#006400" : "#FF0000"), option.getCurrentTextColor());
            }
        }
    }

    @Test
    public void bothTabsListTheirQuestionsAndSwitchPages() throws Exception {
        BankScreen screen = Robolectric.buildActivity(BankScreen.class).setup().get();
        // The pager opens on page 0, which the later checks tie to the symbol tab.
        assertEquals(0, screen.viewPager.getCurrentItem());
        QuestionFragment2 symbols = (QuestionFragment2) screen.fragmentTwo;
        QuestionFragment texts = (QuestionFragment) screen.fragmentOne;
        assertTrue(symbols.isAdded() && texts.isAdded());
        assertList(screen, symbols.questionListView, true);
        assertList(screen, texts.listView, false);
        // The two fragments split one pool: their sizes must add up to the full random question
        // count, and the row checks above make the split follow whether a question has a picture.
        assertEquals(symbols.questionDb.getRandomQuestions().size(), symbols.questions.size() + texts.questions.size());

        int marked = screen.getResources().getColor(R.color.colorTabBack);
        // Tapping the question tab must move the pager to page 1, mark that tab with colorTabBack
        // and make the other tab fully transparent.
        screen.questionText.performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertEquals(marked, background(screen.questionText));
        assertEquals(Color.parseColor("#00FFFFFF"), background(screen.symbolText));

        // Moving the pager directly, not through a tab tap, must still swap the highlight, so the
        // tabs follow page changes from either source.
        screen.viewPager.setCurrentItem(0);
        assertEquals(marked, background(screen.symbolText));
        assertEquals(Color.parseColor("#00FFFFFF"), background(screen.questionText));

        // Back starts HomeScreen and finishes this screen.
        screen.onBackPressed();
        assertEquals(HomeScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
