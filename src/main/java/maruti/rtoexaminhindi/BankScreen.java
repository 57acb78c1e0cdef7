/*
 * Shows a two-tab question bank: a ViewPager fed by BankPagerAdapter, plus two tab labels that
 * take clicks and a page-change listener, all bound to this activity. One AdHelper owns the banner
 * and the interstitial, and the lifecycle callbacks drive it. onResume starts the banner and calls
 * showInterstitialAd, onPause pauses it and calls retryInterstitialAd, and onDestroy destroys the
 * banner and clears the interstitial listener. The back key routes through the interstitial with
 * an intent for HomeScreen.
 */
package maruti.rtoexaminhindi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import utils.AdHelper;

public class BankScreen extends FragmentActivity {

	AdView adView;
	LinearLayout bottomDivider;
	AdHelper adManager;

	FragmentManager fragmentManager;
	Fragment fragmentOne;
	Fragment fragmentTwo;
	ViewPager viewPager;
	FragmentPagerAdapter pagerAdapter;

	AppUtils appUtils;

	TextView titleText;
	TextView symbolText;
	TextView questionText;

	/**
	 * Returns a new listener on each call, so each tab label gets its own instance tied to this
	 * activity.
	 */
	public View.OnClickListener createTabClickListener() {
		return new BankTabClickListener(this);
	}

	@Override
	public void onBackPressed() {
		Intent homeIntent = new Intent(this, HomeScreen.class);
		// The activity neither finishes nor starts the intent itself here; the HomeScreen intent
		// is handed to showInterstitial.
		adManager.showInterstitial(homeIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_screen);
		appUtils = new AppUtils(this);

		fragmentManager = getSupportFragmentManager();

		symbolText = (TextView) findViewById(R.id.bank_txt_tab_symbol);
		questionText = (TextView) findViewById(R.id.bank_txt_tab_question);
		titleText = (TextView) findViewById(R.id.bank_txt_title);
		titleText.setIncludeFontPadding(false);
		symbolText.setTypeface(appUtils.typeface);
		questionText.setTypeface(appUtils.typeface);
		titleText.setTypeface(appUtils.typeface);
		symbolText.setOnClickListener(createTabClickListener());
		questionText.setOnClickListener(createTabClickListener());

		viewPager = (ViewPager) findViewById(R.id.vpPager);

		pagerAdapter = new BankPagerAdapter(this, fragmentManager);
		viewPager.setAdapter(pagerAdapter);
		// The two fragments are assigned after setAdapter, so both fields are still null while the
		// adapter is being attached.
		fragmentOne = new QuestionFragment();
		fragmentTwo = new QuestionFragment2();
		viewPager.setOnPageChangeListener(new BankTabListener(this));

		adView = (AdView) findViewById(R.id.adsbar_bank_screen);
		bottomDivider = (LinearLayout) findViewById(R.id.bank_ll_bottom_divider);
		// The helper receives the banner view and the divider below it, so it must be built after
		// both lookups; every lifecycle method below dereferences this field.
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
