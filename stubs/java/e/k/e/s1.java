// Stand-in for the ad mediation SDK's holder of the rewarded-video listener.
package e.k.e;

import e.k.e.h2.v;

public class s1 {

    private static final s1 shared = new s1();
    public v a_5;

    public static s1 c() {
        return shared;
    }

    public void a(v listener) {
        a_5 = listener;
    }
}
