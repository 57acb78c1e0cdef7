/*
 * Manages the quiz's SQLite database, which ships prebuilt as an asset and is copied into the
 * app's database directory on first use. prepareDatabase must run before openDatabase, which opens
 * the file directly into the database field that every query uses, and close releases it together
 * with the helper's own connection. Question text, options and answers are stored as Base64 of
 * UTF-8 text. bank holds the questions; user maps each row id to a bank id (r_id) and keeps test
 * and practice answers; reuser holds the furthest practice position.
 */
package maruti.rtoexaminhindi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class QuestionDbHelper extends SQLiteOpenHelper {

	SQLiteDatabase database;
	Context context;
	private static String dbName = "rto";
	String dbPath;
	private String dbDirectory;
	Question currentQuestion;
	/**
	 * Replaced by a new list on each question query, so a list returned earlier is not changed by
	 * later calls.
	 */
	ArrayList questions;
	String answer;

	public QuestionDbHelper(Context context) {
		super(context, dbName, null, 1);
		this.context = context;
		// dbPath names the same file that SQLiteOpenHelper uses for this name, so the helper and
		// openDatabase refer to one file.
		dbDirectory = context.getDatabasePath(dbName).getParent() + "/";
		dbPath = dbDirectory + dbName;
	}

	public boolean databaseExists() {
		File file = new File(dbPath);
		return file.exists();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (newVersion > oldVersion) {
			File file = new File(dbPath);
			if (file.exists()) {
				file.delete();
				try {
					prepareDatabase();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void prepareDatabase() {
		// Copies only when the file is missing, so answers saved in an existing copy survive
		// restarts.
		if (!databaseExists()) {
			// Opening and closing through the helper creates the database directory and an empty
			// file, which gives FileOutputStream a place to write. copyDatabase then overwrites
			// that file with the asset.
			this.getReadableDatabase();
			close();
			try {

				copyDatabase();

			} catch (Exception e) {
				// A failed copy is only printed, and the empty file from the step above stays in
				// place.
				e.printStackTrace();
			}
		}

	}

	public void copyDatabase() throws IOException {

		InputStream myInput = context.getResources().getAssets().open(dbName);
		OutputStream myOutput = new FileOutputStream(dbPath);
		byte[] buffer = new byte[1048];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	@Override
	public synchronized void close() {
		// database is the connection from openDatabase, separate from the helper's own connection
		// that super.close releases.
		if (database != null)
			database.close();
		super.close();
	}

	public void openDatabase() {
		// CREATE_IF_NECESSARY makes an empty database when the file is missing, so the tables
		// exist only if prepareDatabase ran first.
		database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
	}

	public ArrayList getTextQuestions() throws UnsupportedEncodingException {
		questions = new ArrayList();
		// img = 0 selects questions without an image; getImageQuestions takes the rest.
		String sql = "select que, a, b, c, ans, img from bank where img = 0";
		Cursor cursor = database.rawQuery(sql, new String[] {});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					currentQuestion = new Question();
					currentQuestion.setQuestion(decodeBase64(cursor.getString(0)));
					currentQuestion.setOptionA(decodeBase64(cursor.getString(1)));
					currentQuestion.setOptionB(decodeBase64(cursor.getString(2)));
					currentQuestion.setOptionC(decodeBase64(cursor.getString(3)));
					currentQuestion.setAnswer(decodeBase64(cursor.getString(4)));
					currentQuestion.setImageId(cursor.getInt(5));
					questions.add(currentQuestion);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return questions;
	}

	public ArrayList getImageQuestions() throws UnsupportedEncodingException {
		questions = new ArrayList();
		String sql = "select que, a, b, c, ans, img from bank where img != 0";
		Cursor cursor = database.rawQuery(sql, new String[] {});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					currentQuestion = new Question();
					currentQuestion.setQuestion(decodeBase64(cursor.getString(0)));
					currentQuestion.setOptionA(decodeBase64(cursor.getString(1)));
					currentQuestion.setOptionB(decodeBase64(cursor.getString(2)));
					currentQuestion.setOptionC(decodeBase64(cursor.getString(3)));
					currentQuestion.setAnswer(decodeBase64(cursor.getString(4)));
					currentQuestion.setImageId(cursor.getInt(5));
					questions.add(currentQuestion);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return questions;
	}

	public String decodeBase64(String encodedString) throws UnsupportedEncodingException {
		// Base64.decode throws IllegalArgumentException on malformed input, which callers see as a
		// failed load.
		byte[] data = Base64.decode(encodedString, Base64.DEFAULT);
		return new String(data, "UTF-8");
	}

	/**
	 * Stores a new random order in user. Bank ids are read in random order, and the n-th one
	 * becomes the r_id of the user row whose id is n. Example: the order 7, 2, 9 gives user rows
	 * 1, 2 and 3 the r_id values 7, 2 and 9. User ids must run from 1 without gaps for every bank
	 * id to be placed.
	 */
	public void shuffleUserIds() {
		String sql = "select id from bank order by Random()";
		Cursor cursor = database.rawQuery(sql, new String[] {});
		int count = 0;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					count++;
					sql = "update user set r_id = " + cursor.getInt(0) + " where id = " + count;
					database.execSQL(sql);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		Log.e("DBHelper", ">>>> size : " + count);
	}

	public ArrayList getRandomQuestions() throws UnsupportedEncodingException {
		questions = new ArrayList();
		String sql = "select que, a, b, c, ans, img from bank order by Random()";
		Cursor cursor = database.rawQuery(sql, new String[] {});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					currentQuestion = new Question();
					currentQuestion.setQuestion(decodeBase64(cursor.getString(0)));
					currentQuestion.setOptionA(decodeBase64(cursor.getString(1)));
					currentQuestion.setOptionB(decodeBase64(cursor.getString(2)));
					currentQuestion.setOptionC(decodeBase64(cursor.getString(3)));
					currentQuestion.setAnswer(decodeBase64(cursor.getString(4)));
					currentQuestion.setImageId(cursor.getInt(5));
					questions.add(currentQuestion);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return questions;
	}

	/**
	 * Rebuilds the stored order: reads every r_id from user, then queries bank once per id and
	 * appends what it finds. An r_id matching no bank row, such as a 0 left by resetProgress on
	 * user rows beyond the bank's size, adds nothing.
	 */
	public ArrayList getQuestionsByUserOrder() throws UnsupportedEncodingException {
		questions = new ArrayList();
		ArrayList ids = new ArrayList();
		String sql = "select r_id from user";
		Cursor cursor = database.rawQuery(sql, new String[] {});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					ids.add(cursor.getInt(0));
				} while (cursor.moveToNext());
			}
			cursor.close();
		}

		for (int i = 0; i < ids.size(); i++) {
			sql = "select que, a, b, c, ans, img from bank where id = " + ids.get(i);
			cursor = database.rawQuery(sql, new String[] {});
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						currentQuestion = new Question();
						currentQuestion.setQuestion(decodeBase64(cursor.getString(0)));
						currentQuestion.setOptionA(decodeBase64(cursor.getString(1)));
						currentQuestion.setOptionB(decodeBase64(cursor.getString(2)));
						currentQuestion.setOptionC(decodeBase64(cursor.getString(3)));
						currentQuestion.setAnswer(decodeBase64(cursor.getString(4)));
						currentQuestion.setImageId(cursor.getInt(5));
						questions.add(currentQuestion);
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
		}
		return questions;
	}

	/**
	 * Reads only the first row of reuser; an empty table gives 0.
	 */
	public int getLastId() {
		String sql = "select id from reuser";
		Cursor cursor = database.rawQuery(sql, new String[] {});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					int id = cursor.getInt(0);
					cursor.close();
					return id;
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return 0;
	}

	/**
	 * Test answers go to ans, while savePracticeAnswer uses ans_practis, so the two modes never
	 * overwrite each other.
	 */
	public void saveAnswer(String ans, int pos) {
		String sql = "update user set ans = ? where id = " + pos;
		database.execSQL(sql, new Object[] {ans});
	}

	public String getAnswer(int pos) {
		String sql = "select ans from user where id = " + pos;
		Cursor cursor = database.rawQuery(sql, new String[] {});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				answer = cursor.getString(0);
			}
			cursor.close();
		}
		return answer;
	}

	public void savePracticeAnswer(String ans, int pos) {
		String sql = "update user set ans_practis = ? where id = " + pos;
		database.execSQL(sql, new Object[] {ans});
	}

	public String getPracticeAnswer(int pos) {
		String sql = "select ans_practis from user where id = " + pos;
		Cursor cursor = database.rawQuery(sql, new String[] {});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				answer = cursor.getString(0);
			}
			cursor.close();
		}
		return answer;
	}

	/**
	 * With no where clause, every reuser row gets the position.
	 */
	public void saveLastId(int pos) {
		String sql = "update reuser set id = " + pos;
		database.execSQL(sql);
	}

	/**
	 * Sets all practice answers to 'n', zeroes every r_id and draws a new order; test answers and
	 * the position in reuser are left as they are.
	 */
	public void resetProgress() {
		String sql = "update user set ans_practis = 'n'";
		database.execSQL(sql);
		sql = "update user set r_id = 0";
		database.execSQL(sql);
		shuffleUserIds();
	}
}
