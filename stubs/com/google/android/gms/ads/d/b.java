// Stand-in for an event listener interface of the ads SDK; it declares nothing that is called.
package com.google.android.gms.ads.d;

public interface b {
}
