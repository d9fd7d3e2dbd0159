// Stand-in for the ad mediation SDK: it has no ads, so every show reports a failure to its listener.
package e.k.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;

import e.k.e.e2.d_2;
import e.k.e.h2.m;

import java.util.Arrays;

public class r0 {

    public static class c_2 {
        public static final r0 a = new r0();
    }

    public final d_2 g = new d_2();
    public final s1 h = s1.c();
    public m interstitialListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void a(Activity activity, String appKey, boolean adapterDebug, IronSource.a... adUnits) {
        // Only logs the call here, while IronSource's init sets up the listed ad units.
        g.b(d_2.a.API, "init(" + Arrays.toString(adUnits) + ")", 1);
    }

    public void l(String placement) {
        main.post(() -> interstitialListener.a(new e.k.e.e2.c_2(509, "No ads to show for " + placement)));
    }

    public void m(String placement) {
        main.post(() -> h.a_5.c(new e.k.e.e2.c_2(509, "No ads to show for " + placement)));
    }
}
