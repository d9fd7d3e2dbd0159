// Stand-in for the ad service's native ad listener.
package com.appodeal.ads;

public interface NativeCallbacks {
    void onNativeLoaded();
}
