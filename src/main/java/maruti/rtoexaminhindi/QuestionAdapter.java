/*
 * Renders QuestionFragment's question list, one row per question, with the correct option in dark
 * green and the other two in red. Each getView call stores the new row's views and the current
 * question in the fragment's fields, then fills them from the Question at that position. Those
 * fields therefore describe only the row built last.
 */
package maruti.rtoexaminhindi;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class QuestionAdapter extends BaseAdapter {

    final QuestionFragment questionFragment;

    QuestionAdapter(QuestionFragment questionFragment) {
        this.questionFragment = questionFragment;
    }

    @Override
    public int getCount() {
        // Follows the fragment's list, which stays empty if loading failed, giving a list with no
        // rows.
        return questionFragment.questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questionFragment.questions.get(position);
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The view offered for reuse is ignored and replaced by a fresh inflation.
        view = questionFragment.activity.getLayoutInflater().inflate(R.layout.view_for_lv, null);
        questionFragment.queNoText = (TextView) view.findViewById(R.id.lv_txt_que_no);
        questionFragment.questionText = (TextView) view.findViewById(R.id.lv_txt_question);
        questionFragment.optAText = (TextView) view.findViewById(R.id.lv_opt_a_txt);
        questionFragment.optBText = (TextView) view.findViewById(R.id.lv_opt_b_txt);
        questionFragment.optCText = (TextView) view.findViewById(R.id.lv_opt_c_txt);
        questionFragment.optANoText = (TextView) view.findViewById(R.id.lv_opt_a_no);
        questionFragment.optBNoText = (TextView) view.findViewById(R.id.lv_opt_b_no);
        questionFragment.optCNoText = (TextView) view.findViewById(R.id.lv_opt_c_no);
        questionFragment.symbolImage = (ImageView) view.findViewById(R.id.lv_img_simbol);
        // The symbol image is hidden on every row built here.
        questionFragment.symbolImage.setVisibility(View.GONE);
        // Only the question and option texts get the Hindi typeface; queNoText and the option
        // number labels keep the layout's font.
        questionFragment.questionText.setTypeface(questionFragment.appUtils.typeface);
        questionFragment.optAText.setTypeface(questionFragment.appUtils.typeface);
        questionFragment.optBText.setTypeface(questionFragment.appUtils.typeface);
        questionFragment.optCText.setTypeface(questionFragment.appUtils.typeface);

        // A cast is needed because questions is a raw ArrayList.
        questionFragment.currentQuestion = (Question) questionFragment.questions.get(position);
        // Numbering is one-based: position 0 shows the question label string followed by ":1".
        questionFragment.queNoText.setText(questionFragment.activity.getResources().getString(R.string.txt_question) + ":" + (position + 1));
        questionFragment.questionText.setText(questionFragment.currentQuestion.getQuestion());
        questionFragment.answer = questionFragment.currentQuestion.getAnswer();
        // Matching ignores case. "a" or "A" marks option A correct and "b" marks B, while any
        // other value marks C.
        if (questionFragment.answer.equalsIgnoreCase("a")) {
            questionFragment.optAText.setTextColor(Color.parseColor("#006400"));
            questionFragment.optBText.setTextColor(Color.parseColor("#FF0000"));
            questionFragment.optCText.setTextColor(Color.parseColor("#FF0000"));
        } else if (questionFragment.answer.equalsIgnoreCase("b")) {
            questionFragment.optBText.setTextColor(Color.parseColor("#006400"));
            questionFragment.optAText.setTextColor(Color.parseColor("#FF0000"));
            questionFragment.optCText.setTextColor(Color.parseColor("#FF0000"));
        } else {
            questionFragment.optCText.setTextColor(Color.parseColor("#006400"));
            questionFragment.optBText.setTextColor(Color.parseColor("#FF0000"));
            questionFragment.optAText.setTextColor(Color.parseColor("#FF0000"));
        }
        questionFragment.optAText.setText(questionFragment.currentQuestion.getOptionA());
        questionFragment.optBText.setText(questionFragment.currentQuestion.getOptionB());
        questionFragment.optCText.setText(questionFragment.currentQuestion.getOptionC());
        return view;
    }
}
