// Stand-in for the ads SDK's ad request builder.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class f {
    private final Set<String> testDevices = new HashSet<String>();

    /** Adds a test device id. */
    public f b(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    public d_2 a() {
        return new d_2(new HashSet<String>(testDevices));
    }
}
