/*
 * Fills the review list shown after the test with one read-only row per question, marking the
 * correct option green and the others red and checking the answer read back from the database.
 * Each row is inflated fresh and its views are stored in the adapter's fields, so those fields
 * always refer to the last row built. Building a row also overwrites currentQuestion and
 * correctAnswer on TestScreen, which shares its question list, database and typeface with this
 * adapter.
 */
package maruti.rtoexaminhindi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class ReviewAdapter extends BaseAdapter
{

    TextView questionText;
    RadioGroup optionsGroup;
    RadioButton optionA,optionB,optionC;
    ImageView symbolImage;
    String answer;
    Context context ;
    final TestScreen screen;

    public ReviewAdapter(TestScreen screen , Context context)
    {
        super();
        this.screen = screen;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count is fixed at 15. Row p shows list index p+1, so the list must hold indexes
        // 1 through 15.
        return 15;
    }

    @Override
    public Object getItem(int position) {
        return screen.questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView,  ViewGroup parent) {

        LayoutInflater inflater =  screen.getLayoutInflater();
        // A new view is inflated for every row and convertView is ignored, so no row inherits
        // another row's colours or hidden image.
        convertView = inflater.inflate(R.layout.view_for_dialog_listview,null);
        questionText = (TextView)convertView.findViewById(R.id.dialog_lv_txt_question);
        optionsGroup = (RadioGroup)convertView.findViewById(R.id.dialog_lv_radiogroup);
        optionA = (RadioButton)convertView.findViewById(R.id.dialog_lv_radio_opt_a);
        optionB = (RadioButton)convertView.findViewById(R.id.dialog_lv_radio_opt_b);
        optionC = (RadioButton)convertView.findViewById(R.id.dialog_lv_radio_opt_c);
        symbolImage = (ImageView)convertView.findViewById(R.id.dialog_lv_img_simbol);
        questionText.setTypeface(screen.appUtils.typeface);
        optionA.setTypeface(screen.appUtils.typeface);
        optionB.setTypeface(screen.appUtils.typeface);
        optionC.setTypeface(screen.appUtils.typeface);

        // Row 0 maps to list index 1, the same 1-based numbering that TestScreen.nextQuestion
        // uses. For example, row 4 shows question 5.
        screen.currentQuestion = (Question)screen.questions.get(position+1);
        questionText.setText(screen.currentQuestion.getQuestion());
        screen.correctAnswer = screen.currentQuestion.getAnswer();

        // Any answer other than a or b makes option C the green one.
        if(screen.correctAnswer.equalsIgnoreCase("a"))
        {
            optionA.setTextColor(Color.parseColor("#006400"));
            optionB.setTextColor(Color.parseColor("#FF0000"));
            optionC.setTextColor(Color.parseColor("#FF0000"));
        }
        else if(screen.correctAnswer.equalsIgnoreCase("b"))
        {
            optionB.setTextColor(Color.parseColor("#006400"));
            optionA.setTextColor(Color.parseColor("#FF0000"));
            optionC.setTextColor(Color.parseColor("#FF0000"));
        }
        else
        {
            optionC.setTextColor(Color.parseColor("#006400"));
            optionB.setTextColor(Color.parseColor("#FF0000"));
            optionA.setTextColor(Color.parseColor("#FF0000"));

        }

        optionA.setClickable(false);
        optionB.setClickable(false);
        optionC.setClickable(false);

        optionA.setText(screen.currentQuestion.getOptionA());
        optionB.setText(screen.currentQuestion.getOptionB());
        optionC.setText(screen.currentQuestion.getOptionC());

        // The stored answer is looked up by the same 1-based number. Any value other than a or b
        // checks option C.
        answer = screen.database.getAnswer(position+1);

        optionsGroup.setSelected(true);
        if(answer.equalsIgnoreCase("a"))
            optionsGroup.check(R.id.dialog_lv_radio_opt_a);
        else if(answer.equalsIgnoreCase("b"))
            optionsGroup.check(R.id.dialog_lv_radio_opt_b);
        else
            optionsGroup.check(R.id.dialog_lv_radio_opt_c);



        if(screen.currentQuestion.getImageId()!=0)
        {
            // Drawables are resolved by name in this package, so imageId 12 loads the drawable
            // named a12.
            symbolImage.setImageDrawable(screen.getResources().getDrawable(screen.getResources().getIdentifier("a"+screen.currentQuestion.getImageId(),"drawable",screen.getPackageName())));
        }
        else
        {

            symbolImage.setVisibility(View.GONE);
        }


        return convertView;
    }
}
