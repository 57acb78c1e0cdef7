// Stand-in for a client listener interface of the ads SDK; it declares nothing that is called.
package com.google.android.gms.ads.internal.client;

public interface a {
}
