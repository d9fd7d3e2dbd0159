package maps.app.common;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeCallbacks;

/** Shows a loaded native ad on the screen it was made for. */
public class ActivateNativeCallbacks implements NativeCallbacks {

    public Activity activity;

    public ActivateNativeCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeLoaded() {
        // Shows the ad on the activity given at construction, once a native ad has loaded.
        Appodeal.show(activity, Appodeal.NATIVE);
    }
}
