/*
 * Wraps one activity's banner and interstitial ads. loadInterstitial and loadBanner build ad
 * requests and attach InterstitialAdListener and BannerAdListener. showInterstitial stores its
 * target intent in nextIntent; the interstitial listener starts that intent when the ad closes, or
 * showInterstitial starts it at once if no ad is loaded. The banner starts hidden until
 * BannerAdListener reveals it and moves bottomDivider. interstitialAd is created only in
 * loadInterstitial, so that method must run before any interstitial call.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import maruti.rtoexaminhindi.R;

public class AdHelper {
    Activity activity;
    AdView bannerAd;
    View bottomDivider;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    /**
     * Stays null until showInterstitial sets it, and InterstitialAdListener launches nothing while
     * it is null.
     */
    Intent nextIntent=null;
    public AdHelper(Activity activity, AdView ad, View bottomDivider){
        this.activity=activity;
        this.bannerAd=ad;
        this.bottomDivider=bottomDivider;
    }
    public void loadInterstitial(){
        // The request is kept in a field, and BannerAdListener reuses it when the banner loads;
        // loadBanner overwrites the same field.
        adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("").build();
        interstitialAd =new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.google_ads_id));
        interstitialAd.loadAd(adRequest);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }
    // Shows the interstitial if it is ready, otherwise opens the next screen directly
    public void showInterstitial(Intent nextScreen){
        nextIntent=nextScreen;
        // When an ad is shown, the screen change waits for InterstitialAdListener.onAdClosed.
        if(interstitialAd.isLoaded())
            interstitialAd.show();
        else{
            activity.startActivity(nextIntent);
            // Closing this activity here matches what the ad-closed path does after launching the
            // next screen.
            activity.finish();
        }
    }
    public void loadBanner(){
        adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("").build();
        bannerAd.loadAd(new AdRequest.Builder().build());
        bannerAd.setAdListener(new BannerAdListener(this));
        // The banner stays hidden until BannerAdListener.onAdLoaded makes it visible.
        bannerAd.setVisibility(View.GONE);
    }
    public void launchNextScreen(){
        // Only starts the stored intent; InterstitialAdListener finishes the activity itself after
        // calling this.
        activity.startActivity(nextIntent);
    }
    public void startBanner() {
        // The banner calls here and below run only while online, except destroyBanner and
        // removeInterstitialListener.
        if (NetworkUtils.isOnline(activity))
            bannerAd.resume();
    }
    public void pauseBanner() {
        if (NetworkUtils.isOnline(activity))
            bannerAd.pause();
    }
    public void destroyBanner() {
        bannerAd.destroy();
    }
    public void showInterstitialAd(){
        if(NetworkUtils.isOnline(activity))
            interstitialAd.getAdListener();
    }
    public void retryInterstitialAd(){
        if(NetworkUtils.isOnline(activity))
            interstitialAd.getAdListener();
    }
    public void clearInterstitialListener(){
        if(NetworkUtils.isOnline(activity))
            interstitialAd.setAdListener(null);
    }
    public void removeInterstitialListener(){
        interstitialAd.setAdListener(null);
    }
}
