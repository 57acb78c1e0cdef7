/*
 * Shows the information menu: a list whose click listener receives this activity and a prepared
 * WebScreen intent. It also holds one full-screen dialog, built once in onCreate, that
 * showInfoDialog fills with the disclaimer text. sendEmail opens a mail composer only when
 * AppUtils reports a network, and otherwise shows a toast. One AdHelper owns the banner and
 * interstitial and is driven from the lifecycle callbacks, with the back key routed through the
 * interstitial toward HomeScreen.
 */
package maruti.rtoexaminhindi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import utils.AdHelper;

public class MahitiScreen extends Activity {

	/**
	 * Both arrays have six entries, so an index valid in one is valid in the other; keep their
	 * lengths equal when adding entries.
	 */
	String[] menuTitles = { "ड्राइविंग लायसन्स की विधि",
			"सूचना / डिस्क्लेमर", "हमसे संपर्क करें", "शेयर ऐप्स", "रेट दीजिये",
			"हमारी  ऐप्स " };

	int[] menuIcons = { R.drawable.img_process, R.drawable.img_disclaimer,
			R.drawable.img_contact, R.drawable.img_share, R.drawable.img_rate,
			R.drawable.img_moreapp };

	AppUtils appUtils;

	TextView titleText;
	TextView dialogTitle;
	TextView dialogText;
	TextView dialogPositiveButton;
	TextView dialogNegativeButton;
	TextView rowText;
	LayoutInflater inflater;
	ImageView dialogTopImage;
	ImageView rowImage;
	ListView menuList;
	Dialog dialog;

	AdView adView;
	LinearLayout bottomDivider;
	AdHelper adManager;

	public AdapterView.OnItemClickListener createItemClickListener() {

		// Builds one WebScreen intent per call, which the returned listener holds for every item
		// click.
		Intent webIntent = new Intent(this, WebScreen.class);
		return new MahitiItemClickListener(this, webIntent);
	}

	/**
	 * Requires onCreate to have built the dialog and its views. Each call rewrites the shared
	 * dialog's title, text and buttons, so anything a previous use set is replaced. Because the
	 * dialog is not cancelable, back and outside taps do not close it.
	 */
	public void showInfoDialog() {

		MahitiDismissListener infoDialogListener = new MahitiDismissListener(
				this);
		dialogTitle.setText("सूचना");
		dialogText.setText(getResources().getString(R.string.disclaimer));
		dialogText.setGravity(Gravity.NO_GRAVITY);
		dialogNegativeButton.setVisibility(View.GONE);
		dialogPositiveButton.setText("बंद करे");
		dialogPositiveButton.setOnClickListener(infoDialogListener);

		dialog.show();
	}

	public void sendEmail() {
		// Checked first, so the mail intent is started only with a network; the offline branch
		// just shows a toast.
		if (appUtils.isNetworkAvailable()) {
			Intent mailIntent = new Intent(Intent.ACTION_VIEW);
			String body = "RTO Exam in Hindi";

			// The body is concatenated as is after the query, giving an empty subject followed by
			// body=RTO Exam in Hindi.
			mailIntent.setData(Uri
					.parse("mailto:support@mail.example?subject=&body="
							+ body));
			startActivity(mailIntent);
		} else {
			appUtils.showToast("ईटरनेट उपलब्ध नहीं है |");
		}
	}

	@Override
	public void onBackPressed() {
		Intent homeIntent = new Intent(this, HomeScreen.class);
		adManager.showInterstitial(homeIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mahiti_screen);
		appUtils = new AppUtils(this);

		titleText = (TextView) findViewById(R.id.mahiti_txt_title);
		titleText.setIncludeFontPadding(false);
		titleText.setTypeface(appUtils.typeface);

		// dialog initialization
		inflater = getLayoutInflater();
		// Inflated with a null root because the layout is handed to the dialog and has no parent
		// here.
		View dialogLayout = inflater.inflate(R.layout.dialog_screen, null);
		dialog = new Dialog(this);

		dialogTitle = (TextView) dialogLayout
				.findViewById(R.id.dialog_txt_title);
		dialogText = (TextView) dialogLayout
				.findViewById(R.id.dialog_txt_text);
		dialogPositiveButton = (TextView) dialogLayout
				.findViewById(R.id.dialog_positive);
		dialogNegativeButton = (TextView) dialogLayout
				.findViewById(R.id.dialog_negetive);
		dialogTopImage = (ImageView) dialogLayout
				.findViewById(R.id.dialog_img_top);
		dialogTopImage.setVisibility(View.GONE);
		dialogText.setTypeface(appUtils.typeface);
		dialogTitle.setTypeface(appUtils.typeface);
		dialogPositiveButton.setTypeface(appUtils.typeface);
		dialogNegativeButton.setTypeface(appUtils.typeface);

		// Android requires requestWindowFeature before setContentView, so this order must stay;
		// FEATURE_NO_TITLE drops the window title, since the layout carries its own title view.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogLayout);
		// With cancelable false, the back key and touches outside the dialog do not close it.
		dialog.setCancelable(false);

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		// Copying the window's current attributes first keeps its other settings; then only width
		// and height are widened to MATCH_PARENT, so the dialog fills the screen.
		lp.copyFrom(window.getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);

		menuList = (ListView) findViewById(R.id.mahiti_lv);
		menuList.setAdapter(new MahitiAdapter(this));
		menuList.setOnItemClickListener(createItemClickListener());

		adView = (AdView) findViewById(R.id.adsbar_mahiti_screen);
		bottomDivider = (LinearLayout) findViewById(R.id.mahiti_ll_bottom_divider);
		// Built after the banner view and divider are found, because the helper receives both;
		// every lifecycle method below depends on this field.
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
