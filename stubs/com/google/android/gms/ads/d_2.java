// Stand-in for the ads SDK's ad request: it only holds the test device ids that f collected.
package com.google.android.gms.ads;

import java.util.Set;

public final class d_2 {
    /** The id that marks the emulator as a test device. */
    public static final String a = "EMULATOR";

    private final Set<String> testDevices;

    d_2(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    /** What an interstitial hands to its loader. */
    public Set<String> a() {
        return testDevices;
    }
}
