/*
 * Robolectric tests of QuestionDbHelper against the database it prepares. The setup prepares and
 * opens the database before each test. The tests check the split into text and picture questions,
 * how resetProgress treats test and practice answers and the stored order, and that
 * getQuestionsByUserOrder closes its cursors. texts identifies a question by its text joined with
 * its image id, so two questions count as the same only if both match.
 */
package maruti.rtoexaminhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuestionDbHelperTest {
    QuestionDbHelper db;

    @Before
    public void open() {
        // Runs before every test, so each test starts with a prepared and opened database.
        db = new QuestionDbHelper(RuntimeEnvironment.getApplication());
        db.prepareDatabase();
        db.openDatabase();
    }

    /**
     * Returns a set, so duplicates collapse; comparing the set's size with the list's size detects
     * a question stored twice.
     */
    static Set<String> texts(List<?> questions) {
        Set<String> set = new HashSet<String>();
        for (Object q : questions)
            set.add(((Question) q).getQuestion() + ((Question) q).getImageId());
        return set;
    }

    @Test
    public void assetIsCopiedToTheHostsDatabasesDirAndSplitByPicture() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("rto").exists());
        ArrayList text = db.getTextQuestions();
        ArrayList image = db.getImageQuestions();
        assertTrue(text.size() > 0 && image.size() > 0);
        assertTrue(text.size() + image.size() >= 16);
        for (Object q : text)
            assertEquals(0, ((Question) q).getImageId());
        for (Object q : image) {
            Question question = (Question) q;
            assertTrue(question.getImageId() > 0);
            assertTrue(question.getAnswer().matches("[abc]"));
        }
        Set<String> all = texts(text);
        all.addAll(texts(image));
        // The random set holds exactly the text and picture questions together, with none added or
        // lost.
        assertEquals(all, texts(db.getRandomQuestions()));
    }

    @Test
    public void resetKeepsTestAnswersClearsPracticeAndStoresEveryQuestionOnce() throws Exception {
        // A fresh database starts at last id 0. A practice answer that was never saved reads "n",
        // as question 4 shows.
        assertEquals(0, db.getLastId());
        db.saveAnswer("b", 3);
        db.savePracticeAnswer("c", 3);
        db.saveLastId(7);
        assertEquals("b", db.getAnswer(3));
        assertEquals("c", db.getPracticeAnswer(3));
        assertEquals("n", db.getPracticeAnswer(4));
        assertEquals(7, db.getLastId());

        // resetProgress keeps the test answer for question 3 but clears its practice answer back
        // to "n".
        db.resetProgress();
        assertEquals("b", db.getAnswer(3));
        assertEquals("n", db.getPracticeAnswer(3));
        ArrayList ordered = db.getQuestionsByUserOrder();
        assertEquals(db.getRandomQuestions().size(), ordered.size());
        // Equal sizes mean no question appears twice in the stored order.
        assertEquals(ordered.size(), texts(ordered).size());
        assertEquals(texts(ordered), texts(db.getRandomQuestions()));
        // The stored order is read back as it was stored, not drawn again.
        List<String> first = new ArrayList<String>(), again = new ArrayList<String>();
        for (Object q : ordered)
            first.add(((Question) q).getQuestion());
        for (Object q : db.getQuestionsByUserOrder())
            again.add(((Question) q).getQuestion());
        assertEquals(first, again);
    }

    @Test
    public void userOrderClosesEveryCursorItOpens() throws Exception {
        final List<Cursor> cursors = new ArrayList<Cursor>();
        // The cursor factory records every cursor the database opens, so the test can check that
        // each one is closed after the call returns. db.database is replaced directly with a
        // database opened from db.dbPath.
        db.database = SQLiteDatabase.openDatabase(db.dbPath, new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String table, SQLiteQuery query) {
                cursors.add(new SQLiteCursor(driver, table, query));
                return cursors.get(cursors.size() - 1);
            }
        }, SQLiteDatabase.OPEN_READWRITE);
        assertFalse(db.getQuestionsByUserOrder().isEmpty());
        // More than one cursor shows that the method runs several queries, and each of them must
        // be closed.
        assertTrue(cursors.size() > 1);
        for (Cursor cursor : cursors)
            assertTrue(cursor.isClosed());
    }
}
