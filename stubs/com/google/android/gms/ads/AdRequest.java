// Stand-in for the ads SDK's ad request and its builder: it only holds the test device ids that
// the builder collected.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdRequest {
    /** The id that marks the emulator as a test device. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    private final Set<String> testDevices;

    AdRequest(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    /** What an interstitial hands to its loader. */
    public Set<String> a() {
        return testDevices;
    }

    public static final class Builder {
        private final Set<String> testDevices = new HashSet<String>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashSet<String>(testDevices));
        }
    }
}
