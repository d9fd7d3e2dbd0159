package maps.app.common;

import android.app.Activity;

/** Shows a loaded native ad on the download screen. */
public class DownloadNativeCallbacks extends ActivateNativeCallbacks {

    /**
     * Adds nothing, so it behaves exactly as ActivateNativeCallbacks for the given activity.
     */
    public DownloadNativeCallbacks(Activity activity) {
        super(activity);
    }
}
