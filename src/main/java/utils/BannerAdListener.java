/*
 * Reacts to banner load results by showing or hiding the banner and repositioning the screen's
 * bottom divider. When a banner loads, the divider goes above it; when loading fails, the divider
 * goes to the parent's bottom. The divider's own id decides which banner id it is anchored above,
 * with one pair per screen layout.
 */
package utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

import maruti.rtoexaminhindi.R;

class BannerAdListener extends AdListener {
    final AdHelper adHelper;
    /**
     * One params object belongs to each listener; each callback clears the other's rule before
     * adding its own.
     */
    RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    BannerAdListener(AdHelper helper) {
        adHelper = helper;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adHelper.bannerAd.loadAd(adHelper.adRequest);
        // The divider is moved after the banner becomes visible, so the ABOVE rule has a shown
        // view to anchor to.
        adHelper.bannerAd.setVisibility(View.VISIBLE);
        // Place the divider above the banner of the current screen
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        // A divider whose id matches none of these cases gets no ABOVE rule, only the cleared
        // bottom rule.
        switch (adHelper.bottomDivider.getId()) {
            case R.id.test_ll_bottom_divider:
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.adsbar_test_screen);
                break;
            case R.id.mahiti_ll_bottom_divider:
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.adsbar_mahiti_screen);
                break;
            case R.id.bank_ll_bottom_divider:
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.adsbar_bank_screen);
                break;
            case R.id.practis_ll_bottom_divider:
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.adsbar_practis_screen);
                break;
            case R.id.web_ll_bottom_divider:
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.adsbar_web_screen);
                break;
        }
        // The params are built with WRAP_CONTENT in both directions, so setting them replaces the
        // divider's earlier width and height as well as its position.
        adHelper.bottomDivider.setLayoutParams(layoutParams);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        adHelper.bannerAd.setVisibility(View.GONE);
        // Example: after a load and then a failure, ABOVE is reset to 0 and ALIGN_PARENT_BOTTOM is
        // added, so the divider drops to the bottom edge.
        layoutParams.addRule(RelativeLayout.ABOVE, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adHelper.bottomDivider.setLayoutParams(layoutParams);
    }
}
