/*
 * Forwards every call to one delegate built from the Context given at construction, so the wrapper
 * keeps no state of its own. setAdListener always hands the listener to the delegate. It also
 * passes the listener through the second overload when it is an instance of a, or passes null
 * there when the listener is null; a non-null listener of any other type leaves that second slot
 * untouched. loadAd forwards request.a() rather than the request itself.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.d.b;
import com.google.android.gms.ads.internal.client.a;
import com.google.android.gms.ads.internal.client.e;

public final class InterstitialAd {
    private final e delegate;
    
    public InterstitialAd(Context ctx){
        delegate = new e(ctx);
    }
    
    public AdListener getAdListener(){
        return delegate.a();
    }
    
    public void setAdListener(AdListener listener){
        delegate.a(listener);
        if (listener != null && (listener instanceof a)) {
            delegate.a((a) listener);
        } else {
            if (listener == null) {
                delegate.a((a) null);
            }
        }
    }
    
    public void a(b eventListener){
        delegate.a(eventListener);
    }
    
    public void loadAd(AdRequest request){
        delegate.a(request.a());
    }
    
    public void setAdUnitId(String adUnitId){
        delegate.a(adUnitId);
    }
    
    public void a(boolean enabled){
        delegate.a(enabled);
    }
    
    public void b(String value){
        delegate.b(value);
    }
    
    public boolean isLoaded(){
        return delegate.b();
    }
    
    public void show(){
        delegate.c();
    }
    
}
