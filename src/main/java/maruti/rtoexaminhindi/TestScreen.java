/*
 * Runs a timed 15-question multiple-choice test. onCreate loads the question list through
 * QuestionDbHelper.getRandomQuestions, wires the question views, builds a single full-screen
 * Dialog and opens the start dialog. nextQuestion steps a 1-based index through the list and
 * starts a new CountdownThread for each question, while checkAnswer tallies right and wrong
 * answers. The start, result, cancel and review dialogs all reuse that one Dialog and its view
 * fields; each show method resets texts, images and button listeners before showing it.
 * ReviewAdapter reads questions, database and appUtils from here and overwrites currentQuestion
 * and correctAnswer.
 */
package maruti.rtoexaminhindi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import utils.AdHelper;

public class TestScreen extends Activity{

    /**
     * Text size in sp for the question and its options. The default of 25 is replaced in onCreate
     * by appUtils.getFontSize().
     */
    int textSize = 25;
    /**
     * questionIndex is the 1-based number of the question on screen: 0 before the first question,
     * 15 at the last.
     */
    int questionIndex = 0,imageId;
    /**
     * Each checkAnswer call raises exactly one of these, so their sum is the number of calls.
     */
    int rightCount,wrongCount;

    TextView questionText,timeText,questionNumText;
    TextView wrongText,rightText,titleText;
    RadioButton optionA,optionB,optionC;

    RadioGroup optionsGroup;
    RelativeLayout mainLayout;
    RelativeLayout dialogRelativeLayout;
    Dialog dialog;

    Context context;
    QuestionDbHelper database;
    Question currentQuestion;
    /**
     * Raw list of Question objects, read at indexes 1 to 15 by nextQuestion and ReviewAdapter. It
     * stays the empty list from onCreate if loading throws.
     */
    ArrayList questions;
    ImageView symbolImage,nextImage,zoomInImage,zoomOutImage,dialogTopImage;
    ListView reviewList;
    LinearLayout resultLayout;
    LinearLayout dialogLayout;

    AppUtils appUtils;
    View dialogView;
    Thread timerThread;
    /**
     * Answer letter of the question being scored. ReviewAdapter also rewrites it while building
     * rows.
     */
    String correctAnswer;

    TextView dialogTitle,dialogText,positiveButton,negativeButton;

    /**
     * answered is set by lockOptions and cleared for each new question. CountdownTick scores a
     * timed-out question only while it is false.
     */
    boolean answered=false,countingDown=true;
    AdHelper adHelper;
    AdView adView;
    LinearLayout adDivider;


    public View.OnClickListener createClickListener(){
        return new TestScreenClickListener(this);
    }

    /**
     * Only the question and its three options take this size; the counters and the title keep
     * theirs.
     */
    public void applyTextSize(int size)
    {
        questionText.setTextSize(size);
        optionA.setTextSize(size);
        optionB.setTextSize(size);
        optionC.setTextSize(size);
    }

    /**
     * With correctAnswer "B", checkAnswer("b") raises rightCount, while the "null" passed on
     * timeout raises wrongCount.
     */
    public void checkAnswer(String option)
    {
        if(correctAnswer.equalsIgnoreCase(option)){
            rightCount += 1;
            rightText.setText("✔  "+rightCount);
        }
        else{
            wrongCount += 1;
            wrongText.setText("✘  "+wrongCount);
        }
    }

    /**
     * Advances only while questionIndex is below 15: from 0 it shows question 1, and from 14 it
     * shows question 15. A call at 15 stops the timer and shows the result.
     */
    public void nextQuestion()
    {
        if(questionIndex<15)
        {
            questionIndex += 1;
            answered = false;
            // A new thread is needed for every question because a Java Thread can be started only
            // once.
            timerThread = createTimer();
            timerThread.start();
            // No option has id 0, so this unchecks the previous choice without selecting a new
            // one.
            optionsGroup.check(0);
            currentQuestion = (Question)questions.get(questionIndex);
            questionNumText.setText(getResources().getString(R.string.txt_question)+": "+questionIndex);
            questionText.setText(currentQuestion.getQuestion());
            optionA.setText(currentQuestion.getOptionA());
            optionB.setText(currentQuestion.getOptionB());
            optionC.setText(currentQuestion.getOptionC());

            correctAnswer = currentQuestion.getAnswer();
            imageId = currentQuestion.getImageId();

            // An image id of 0 hides the picture. Any other id loads the drawable named
            // "a"+imageId (7 loads a7), and visibility is restored in case the previous question
            // hid it.
            if(imageId!=0){
                symbolImage.setVisibility(View.VISIBLE);
                symbolImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("a"+imageId,"drawable",getPackageName())));
            }
            else{

                symbolImage.setVisibility(View.GONE);
            }
            // Re-enables the options that lockOptions disabled for the previous question.
            optionA.setClickable(true);
            optionB.setClickable(true);
            optionC.setClickable(true);
        }
        else{
            // Reached only once questionIndex is already 15, after the last question.
            timerThread.interrupt();
            showResultDialog();
        }
    }

    /**
     * Fills the shared dialog with the test rules and start and cancel buttons. A single
     * TestExitDialogListener receives both clicks.
     */
    public void showStartDialog(){

        TestExitDialogListener listener = new TestExitDialogListener(this);
        String shortInfoOfThisExam = "यह परीक्षा केवल RTO परीक्षा की पूर्व तैयारी के लिए है | \n\n"+
                "परीक्षामे ट्रैफिक नियमों और ट्रैफिक चिन्हों का समावेश किया है | \n\n" +
                "'परीक्षा आरंभ करे' बटन क्लिक करने के बाद एक प्रश्न और उसके तीन उत्तर होंगे| \n\n"+
                "परीक्षामे कुल १५ प्रश्न होंगे , उत्तीर्ण होने के लिए १५ प्रश्नमें से आपको ११ प्रश्न का सही उत्तर देना आवश्यक है | \n\n" +
                "प्रत्येक प्रश्न के उत्तर देने के लिए आपके पास ४८ सेकंड का समय होगा | ";

        dialogTopImage.setVisibility(View.GONE);
        dialogText.setText(shortInfoOfThisExam);
        positiveButton.setText("परीक्षा आरंभ करे");
        negativeButton.setText("परीक्षा रद्द करे");
        positiveButton.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener);
        dialog.show();
    }

    /**
     * When questionIndex is 15 it reports pass or fail, passing at 11 or more right answers: 11 of
     * 15 passes and 10 fails. It then offers a review through TestHomeDialogListener. At any other
     * index it asks whether to cancel the test, handled by TestContinueDialogListener.
     */
    public void showResultDialog(){
        dialogTopImage.setVisibility(View.VISIBLE);
        if(questionIndex==15)
        {
            String resultText;
            dialogTitle.setVisibility(View.GONE);
            dialogText.setTextColor(getResources().getColor(R.color.colorText));
            TestHomeDialogListener listener = new TestHomeDialogListener(this);
            if(rightCount>=11)
            {
                resultText = "बधाई हो !!! \n\nआपने 15  प्रश्नो के उत्तर दिए  हे, उसमेसे  "+rightCount+" प्रश्नो के उत्तर  सही हे और "+wrongCount+" प्रश्नो के उत्तर  गलत हे , इसीलिये आप इस परीक्षा में सफल हुए है | \n " +
                        "\nक्या आप परीक्षा की समीक्षा करना चाहते है ?";
                dialogText.setText(resultText);
                dialogTopImage.setVisibility(View.VISIBLE);
                dialogTopImage.setImageDrawable(getResources().getDrawable(R.drawable.img_sucess));
                resultLayout.setVisibility(View.VISIBLE);
                // Only the pass branch changes the dialog background; showReviewDialog later
                // replaces it with white.
                dialogRelativeLayout.setBackground(getResources().getDrawable(R.drawable.result_rel_back));
                positiveButton.setText("हा");
                negativeButton.setText("ना");
                positiveButton.setOnClickListener(listener);
                negativeButton.setOnClickListener(listener);
                dialog.show();

            }
            else
            {
                resultText = "खेद !!!\n\nआपने 15  प्रश्नो के उत्तर दिए  हे, उसमेसे "+rightCount+" प्रश्नो के उत्तर  सही हे और  "+wrongCount+"  प्रश्नो के उत्तर  गलत हे , इसीलिये आप इस परीक्षा में असफल हुए है | \n " +
                        "\nक्या आप परीक्षा की समीक्षा करना चाहते है ?";
                dialogText.setText(resultText);
                dialogTopImage.setVisibility(View.VISIBLE);
                dialogTopImage.setImageDrawable(getResources().getDrawable(R.drawable.img_fail));
                resultLayout.setVisibility(View.VISIBLE);
                positiveButton.setText("हा");
                negativeButton.setText("ना");
                positiveButton.setOnClickListener(listener);
                negativeButton.setOnClickListener(listener);
                dialog.show();
            }
        }
        else
        {
            TestContinueDialogListener listener = new TestContinueDialogListener(this);
            dialogText.setText("क्या आप परीक्षा रद्द करना चाहते है |");
            positiveButton.setText("हा");
            negativeButton.setText("ना");
            positiveButton.setOnClickListener(listener);
            negativeButton.setOnClickListener(listener);
            dialog.show();
        }
    }

    /**
     * Swaps the dialog's text layout for the review list and attaches a new ReviewAdapter on each
     * call. Retry and main menu are handled by one TestRetryDialogListener.
     */
    public void showReviewDialog()
    {
        TestRetryDialogListener listener = new TestRetryDialogListener(this);
        dialogRelativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dialogLayout.setVisibility(View.GONE);
        reviewList.setVisibility(View.VISIBLE);
        reviewList.setAdapter(new ReviewAdapter(this,context));
        positiveButton.setText("फिरसे परीक्षा दे");
        negativeButton.setText("मुख्य मेनू ");
        positiveButton.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener);
        dialog.show();
    }

    /**
     * Setting answered keeps CountdownTick from scoring this question again at timeout. The
     * options stay disabled until nextQuestion re-enables them.
     */
    public void lockOptions()
    {
        answered = true;
        optionA.setClickable(false);
        optionB.setClickable(false);
        optionC.setClickable(false);
    }

    public Thread createTimer()
    {
        return new CountdownThread(this);
    }

    /**
     * Back never leaves the screen directly because super is not called. It always opens
     * showResultDialog, which asks to cancel mid-test and shows the result at question 15.
     */
    @Override
    public void onBackPressed()
    {
        countingDown = false;
        showResultDialog();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_screen);

        appUtils = new AppUtils(this);

        // The database must be prepared and opened before getRandomQuestions here, and getAnswer
        // in ReviewAdapter, read from it. onDestroy closes it.
        database =  new QuestionDbHelper(this);
        database.prepareDatabase();
        database.openDatabase();

        questions =  new ArrayList<Question>();
        // A failure is only logged, leaving questions as the empty list created above.
        try
        {
            questions = database.getRandomQuestions();
        }
        catch (Exception e)
        {
           e.printStackTrace();
        }

        mainLayout = (RelativeLayout)findViewById(R.id.test_main_relativelayout);
        // The question layout starts hidden while the start dialog is up.
        mainLayout.setVisibility(View.GONE);

        timeText = (TextView) findViewById(R.id.test_txt_time);
        questionNumText = (TextView) findViewById(R.id.test_txt_no);
        questionText = (TextView) findViewById(R.id.test_txt_question);
        wrongText = (TextView) findViewById(R.id.test_txt_wrong);
        rightText = (TextView) findViewById(R.id.test_txt_right);
        titleText = (TextView) findViewById(R.id.test_txt_title);
        titleText.setIncludeFontPadding(false);
        titleText.setTypeface(appUtils.typeface);
        symbolImage = (ImageView) findViewById(R.id.test_img_simbol);
        nextImage = (ImageView) findViewById(R.id.test_img_next);
        zoomInImage = (ImageView) findViewById(R.id.test_zoomin);
        zoomOutImage = (ImageView) findViewById(R.id.test_zoomout);
        optionsGroup = (RadioGroup)findViewById(R.id.test_radiogroup);
        optionA = (RadioButton) findViewById(R.id.test_radio_opt_a);
        optionB = (RadioButton) findViewById(R.id.test_radio_opt_b);
        optionC = (RadioButton) findViewById(R.id.test_radio_opt_c);

        // Each view gets its own TestScreenClickListener bound to this screen.
        nextImage.setOnClickListener(createClickListener());
        optionA.setOnClickListener(createClickListener());
        optionB.setOnClickListener(createClickListener());
        optionC.setOnClickListener(createClickListener());
        zoomInImage.setOnClickListener(createClickListener());
        zoomOutImage.setOnClickListener(createClickListener());

        questionText.setTypeface(appUtils.typeface);
        questionNumText.setTypeface(appUtils.typeface);
        optionA.setTypeface(appUtils.typeface);
        optionB.setTypeface(appUtils.typeface);
        optionC.setTypeface(appUtils.typeface);

        textSize = appUtils.getFontSize();
        applyTextSize(textSize);

        // Both counters start at 0; checkAnswer rewrites them as answers are scored.
        rightText.setText("✔ "+rightCount);
        wrongText.setText("✘ "+wrongCount);

        LayoutInflater  inflater = getLayoutInflater();
        // The dialog view is inflated once and kept in fields so that every show method can
        // reconfigure it in place.
        dialogView = inflater.inflate(R.layout.dialog_screen,null);
        dialog = new Dialog(this);

        dialogLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_ll_main);
        dialogRelativeLayout = (RelativeLayout) dialogView.findViewById(R.id.dialog_main_relativelayout);
        reviewList = (ListView)dialogView.findViewById(R.id.dialog_lv);
        dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_txt_title);
        dialogText = (TextView) dialogView.findViewById(R.id.dialog_txt_text);
        positiveButton = (TextView) dialogView.findViewById(R.id.dialog_positive);
        negativeButton = (TextView) dialogView.findViewById(R.id.dialog_negetive);
        dialogTopImage = (ImageView)dialogView.findViewById(R.id.dialog_img_top);
        resultLayout = (LinearLayout)dialogView.findViewById(R.id.dialog_ll_result);

        dialogTopImage.setVisibility(View.GONE);
        dialogText.setTypeface(appUtils.typeface);
        dialogTitle.setTypeface(appUtils.typeface);
        positiveButton.setTypeface(appUtils.typeface);
        negativeButton.setTypeface(appUtils.typeface);
        dialogTitle.setText("सूचना");

        // Must run before setContentView, because Android rejects window features once content has
        // been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // Not cancelable, so back presses and outside touches leave it open.
        dialog.setCancelable(false);

        // Copying the window's current attributes and then overriding only width and height makes
        // the dialog fill the screen while keeping its other settings.
        WindowManager.LayoutParams lp =  new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        showStartDialog();

        adView = (AdView)findViewById(R.id.adsbar_test_screen);
        adDivider = (LinearLayout)findViewById(R.id.test_ll_bottom_divider);
        // Banner and interstitial loading start once the views exist. The lifecycle methods below
        // pause, restart and release them through AdHelper.
        adHelper = new AdHelper(this,adView,adDivider);
        adHelper.loadBanner();
        adHelper.loadInterstitial();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the banner, the interstitial listener and the database along with the screen.
        adHelper.destroyBanner();
        adHelper.clearInterstitialListener();
        database.close();
    }
    /**
     * Detaching the window also removes the interstitial listener through AdHelper, separately
     * from the clearing in onDestroy.
     */
    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        adHelper.removeInterstitialListener();
    }
    /**
     * Each pause pauses the banner and calls retryInterstitialAd; each resume restarts the banner
     * and calls showInterstitialAd.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        adHelper.pauseBanner();
        adHelper.retryInterstitialAd();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        adHelper.startBanner();
        adHelper.showInterstitialAd();
    }
}
