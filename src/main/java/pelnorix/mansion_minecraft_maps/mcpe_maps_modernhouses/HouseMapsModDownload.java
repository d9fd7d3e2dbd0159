/*
 * Screen that shows the selected map and downloads its file into the app's external Downloads
 * folder before handing over to activation. onCreate reads the selected index from the application
 * object, configures a j_2 downloader, and makes the play button build and enqueue a request for
 * the map's URL. DownloadCallback's methods update the UI: hiding the button and showing the bar,
 * moving the bar as bytes arrive, and on completion rewiring the button to open
 * HouseMapsModActivat with the file path. onDestroy drops the downloader's queue.
 */
package pelnorix.mansion_minecraft_maps.mcpe_maps_modernhouses;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

import d.b.k.l;

import e.g.a.j_2;
import e.g.a.o;
import e.g.a.p;
import e.g.a.q;
import e.l.a.n.k.k_2;
import e.n.a.u;

import maps.app.common.DownloadNativeCallbacks;
import maps.app.common.MapItem;

import h.a0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HouseMapsModDownload extends l {

    public Button playButton;
    public TextView popupText;
    public ImageView firstPageImage;
    public TextView titleView, descriptionView;

    public List<MapItem> maps;
    public MapItem map;

    public int mapIndex;

    /**
     * Built once in onCreate and used by every click of the play button; onDestroy clears its
     * queue.
     */
    public j_2 downloader;


    /**
     * Set only when a download completes, then passed on as the "current_map_path" extra.
     */
    public String downloadedPath;
    public ProgressBar progressBar;

    public void bindViews() {
        this.playButton = findViewById(R.id.play_btn);
        this.popupText = findViewById(R.id.popup_text);
        this.progressBar = findViewById(R.id.progressBar);
        this.firstPageImage = findViewById(R.id.img_first_page);
        this.titleView = findViewById(R.id.mainTitle);
        this.descriptionView = findViewById(R.id.mainDescription);
    }

    public class DownloadCallback extends e.g.a.a {

        @Override
        public void a(int downloadId) {
        }

        @Override
        public void a(int downloadId, long totalBytes) {
            popupText.setText("Download: '" + map.title + "'");
            progressBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.INVISIBLE);
        }

        @Override
        public void a(int downloadId, int statusCode, String errorMessage) {
        }

        @Override
        public void a(int downloadId, long bytesWritten, long totalBytes) {
            // Percent of bytes written, e.g. 512 of 2048 bytes gives 25; the float math keeps the
            // division from truncating to 0 as integer division would.
            int progress = (int) (bytesWritten * 100.0F / totalBytes);
            if (progress == 100) {
                progress = 0;
            }
            progressBar.setProgress(progress);
        }

        @Override
        public void a(int downloadId, String filePath) {
            popupText.setText("It's downloaded. Click Start Activating.");
            playButton.setText("START ACTIVATING");
            playButton.setVisibility(View.VISIBLE);
            downloadedPath = filePath;
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getBaseContext(), HouseMapsModActivat.class);
                    i.putExtra("current_map_path", downloadedPath);
                    startActivity(i);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.housemapsmodownload);
        bindViews();
        Appodeal.cache(this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new DownloadNativeCallbacks(this));


        // The activation screen repeats this lookup with the same calls.
        mapIndex = ((HouseMapsMyAppMain) getApplicationContext()).getSelectedIndex();
        maps = new ArrayList<>();
        k_2.b(maps);
        map = maps.get(mapIndex);

        j_2.a downloaderConfig = new j_2.a();
        downloaderConfig.a = this;
        downloaderConfig.b = new p(new a0(new a0.a()));
        downloaderConfig.c = 3;
        // Each message passed to this logger is written at debug level under the tag "TAG".
        downloaderConfig.d = new o() {
            @Override
            public void a(String s) {
                Log.d("TAG", s);
            }
        };

        this.downloader = new j_2(downloaderConfig);

        this.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButton.setText("Start Downloading...");

                // Build and enqueue the download request.
                String downloadedFileDestination = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        + File.separator
                        + map.fileName;

                e.g.a.k_2.b request = new e.g.a.k_2.b();
                Uri uri = Uri.parse(map.downloadUrl);
                e.c.a.e.e_2.a(uri, "uri == null");
                request.b = uri;
                String scheme = uri.getScheme();
                // Only http and https URLs pass; any other scheme throws IllegalArgumentException
                // out of the click handler.
                if (!"http".equals(scheme) && !"https".equals(scheme)) {
                    throw new IllegalArgumentException("url should start with http or https");
                }
                request.j = new DownloadCallback();
                request.c = 3;
                TimeUnit threeSecondsUnit = TimeUnit.SECONDS;
                e.c.a.e.e_2.a(threeSecondsUnit, "unit == null");
                // 3 seconds becomes 3000 ms here and 1 second becomes 1000 ms below; a value above
                // Integer.MAX_VALUE milliseconds would be rejected.
                long threeSeconds = threeSecondsUnit.toMillis(3L);
                if (threeSeconds > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("interval too large");
                }
                request.d = threeSeconds;
                TimeUnit oneSecondUnit = TimeUnit.SECONDS;
                e.c.a.e.e_2.a(oneSecondUnit, "unit == null");
                long oneSecond = oneSecondUnit.toMillis(1L);
                if (oneSecond > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("interval too large");
                }
                request.h = oneSecond;
                request.g = q.HIGH;
                request.i = 2;
                if (new File(downloadedFileDestination).isDirectory()) {
                    throw new IllegalArgumentException("destinationFilePath cannot be a directory");
                }
                request.f = downloadedFileDestination;
                // Each click enqueues a request with its own new DownloadCallback.
                downloader.a(new e.g.a.k_2(request, null));
            }
        });

        u.a().a(map.imageUrl).a(this.firstPageImage, null);
        titleView.setText(map.title);
        descriptionView.setText(map.description);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clear the downloader's internal state
        j_2 manager = this.downloader;
        // The null check lets this run safely when no queue exists; the steps release queue.b and
        // every slot of queue.c before the manager drops the queue.
        e.g.a.l queue = manager.e_4;
        if (queue != null) {
            queue.a();
            if (queue.b != null) {
                queue.b = null;
            }
            if (queue.c != null) {
                queue.b();
                for (int i = 0; i < queue.c.length; i++) {
                    queue.c[i] = null;
                }
                queue.c = null;
            }
            manager.e_4 = null;
        }
    }

}
