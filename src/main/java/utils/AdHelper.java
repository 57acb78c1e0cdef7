package utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.j;

import maruti.rtoexaminhindi.R;

public class AdHelper {
    Activity activity;
    AdView bannerAd;
    View bottomDivider;
    j interstitialAd;
    d_2 adRequest;
    /**
     * This stays null until showInterstitial runs. InterstitialAdListener launches nothing while
     * it is null.
     */
    Intent nextIntent=null;
    public AdHelper(Activity activity, AdView ad, View bottomDivider){
        this.activity=activity;
        this.bannerAd=ad;
        this.bottomDivider=bottomDivider;
    }
    public void loadInterstitial(){
        adRequest = new f().b(d_2.a)
                .b("").a();
        interstitialAd =new j(activity);
        interstitialAd.a(activity.getString(R.string.google_ads_id));
        interstitialAd.a(adRequest);
        interstitialAd.a(new f().a());
        interstitialAd.a(new InterstitialAdListener(this));
    }
    // Shows the interstitial if it is ready, otherwise opens the next screen directly
    public void showInterstitial(Intent nextScreen){
        // Stored so that InterstitialAdListener can start this screen later.
        nextIntent=nextScreen;
        if(interstitialAd.b())
            interstitialAd.c();
        else{
            activity.startActivity(nextIntent);
            activity.finish();
        }
    }
    public void loadBanner(){
        // Kept in a field because BannerAdListener hands this request to the banner.
        adRequest = new f().b(d_2.a).b("").a();
        bannerAd.a(new f().a());
        bannerAd.setAdListener(new BannerAdListener(this));
        // Stays hidden until BannerAdListener makes it visible.
        bannerAd.setVisibility(View.GONE);
    }
    public void launchNextScreen(){
        activity.startActivity(nextIntent);
    }
    public void startBanner() {
        // The banner calls here and below run only while online, except destroyBanner and
        // removeInterstitialListener.
        if (NetworkUtils.isOnline(activity))
            bannerAd.a();
    }
    public void pauseBanner() {
        if (NetworkUtils.isOnline(activity))
            bannerAd.b();
    }
    public void destroyBanner() {
        bannerAd.c();
    }
    public void showInterstitialAd(){
        if(NetworkUtils.isOnline(activity))
            interstitialAd.a();
    }
    public void retryInterstitialAd(){
        if(NetworkUtils.isOnline(activity))
            interstitialAd.a();
    }
    public void clearInterstitialListener(){
        if(NetworkUtils.isOnline(activity))
            interstitialAd.a((a_2) null);
    }
    public void removeInterstitialListener(){
        // Unlike clearInterstitialListener, this detaches the listener regardless of connectivity.
        interstitialAd.a((a_2) null);
    }
}
