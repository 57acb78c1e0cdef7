// Stand-in for the ads SDK's ad listener: the callbacks are empty, for subclasses to override.
package com.google.android.gms.ads;

public class a_2 {
    /** An ad was loaded. */
    public void a() {
    }

    /** An ad failed to load with the given error code. */
    public void a(int errorCode) {
    }

    /** An ad was closed. */
    public void c() {
    }
}
