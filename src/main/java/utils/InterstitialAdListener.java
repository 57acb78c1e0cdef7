package utils;

import com.google.android.gms.ads.a_2;

class InterstitialAdListener extends a_2 {
    final AdHelper adHelper;

    InterstitialAdListener(AdHelper helper) {
        adHelper = helper;
    }

    @Override
    public void c() {
        super.c();
        // The next screen starts and this one finishes only if showInterstitial stored a target.
        if (adHelper.nextIntent != null) {
            adHelper.launchNextScreen();
            adHelper.activity.finish();
        }
    }
}
