// Stand-in for the ad service: it has no ads, so none is ever loaded or shown.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {

    public static final int NATIVE = 512;

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void cache(Activity activity, int adTypes) {
    }

    /**
     * The listener is dropped, so onNativeLoaded never runs here, unlike Appodeal, which calls it
     * when a native ad loads.
     */
    public static void setNativeCallbacks(NativeCallbacks callbacks) {
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
