/*
 * Full-screen splash that runs a stored string through f_2, set up with the algorithm name and the
 * package name, and throws NullPointerException unless the result equals the package name. It then
 * initializes the Appodeal and IronSource ad SDKs and, after a delay, opens HouseMapsBtnManag.
 */
package pelnorix.mansion_minecraft_maps.mcpe_maps_modernhouses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

import d.b.k.l;

import e.k.e.r0;

import j.a.c.a.f_2;

public class HouseMapsSplash extends l {

    /**
     * Created on the main thread with the activity, so its posted runnable runs on the UI thread.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.housemapsmodsplash);

        f_2 stringObfuscator = new f_2();
        String pairAlgo = "PBEWithMD5AndDES";
        stringObfuscator.d.a(pairAlgo);
        String packageName = getPackageName();
        stringObfuscator.d.b(packageName);
        String encodedText = "hvZla0Cp7yxHkptiG88MSCiETXIlldVIOAi6Ioa6YtQISFdVwasxa+0rPTx8J7SO5oc7zvaxOsafRq4B9jObxqc7tMXBE2ZZViz+7yIcWmE=";
        String decodedText = stringObfuscator.a(encodedText);
        // A mismatch ends onCreate here, so the ad SDKs are never initialized and the next screen
        // never opens.
        if (!decodedText.equals(getPackageName()))
            throw new NullPointerException();

        Appodeal.disableLocationPermissionCheck();
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", 903);

        // Initialize the IronSource ad units
        IronSource.a[] adUnits = { IronSource.a.REWARDED_VIDEO, IronSource.a.INTERSTITIAL, IronSource.a.BANNER};
        r0.c_2.a.a(this, "YOUR_IRONSOURCE_APP_KEY", false, adUnits);

        // Moves on after 3.5 seconds, unless the splash is destroyed first. finish() removes the
        // splash from the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(HouseMapsSplash.this, HouseMapsBtnManag.class));
                finish();
            }
        }, 3500);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

}
