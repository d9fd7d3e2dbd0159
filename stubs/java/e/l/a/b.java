// Stand-in for the analytics and crash-reporting service: it only logs that it started.
package e.l.a;

import android.app.Application;
import android.util.Log;

import java.util.Arrays;

public class b {

    public static void b(Application application, String appSecret, Class<?>... services) {
        Log.i("AppCenter", "started with " + Arrays.toString(services));
    }
}
