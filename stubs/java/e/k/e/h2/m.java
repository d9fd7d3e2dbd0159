// Stand-in for the ad mediation SDK's interstitial listener.
package e.k.e.h2;

import e.k.e.e2.c_2;

public interface m {
    void a(c_2 error);
    void b(c_2 error);
    void c();
    void onInterstitialAdClicked();
    void a();
    void d();
    void b();
}
