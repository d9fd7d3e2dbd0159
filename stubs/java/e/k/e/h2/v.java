// Stand-in for the ad mediation SDK's rewarded-video listener.
package e.k.e.h2;

import e.k.e.e2.c_2;

public interface v {
    void c(c_2 error);
    void onRewardedVideoAdClosed();
    void a(e.k.e.g2.m placement);
    void a(boolean available);
    void b(e.k.e.g2.m placement);
    void onRewardedVideoAdOpened();
}
