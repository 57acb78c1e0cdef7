/*
 * Sets up the home menu: four image buttons, each given its own HomeButtonListener bound to this
 * activity, and title text drawn with the typeface loaded by AppUtils. Apart from view references,
 * the activity holds only a fade animation built here.
 */
package maruti.rtoexaminhindi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

public class HomeScreen extends Activity {
	AppUtils appUtils;
	ImageView bankButton;
	ImageView testButton;
	ImageView practiceButton;
	ImageView infoButton;

	TextView titleText;
	TextView titleTextTwo;
	TextView titleTextThree;
	TextView titleTextFour;

	Animation fadeAnimation;

	/**
	 * A fresh listener on each call, so each of the four buttons holds its own instance referring
	 * back to this activity.
	 */
	public View.OnClickListener createClickListener() {
		return new HomeButtonListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		appUtils = new AppUtils(this);

		// Alpha runs from 1.0 (opaque) to 0.0 (transparent) over 400 milliseconds, so a view using
		// it fades out completely.
		fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		fadeAnimation.setDuration(400);

		titleText = (TextView) findViewById(R.id.home_txt_title);
		titleTextTwo = (TextView) findViewById(R.id.home_txt_title);
		titleTextThree = (TextView) findViewById(R.id.home_txt_title);
		titleTextFour = (TextView) findViewById(R.id.home_txt_title);
		// Font padding is removed only through the first title field.
		titleText.setIncludeFontPadding(false);
		titleText.setTypeface(appUtils.typeface);
		titleTextTwo.setTypeface(appUtils.typeface);
		titleTextThree.setTypeface(appUtils.typeface);
		titleTextFour.setTypeface(appUtils.typeface);
		bankButton = (ImageView) findViewById(R.id.home_bank);
		testButton = (ImageView) findViewById(R.id.home_test);
		practiceButton = (ImageView) findViewById(R.id.home_practice);
		infoButton = (ImageView) findViewById(R.id.home_info);

		bankButton.setOnClickListener(createClickListener());
		testButton.setOnClickListener(createClickListener());
		practiceButton.setOnClickListener(createClickListener());
		infoButton.setOnClickListener(createClickListener());
	}
}
