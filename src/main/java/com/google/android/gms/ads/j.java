package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.d.b;
import com.google.android.gms.ads.internal.client.a;
import com.google.android.gms.ads.internal.client.e;

/**
 * Thin wrapper: every method forwards to the single e built from the constructor's context.
 */
public final class j {
    private final e a;
    
    public j(Context ctx){
        a = new e(ctx);
    }
    
    public a_2 a(){
        return a.a();
    }
    
    /**
     * A null listener goes to both setters. A non-null one reaches the second setter only if it is
     * an a; otherwise that setter keeps its earlier value.
     */
    public void a(a_2 listener){
        a.a(listener);
        if (listener != null && (listener instanceof a)) {
            a.a((a) listener);
        } else {
            if (listener == null) {
                a.a((a) null);
            }
        }
    }
    
    public void a(b eventListener){
        a.a(eventListener);
    }
    
    public void a(d_2 options){
        a.a(options.a());
    }
    
    public void a(String adUnitId){
        a.a(adUnitId);
    }
    
    public void a(boolean enabled){
        a.a(enabled);
    }
    
    public void b(String value){
        a.b(value);
    }
    
    public boolean b(){
        return a.b();
    }
    
    public void c(){
        a.c();
    }
    
}
