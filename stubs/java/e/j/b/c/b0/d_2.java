// Stand-in for the ad mediation SDK's interstitial calls: none is ever ready here.
package e.j.b.c.b0;

import e.k.e.h2.m;
import e.k.e.r0;

public class d_2 {

    public static void h() {
        r0.c_2.a.g.b(e.k.e.e2.d_2.a.API, "loadInterstitial()", 1);
    }

    public static boolean g() {
        return false;
    }

    public static void a(m listener) {
        r0.c_2.a.interstitialListener = listener;
    }
}
