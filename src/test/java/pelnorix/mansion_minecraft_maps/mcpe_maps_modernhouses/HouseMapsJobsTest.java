/*
 * Runs the screens end to end under Robolectric. The menu, list and download screens run against a
 * local MockWebServer, whose address reaches the map list through the maps.url property.
 * Activation runs on map files written straight to the app's downloads folder. Other tests cover
 * the splash, a non-HTTP address and a phone without Minecraft. Tests share the application
 * object, whose selected index picks the map each screen shows, and maps.url, which is cleared
 * after each test so one server address never reaches the next test.
 */
package pelnorix.mansion_minecraft_maps.mcpe_maps_modernhouses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class HouseMapsJobsTest {

    private final HouseMapsMyAppMain app = (HouseMapsMyAppMain) RuntimeEnvironment.getApplication();

    @After
    public void clearMapsUrl() {
        System.clearProperty("maps.url");
    }

    @Test
    public void startEndsAtTheSplashPackageCheck() {
        // Setup of the splash throws NullPointerException and records no next screen, so a walk
        // that begins at the splash stops there.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(HouseMapsSplash.class).setup());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void menuToListToDownloadSavesTheServedFile() throws Exception {
        byte[] mapBytes = "villa world bytes".getBytes();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/maps/villa.mcworld")
                        ? new MockResponse().setBody(new Buffer().write(mapBytes)) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("maps.url", server.url("/maps").toString());

        View menu = content(Robolectric.buildActivity(HouseMapsBtnManag.class).setup().get());
        menu.performClick();
        ListView list = (ListView) content(startNext().get());
        // Row 1 is Glass Villa, the second item k_2.b adds, so the download asks for the one path
        // the server serves.
        shadowOf(list).performItemClick(1);
        ActivityController<? extends Activity> downloadScreen = startNext();
        HouseMapsModDownload download = (HouseMapsModDownload) downloadScreen.get();
        assertEquals("Glass Villa", download.titleView.getText().toString());

        download.playButton.performClick();
        // The download runs on the queue's threads and reports back by posts to the main looper,
        // which waitFor idles between polls.
        waitFor(() -> download.playButton.getText().toString().equals("START ACTIVATING"));
        assertEquals("It's downloaded. Click Start Activating.", download.popupText.getText().toString());
        File saved = new File(download.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "villa.mcworld");
        assertArrayEquals(mapBytes, Files.readAllBytes(saved.toPath()));

        // The same button, now relabelled, starts activation and passes the saved file's path as
        // an extra.
        download.playButton.performClick();
        Intent activation = shadowOf(app).getNextStartedActivity();
        assertEquals(HouseMapsModActivat.class.getName(), activation.getComponent().getClassName());
        assertEquals(saved.getPath(), activation.getStringExtra("current_map_path"));

        // The threads are copied out first. After destroy, each must end within five seconds. join
        // returns on timeout without throwing, so isAlive decides the result.
        Thread[] dispatchers = download.downloader.e_4.c.clone();
        downloadScreen.destroy();
        for (Thread dispatcher : dispatchers) {
            dispatcher.join(5000);
            assertFalse(dispatcher.isAlive());
        }
        server.shutdown();
    }

    @Test
    public void downloadRefusesAnAddressThatIsNotHttp() {
        System.setProperty("maps.url", "ftp://localhost/maps");
        // Index 0 is the mansion, so its file must not exist after the click throws.
        app.setSelectedIndex(0);
        HouseMapsModDownload download = Robolectric.buildActivity(HouseMapsModDownload.class).setup().get();
        assertThrows(IllegalArgumentException.class, () -> download.playButton.performClick());
        assertFalse(new File(download.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mansion.mcworld").exists());
    }

    @Test
    public void activationRunsThenOpensTheWorldThroughItsContentAddress() throws Exception {
        File world = mapFile("mansion.mcworld");
        // Skips the download screen: the index goes on the application and the file path goes in
        // the current_map_path extra.
        HouseMapsModActivat activat = activation(0, world);
        assertEquals("Modern Mansion", activat.titleView.getText().toString());

        activat.startButton.performClick();
        e.h.a.c.a dialog = (e.h.a.c.a) ShadowDialog.getLatestDialog();
        assertEquals("ADDON ACTIVATION", dialog.a_5.getText().toString());
        // Button d dismisses the dialog without activating, so the progress text stays gone.
        dialog.d.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activat.progressText.getVisibility());

        // This time button c confirms, and activation must reach 100% before the button reads
        // START!.
        activat.startButton.performClick();
        ((e.h.a.c.a) ShadowDialog.getLatestDialog()).c.performClick();
        waitFor(() -> activat.startButton.getText().toString().equals("START!"));
        assertEquals("Activating 100%", activat.progressText.getText().toString());

        activat.startButton.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/mcworld", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading goes through the content resolver to the stub FileProvider, so equal bytes show
        // that the address points at the same file.
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(world.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void addonOpensAsAPack() throws Exception {
        HouseMapsModActivat activat = activation(2, mapFile("furniture.mcpack"));
        activat.openMapFile();
        assertEquals("application/mcpack", shadowOf(app).getNextStartedActivity().getType());
    }

    @Test
    public void withoutMinecraftTheDialogReturnsToTheMapList() throws Exception {
        // With checking on, Robolectric throws ActivityNotFoundException for an intent that no
        // activity resolves, as happens on a phone without Minecraft.
        shadowOf(app).checkActivities(true);
        HouseMapsModActivat activat = activation(0, mapFile("mansion.mcworld"));
        activat.openMapFile();
        e.h.a.c.a dialog = (e.h.a.c.a) ShadowDialog.getLatestDialog();
        assertEquals("NO MINECRAFT INSTALLED!", dialog.a_5.getText().toString());
        dialog.c.performClick();
        assertEquals(HouseMapsMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private HouseMapsModActivat activation(int index, File mapFile) {
        app.setSelectedIndex(index);
        Intent intent = new Intent(app, HouseMapsModActivat.class).putExtra("current_map_path", mapFile.getPath());
        return Robolectric.buildActivity(HouseMapsModActivat.class, intent).setup().get();
    }

    /**
     * The content only has to be known, so a test can compare it after reading it back.
     */
    private File mapFile(String name) throws Exception {
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        Files.write(file.toPath(), ("bytes of " + name).getBytes());
        return file;
    }

    /**
     * Pops the oldest started intent and builds that class with it, so extras reach the new
     * screen. It throws NullPointerException if nothing was started.
     */
    private ActivityController<? extends Activity> startNext() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Polls up to 300 times at 100 ms, about 30 seconds, idling the main looper each time so
     * posted callbacks run. The last assert fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
