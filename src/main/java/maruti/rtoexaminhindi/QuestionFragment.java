/*
 * Shows the text-only questions in a list. onAttach keeps the activity and builds AppUtils;
 * onCreate prepares and opens the database and loads the questions; onCreateView attaches a
 * QuestionAdapter that reads those fields. The lifecycle runs in that order, so the adapter finds
 * its data ready, and onDestroy closes the database.
 */
package maruti.rtoexaminhindi;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class QuestionFragment extends Fragment {

	Activity activity;
	QuestionDbHelper dbHelper;
	ArrayList questions;
	Question currentQuestion;
	ImageView symbolImage;
	String answer;
	ListView listView;
	AppUtils appUtils;
	TextView queNoText, questionText, optAText, optBText, optCText, optANoText, optBNoText,
			optCNoText;
	int fontSize = 68;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.question_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.question_listView);
		listView.setAdapter(new QuestionAdapter(this));
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		// appUtils provides the Hindi typeface and needs the activity as its context.
		appUtils = new AppUtils(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dbHelper = new QuestionDbHelper(activity);
		dbHelper.prepareDatabase();
		dbHelper.openDatabase();
		// Starts empty so that a failed load leaves a list with no rows instead of null.
		questions = new ArrayList();
		try {
			questions = dbHelper.getTextQuestions();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases both the direct connection and the helper's own.
		dbHelper.close();
	}
}
