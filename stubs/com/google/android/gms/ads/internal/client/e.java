// Stand-in for the ads SDK's interstitial loader that InterstitialAd forwards every call to. It
// never has an ad: b() (loaded?) is always false, c() shows nothing, and no listener is ever
// called.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.d.b;

import java.util.Set;

public final class e {
    private AdListener listener;

    public e(Context context) {
    }

    /** Returns the ad listener. */
    public AdListener a() {
        return listener;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(a clientListener) {
    }

    public void a(b eventListener) {
    }

    /** Takes the request's test devices. */
    public void a(Set<String> testDevices) {
    }

    public void a(String adUnitId) {
    }

    public void a(boolean enabled) {
    }

    public void b(String value) {
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void c() {
    }
}
