/*
 * When the interstitial closes, starts the intent stored by AdHelper.showInterstitial and finishes
 * the helper's activity; with no stored intent, nothing happens.
 */
package utils;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final AdHelper adHelper;

    InterstitialAdListener(AdHelper helper) {
        adHelper = helper;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (adHelper.nextIntent != null) {
            adHelper.launchNextScreen();
            adHelper.activity.finish();
        }
    }
}
