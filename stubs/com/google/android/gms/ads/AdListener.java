// Stand-in for the ads SDK's ad listener: the callbacks are empty, for subclasses to override.
package com.google.android.gms.ads;

public class AdListener {
    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** An ad failed to load with the given error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** An ad was closed. */
    public void onAdClosed() {
    }
}
