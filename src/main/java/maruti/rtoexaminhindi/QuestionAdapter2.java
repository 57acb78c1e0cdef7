/*
 * Fills each row of a ListView with one entry from the fragment's question list. The row shows the
 * number, the text and three options, with the correct option coloured, plus a drawable picked by
 * the question's image id. getView does not keep its views in the row. It writes them into the
 * fragment's shared view and question fields and then reads them back from there, so those fields
 * always hold whatever the most recent getView call built.
 */
package maruti.rtoexaminhindi;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class QuestionAdapter2 extends BaseAdapter{
    final QuestionFragment2 fragment;

    QuestionAdapter2(QuestionFragment2 questionFragment){
        fragment=questionFragment;
    }
    @Override
    public int getCount() {
        // The row count follows the fragment's list, which holds whatever getImageQuestions
        // returned in onCreate.
        return fragment.questions.size();
    }

    @Override
    public Object getItem(int i) {
        return fragment.questions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the passed-in view is replaced rather than
        // reused, so no state from an earlier row carries over.
        view= fragment.activity.getLayoutInflater().inflate(R.layout.view_for_lv, null);
        // After these assignments the fragment's fields point at this row's views until the next
        // getView call overwrites them.
        fragment.questionNoText =(TextView)view.findViewById(R.id.lv_txt_que_no);
        fragment.questionText =(TextView)view.findViewById(R.id.lv_txt_question);
        fragment.optionATextView =(TextView)view.findViewById(R.id.lv_opt_a_txt);
        fragment.optionBTextView =(TextView)view.findViewById(R.id.lv_opt_b_txt);
        fragment.optionCTextView =(TextView)view.findViewById(R.id.lv_opt_c_txt);
        fragment.optionANoText =(TextView)view.findViewById(R.id.lv_opt_a_no);
        fragment.optionBNoText =(TextView)view.findViewById(R.id.lv_opt_b_no);
        fragment.optionCNoText =(TextView)view.findViewById(R.id.lv_opt_c_no);
        fragment.symbolImage =(ImageView)view.findViewById(R.id.lv_img_simbol);
        fragment.questionText.setTypeface(fragment.appUtils.typeface);
        fragment.optionATextView.setTypeface(fragment.appUtils.typeface);
        fragment.optionBTextView.setTypeface(fragment.appUtils.typeface);
        fragment.optionCTextView.setTypeface(fragment.appUtils.typeface);
        // The list is a raw ArrayList, so each element needs a cast to Question before its getters
        // can be used.
        fragment.currentQuestion =(Question) fragment.questions.get(i);
        // The label is the txt_question string, a colon, then the one-based position; for example,
        // index 0 ends in ":1".
        fragment.questionNoText.setText(fragment.activity.getResources().getString(R.string.txt_question)+":"+(i+1));
        fragment.questionText.setText(fragment.currentQuestion.getQuestion());
        // The colour branch below compares the stored answer letter case-insensitively, so "A" and
        // "a" colour the rows the same way.
        fragment.correctAnswer = fragment.currentQuestion.getAnswer();
        // Correct option in green, the others in red
        if(fragment.correctAnswer.equalsIgnoreCase("a")){
            fragment.optionATextView.setTextColor(Color.parseColor("#006400"));
            fragment.optionBTextView.setTextColor(Color.parseColor("#FF0000"));
            fragment.optionCTextView.setTextColor(Color.parseColor("#FF0000"));
        }else if(fragment.correctAnswer.equalsIgnoreCase("b")){
            fragment.optionBTextView.setTextColor(Color.parseColor("#006400"));
            fragment.optionATextView.setTextColor(Color.parseColor("#FF0000"));
            fragment.optionCTextView.setTextColor(Color.parseColor("#FF0000"));
        }else{
            // Any answer other than a or b lands here, not only c, so option C is coloured as
            // correct in those cases too.
            fragment.optionCTextView.setTextColor(Color.parseColor("#006400"));
            fragment.optionBTextView.setTextColor(Color.parseColor("#FF0000"));
            fragment.optionATextView.setTextColor(Color.parseColor("#FF0000"));
        }
        fragment.optionATextView.setText(fragment.currentQuestion.getOptionA());
        fragment.optionBTextView.setText(fragment.currentQuestion.getOptionB());
        fragment.optionCTextView.setText(fragment.currentQuestion.getOptionC());
        fragment.imageNumber = fragment.currentQuestion.getImageId();
        // An image id of 0 means the question has no picture.
        if(fragment.imageNumber !=0){
            // The drawable is looked up by name: the letter a followed by the id, for example id
            // 12 gives drawable a12 in this app's package.
            fragment.symbolImage.setImageDrawable(fragment.activity.getResources().getDrawable(fragment.activity.getResources().getIdentifier("a"+ fragment.currentQuestion.getImageId(), "drawable", fragment.activity.getPackageName())));
        }
        else{
            // Hiding the view removes its space from the row, and because every row is freshly
            // inflated this does not affect other rows.
            fragment.symbolImage.setVisibility(View.GONE);
        }
        return view;
    }
}
