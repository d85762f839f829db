// Stand-in for the ad SDK's interstitial listener: the ad service is not rebuilt here; see README.md.
package com.facebook.ads;

public interface i {
    void a(a ad);

    void a(a ad, c adError);

    void b(a ad);

    void c(a ad);

    void d(a ad);

    void e(a ad);
}
