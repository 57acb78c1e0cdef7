// Stand-in for the ads SDK's banner view (the SDK is not served and an ad service is not rebuilt).
// It inflates from layouts like any FrameLayout and never has an ad: loading does nothing and no
// listener is ever called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: there is none to load. */
    public void loadAd(AdRequest request) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
