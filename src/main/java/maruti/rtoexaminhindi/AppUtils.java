/*
 * Bundles app-wide helpers around one Context: a Hindi typeface loaded once per instance, a text
 * size kept in default shared preferences, a connectivity check, and launchers for sharing text
 * and opening addresses. openUrl depends on isNetworkAvailable. setFontSize and getFontSize must
 * keep the same preference key so that a size chosen on one screen is read back on another.
 * Screens create their own instance and read the typeface field directly.
 */
package maruti.rtoexaminhindi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

public class AppUtils {
	Context context;
	/**
	 * Filled in the constructor; Typeface.createFromAsset fails when the asset is absent, so
	 * building an AppUtils then fails as well.
	 */
	Typeface typeface;

	public AppUtils(Context context) {
		this.context = context;
		// Following statement will provide the font to show Hindi text properly
		// Please make sure that the font file DroidHindi.ttf is presnt at assets
		// folder
		typeface = Typeface.createFromAsset(context.getAssets(), "DroidHindi.ttf");
	}

	public void setFontSize(int textSize) {
		SharedPreferences mySharedPrefrences = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor myEdit = mySharedPrefrences.edit();
		myEdit.putInt("key", textSize);
		// commit writes to storage before returning, unlike apply.
		myEdit.commit();
	}

	public void shareText(String content) {
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);
		context.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}

	public boolean isNetworkAvailable() {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			// Gives false only when neither mobile nor Wi-Fi reports CONNECTED, and a null
			// NetworkInfo counts as not connected. Example: Wi-Fi connected with mobile null
			// returns true.
			if ((mobileNetwork == null || !mobileNetwork.getState().equals(NetworkInfo.State.CONNECTED))
					&& (wifiNetwork == null || !wifiNetwork.getState().equals(NetworkInfo.State.CONNECTED))) {
				return false;
			}
			return true;

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception, so any failure in the lookup is treated as offline.
		return false;
	}

	public int getFontSize() {
		// The default 25 applies until setFontSize has stored a value under the same key.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("key", 25);
	}

	public void openUrl(final String url) {
		Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW);
		gotoPlayStore.setData(Uri.parse(url));
		// The intent is built first but started only when online; otherwise only a short toast
		// appears.
		if (isNetworkAvailable()) {
			context.startActivity(gotoPlayStore);
		} else {
			Toast.makeText(context, "इंटरनेट उपलबध नहीं हे", Toast.LENGTH_SHORT).show();
		}
	}

	public void showToast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
