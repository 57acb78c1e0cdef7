// Stand-in for the ads SDK's interstitial loader that j forwards every call to. It never has an
// ad: b() (loaded?) is always false, c() shows nothing, and no listener is ever called.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d.b;

import java.util.Set;

public final class e {
    private a_2 listener;

    public e(Context context) {
    }

    /** Asks for an ad and returns the ad listener; no ad ever comes. */
    public a_2 a() {
        return listener;
    }

    public void a(a_2 listener) {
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
