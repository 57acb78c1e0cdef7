/*
 * Runs practice mode: questions from QuestionDbHelper are shown one at a time with three radio
 * options. Once an answer is stored, the correct option turns green and the others red. onCreate
 * opens the database, builds a shared full-screen dialog, and shows either a start or a continue
 * prompt depending on the saved last id. The listeners for those prompts, and for the navigation,
 * zoom and option buttons, all receive this activity. loadQuestions clears progress and loads the
 * list, and showQuestion renders one position from that list together with its stored answer. One
 * AdHelper handles banner and interstitial ads from the lifecycle callbacks.
 */
package maruti.rtoexaminhindi;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import utils.AdHelper;

public class PractisScreen extends Activity {
	Question currentQuestion;
	QuestionDbHelper quizData;
	AppUtils appUtils;
	TextView questionNumberText;
	TextView questionText;
	RadioGroup optionGroup;
	RadioButton optionA;
	RadioButton optionB;
	RadioButton optionC;
	ImageView questionImage;
	TextView titleText;
	TextView dialogTitle;
	TextView dialogText;
	TextView dialogPositiveButton;
	TextView dialogNegativeButton;
	ImageView dialogTopImage;
	ImageView prevButton;
	ImageView nextButton;
	ImageView zoomOutButton;
	ImageView zoomInButton;
	/**
	 * Default only; onCreate replaces it with AppUtils.getFontSize before any question is shown.
	 */
	int textSize = 25;

	/**
	 * Stored answer for the current position: n means unanswered, a and b select options A and B,
	 * and any other value selects C.
	 */
	String selectedAnswer;
	Dialog dialog;
	View dialogView;
	ProgressDialog loadingDialog;
	/**
	 * Raw list; each element is cast to Question when read.
	 */
	ArrayList questions;
	int questionImageId;
	/**
	 * Number of the question on screen, which is also its list index. A fresh load starts at 1.
	 */
	int questionNumber = 1;
	String correctAnswer;
	/**
	 * Set equal to questionNumber when questions are loaded, so a fresh load gives 1.
	 */
	int furthestQuestion = 1;
	AdView adView;
	LinearLayout bottomDivider;
	AdHelper adManager;

	public View.OnClickListener createClickListener() {
		return new PractisButtonListener(this);
	}

	/**
	 * For example, 5 reads questions.get(5) and shows the txt_question text followed by ": 5".
	 */
	public void showQuestion(int position) {
		currentQuestion = (Question) questions.get(position);
		// Read for each position, so revisiting a question restores what was chosen for it before.
		selectedAnswer = quizData.getPracticeAnswer(position);
		questionNumberText.setText(getResources().getString(
				R.string.txt_question) + ": " + position);
		questionText.setText(currentQuestion.getQuestion());
		optionA.setText(currentQuestion.getOptionA());
		optionB.setText(currentQuestion.getOptionB());
		optionC.setText(currentQuestion.getOptionC());
		correctAnswer = currentQuestion.getAnswer();

		questionImageId = currentQuestion.getImageId();
		// An id of 0 means no picture. Otherwise the drawable named a plus the id is looked up in
		// this package; for example, id 12 resolves to a12.
		if (questionImageId != 0) {
			questionImage.setVisibility(View.VISIBLE);
			questionImage.setImageDrawable(getResources().getDrawable(
					getResources().getIdentifier("a" + questionImageId,
							"drawable", getPackageName())));
		} else
			questionImage.setVisibility(View.GONE);
		// Answered question: re-check the stored option, lock all three options and color them
		// against correctAnswer.
		if (!selectedAnswer.equalsIgnoreCase("n")) {
			optionGroup.setSelected(true);

			// Only a and b are matched, ignoring case; any other stored value checks option C.
			if (selectedAnswer.equalsIgnoreCase("a"))
				optionGroup.check(R.id.practis_radio_opt_a);
			else if (selectedAnswer.equalsIgnoreCase("b"))
				optionGroup.check(R.id.practis_radio_opt_b);
			else
				optionGroup.check(R.id.practis_radio_opt_c);

			optionA.setClickable(false);
			optionB.setClickable(false);
			optionC.setClickable(false);

			// Same rule as highlightAnswer: the correct letter turns dark green #006400 and the
			// other two red, and a correctAnswer other than a or b counts as C.
			if (correctAnswer.equalsIgnoreCase("a")) {
				optionA.setTextColor(Color.parseColor("#006400"));
				optionB.setTextColor(Color.parseColor("#FF0000"));
				optionC.setTextColor(Color.parseColor("#FF0000"));

			} else if (correctAnswer.equalsIgnoreCase("b")) {
				optionB.setTextColor(Color.parseColor("#006400"));
				optionA.setTextColor(Color.parseColor("#FF0000"));
				optionC.setTextColor(Color.parseColor("#FF0000"));

			} else {
				optionC.setTextColor(Color.parseColor("#006400"));
				optionB.setTextColor(Color.parseColor("#FF0000"));
				optionA.setTextColor(Color.parseColor("#FF0000"));
			}
		} else {

			// No option has id 0, so this clears any check left from the previous question.
			// Clickability and the normal text color are restored because the same three buttons
			// are reused for every question.
			optionGroup.check(0);
			optionA.setClickable(true);
			optionB.setClickable(true);
			optionC.setClickable(true);

			optionA.setTextColor(getResources().getColor(R.color.colorText));
			optionB.setTextColor(getResources().getColor(R.color.colorText));
			optionC.setTextColor(getResources().getColor(R.color.colorText));

		}
	}

	/**
	 * Depends on correctAnswer having been set by showQuestion; while it is still null, the first
	 * equalsIgnoreCase call throws. After coloring, the options become unclickable, so the choice
	 * cannot be changed on this question.
	 */
	public void highlightAnswer() {
		if (correctAnswer.equalsIgnoreCase("a")) {
			optionA.setTextColor(Color.parseColor("#006400"));
			optionB.setTextColor(Color.parseColor("#FF0000"));
			optionC.setTextColor(Color.parseColor("#FF0000"));
		} else if (correctAnswer.equalsIgnoreCase("b")) {
			optionB.setTextColor(Color.parseColor("#006400"));
			optionA.setTextColor(Color.parseColor("#FF0000"));
			optionC.setTextColor(Color.parseColor("#FF0000"));
		} else {
			optionC.setTextColor(Color.parseColor("#006400"));
			optionB.setTextColor(Color.parseColor("#FF0000"));
			optionA.setTextColor(Color.parseColor("#FF0000"));
		}

		optionA.setClickable(false);
		optionB.setClickable(false);
		optionC.setClickable(false);
	}

	/**
	 * Gives the same size to the question and to all three options; TextView.setTextSize(float)
	 * reads the number as scaled pixels, so 25 means 25sp.
	 */
	public void setOptionTextSize(int size) {
		questionText.setTextSize(size);
		optionA.setTextSize(size);
		optionB.setTextSize(size);
		optionC.setTextSize(size);

	}

	/**
	 * Reuses the shared dialog: the negative button is hidden and the positive button gets a
	 * PractisResetDialogListener for this activity.
	 */
	public void showStartDialog() {
		PractisResetDialogListener resetDialogListener = new PractisResetDialogListener(
				this);
		dialogText
				.setText("प्रेक्टिस आरंभ करे  बटन क्लिक करने के बाद एक प्रश्न और उसके तीन उत्तर होंगे| \n\n"
						+ "आपको सही उत्तर क्लिक करना हैं| \n\n"
						+ "यदी आपका उत्तर सही हुआ तो वो हरे रंग में दिखाई देगा और गलत उत्तर होने पर वो लाल रंग में दिखाई देगा|  \n\n"
						+ "सही उत्तर आपको हरे और गलत उत्तर लाल रंग में दिखायेगा|");
		dialogPositiveButton.setText("प्रेक्टिस आरंभ करे");
		dialogPositiveButton.setOnClickListener(resetDialogListener);

		dialogNegativeButton.setVisibility(View.GONE);
		dialog.show();

	}

	/**
	 * One PractisResumeDialogListener instance is set on both buttons, so it receives both the yes
	 * and the no click.
	 */
	public void showContinueDialog() {
		PractisResumeDialogListener resumeDialogListener = new PractisResumeDialogListener(
				this);

		dialogText.setText("क्या आप पिछली प्रेक्टिस जारी रखना चाहते है  ? ");
		dialogPositiveButton.setText("हा");
		dialogNegativeButton.setText("ना");
		dialogPositiveButton.setOnClickListener(resumeDialogListener);
		dialogNegativeButton.setOnClickListener(resumeDialogListener);

		dialog.show();
	}

	public void loadQuestions() {
		// Progress is cleared and the saved last id set to 0 before loading, so a later onCreate
		// reads 0 and offers the start prompt.
		quizData.resetProgress();
		quizData.saveLastId(0);
		// A failure is only printed; questions then keeps its earlier value, which after onCreate
		// is the empty list.
		try {
			questions = quizData.getQuestionsByUserOrder();
		} catch (Exception e) {
			e.printStackTrace();
		}
		furthestQuestion = questionNumber;
		// Renders position questionNumber before the loading dialog is hidden; hide keeps the
		// ProgressDialog object for reuse.
		showQuestion(questionNumber);
		loadingDialog.hide();
	}

	@Override
	public void onBackPressed() {
		// As on the other screens, the HomeScreen intent goes to showInterstitial rather than
		// being started here.
		Intent homeIntent = new Intent(this, HomeScreen.class);
		adManager.showInterstitial(homeIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practis_screen);
		appUtils = new AppUtils(this);
		quizData = new QuestionDbHelper(this);
		// The database is prepared before it is opened, and the getLastId call later in onCreate
		// relies on both steps.
		quizData.prepareDatabase();
		quizData.openDatabase();
		questionNumberText = (TextView) findViewById(R.id.practis_txt_que_no);
		questionText = (TextView) findViewById(R.id.practis_txt_question);
		optionGroup = (RadioGroup) findViewById(R.id.practis_radiogroup);
		optionA = (RadioButton) findViewById(R.id.practis_radio_opt_a);
		optionB = (RadioButton) findViewById(R.id.practis_radio_opt_b);
		optionC = (RadioButton) findViewById(R.id.practis_radio_opt_c);
		questionImage = (ImageView) findViewById(R.id.practis_img_simbol);
		titleText = (TextView) findViewById(R.id.practis_txt_title);
		titleText.setIncludeFontPadding(false);
		titleText.setTypeface(appUtils.typeface);
		questionNumberText.setTypeface(appUtils.typeface);
		questionText.setTypeface(appUtils.typeface);
		optionA.setTypeface(appUtils.typeface);
		optionB.setTypeface(appUtils.typeface);
		optionC.setTypeface(appUtils.typeface);

		prevButton = (ImageView) findViewById(R.id.practis_prev);
		nextButton = (ImageView) findViewById(R.id.practis_next);
		zoomInButton = (ImageView) findViewById(R.id.practis_zoomin);
		zoomOutButton = (ImageView) findViewById(R.id.practis_zoomout);

		prevButton.setOnClickListener(createClickListener());
		nextButton.setOnClickListener(createClickListener());
		zoomOutButton.setOnClickListener(createClickListener());
		zoomInButton.setOnClickListener(createClickListener());

		// Starts empty, so the field is not null before loadQuestions fills it.
		questions = new ArrayList();
		textSize = appUtils.getFontSize();
		setOptionTextSize(textSize);

		optionA.setOnClickListener(createClickListener());
		optionB.setOnClickListener(createClickListener());
		optionC.setOnClickListener(createClickListener());

		// Not cancelable, so it cannot be dismissed by the user while questions load;
		// loadQuestions hides it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading...");
		loadingDialog.setCancelable(false);
		loadingDialog.setInverseBackgroundForced(false);

		dialogView = this.getLayoutInflater().inflate(R.layout.dialog_screen,
				null);
		dialog = new Dialog(this);

		dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_txt_title);
		dialogText = (TextView) dialogView.findViewById(R.id.dialog_txt_text);
		dialogPositiveButton = (TextView) dialogView
				.findViewById(R.id.dialog_positive);
		dialogNegativeButton = (TextView) dialogView
				.findViewById(R.id.dialog_negetive);
		dialogTopImage = (ImageView) dialogView
				.findViewById(R.id.dialog_img_top);
		dialogTopImage.setVisibility(View.GONE);
		dialogText.setTypeface(appUtils.typeface);
		dialogTitle.setTypeface(appUtils.typeface);
		dialogPositiveButton.setTypeface(appUtils.typeface);
		dialogNegativeButton.setTypeface(appUtils.typeface);

		dialogTitle.setText("सूचना");

		// requestWindowFeature must come before setContentView; the dialog is then made
		// non-cancelable and widened to MATCH_PARENT both ways after copying its current window
		// attributes.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		dialog.setCancelable(false);

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);

		// A nonzero saved last id leads to the continue prompt; 0, which loadQuestions writes,
		// leads to the start instructions.
		if (quizData.getLastId() != 0)
			showContinueDialog();
		else
			showStartDialog();

		adView = (AdView) findViewById(R.id.adsbar_practis_screen);
		bottomDivider = (LinearLayout) findViewById(R.id.practis_ll_bottom_divider);
		// Assigned after a prompt is already showing but before any lifecycle method below runs,
		// and each of those methods uses it.
		adManager = new AdHelper(this, adView, bottomDivider);
		adManager.loadBanner();
		adManager.loadInterstitial();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		adManager.destroyBanner();
		adManager.clearInterstitialListener();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		adManager.removeInterstitialListener();
	}

	@Override
	public void onPause() {
		super.onPause();
		adManager.pauseBanner();
		adManager.retryInterstitialAd();
	}

	@Override
	public void onResume() {
		super.onResume();
		adManager.startBanner();
		adManager.showInterstitialAd();
	}

}
