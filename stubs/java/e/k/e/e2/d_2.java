// Stand-in for the ad mediation SDK's logger: it writes to the log.
package e.k.e.e2;

import android.util.Log;

public class d_2 {

    public enum a { API }

    public void b(a tag, String message, int level) {
        Log.i("IronSource", tag + " " + message);
    }
}
