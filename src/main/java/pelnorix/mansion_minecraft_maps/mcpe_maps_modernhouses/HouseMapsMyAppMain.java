/*
 * Application subclass that hands the App Center Analytics and Crashes classes to b.b at launch
 * and holds the selected map index both map screens read; it stays 0 until setSelectedIndex is
 * called.
 */
package pelnorix.mansion_minecraft_maps.mcpe_maps_modernhouses;

import android.app.Application;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import e.l.a.b;

public class HouseMapsMyAppMain extends Application {

    public int selectedIndex;

    @Override
    public void onCreate() {
        super.onCreate();
        b.b(this, "YOUR_APPCENTER_APP_SECRET", Analytics.class, Crashes.class);
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
