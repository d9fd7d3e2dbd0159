/*
 * Walks the app screen by screen under Robolectric. It builds and fully sets up the first
 * activity, then runs the main looper for one second before printing that screen's texts. It runs
 * three more seconds so timed work can start the next screen, then follows whatever activity was
 * started. The walk ends when no activity was started or when a screen throws, and the throw is
 * printed instead of failing the test.
 */
package pelnorix.mansion_minecraft_maps.mcpe_maps_modernhouses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a phone does, with Robolectric as its host: the manifest's application, then its
 * launcher activity, or the screen that -Dstart.screen names. Prints each screen's visible texts,
 * or what stopped it, and follows each screen it starts. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String firstScreen = System.getProperty("start.screen");
        if (firstScreen != null) {
            // The name is taken relative to the package, so -Dstart.screen=HouseMapsMainActivity
            // starts there instead of at the launcher activity.
            intent = new Intent().setClassName(app, app.getPackageName() + "." + firstScreen);
        }
        while (intent != null) {
            String screen = intent.getComponent().getClassName();
            try {
                Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                StringBuilder texts = new StringBuilder();
                collectTexts(activity.getWindow().getDecorView(), texts);
                System.out.println(screen + " shows:" + texts);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            } catch (Throwable stop) {
                System.out.println(screen + " stopped: " + stop);
                return;
            }
            // Takes the oldest intent recorded since the last call. This is null when the screen
            // started nothing, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Walks the views depth first and skips any view that is not VISIBLE, together with its whole
     * subtree. Buttons are TextViews, so the menu prints as [START].
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
