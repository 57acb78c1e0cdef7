/*
 * Shows, in a ListView, the questions that QuestionDbHelper.getImageQuestions returns, each row
 * drawn by QuestionAdapter2 with its answer coloured. onAttach stores the activity and builds
 * AppUtils. onCreate then opens the database and loads the list, and onCreateView attaches the
 * adapter. onDestroy closes the database. The TextView, ImageView and current-question fields act
 * as scratch slots that the adapter refills for each row.
 */
package maruti.rtoexaminhindi;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class QuestionFragment2 extends android.support.v4.app.Fragment {
    Activity activity;
    TextView questionNoText,questionText,optionATextView,optionBTextView,optionCTextView,optionANoText,optionBNoText,optionCNoText;
    ImageView symbolImage;
    ArrayList questions;
    QuestionDbHelper questionDb;
    Question currentQuestion;
    AppUtils appUtils;
    int startIndex=1,imageNumber;
    String correctAnswer;
    ListView questionListView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.question_fragment, container, false);
        questionListView=(ListView)rootView.findViewById(R.id.question_listView);
        questionListView.setAdapter(new QuestionAdapter2(this));
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
        appUtils=new AppUtils(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is built from the activity that onAttach stored, which is already set because
        // onAttach runs before onCreate.
        questionDb=new QuestionDbHelper(activity);
        questionDb.prepareDatabase();
        questionDb.openDatabase();
        questions=new ArrayList();
        // If loading throws, the empty list assigned just above stays in place, so the list shows
        // no rows instead of crashing.
        try{questions=questionDb.getImageQuestions();}catch(Exception e){e.printStackTrace();}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The database opened in onCreate is closed here, after the list can no longer ask for
        // rows.
        questionDb.close();
    }




}
