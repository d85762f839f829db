// Stand-in for the ad SDK's interstitial ad: the ad service is not rebuilt here; see README.md.
// It serves no ad: a load reports an error to the listener, and nothing is ever loaded or shown.
package com.facebook.ads;

import android.content.Context;

public class h implements a {
    private i listener;

    public h(Context context, String placementId) {
    }

    public void a(i listener) {
        this.listener = listener;
    }

    public void a() {
        if (listener != null) {
            listener.a(this, new c());
        }
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
