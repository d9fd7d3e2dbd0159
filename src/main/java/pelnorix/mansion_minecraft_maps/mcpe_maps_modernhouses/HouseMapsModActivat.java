/*
 * Screen that shows the selected map's picture, title and description, then puts an ad flow and a
 * timed progress bar in front of opening the downloaded map file. The start button opens a dialog
 * whose START action shows a rewarded video. Several rewarded-listener callbacks, and the
 * interstitial listener one of them may register, call startProgress. startProgress runs a
 * background thread that raises the shared progress field to 3000 while posting bar and percent
 * updates to the UI thread, then rewires the start button to call openMapFile. openMapFile hands
 * the file path received from the download screen to another app through a content URI.
 */
package pelnorix.mansion_minecraft_maps.mcpe_maps_modernhouses;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.appodeal.ads.Appodeal;

import d.b.k.l;

import e.k.e.h2.m;
import e.k.e.h2.v;
import e.k.e.r0;
import e.k.e.s1;
import e.l.a.n.k.k_2;
import e.n.a.u;

import maps.app.common.ActivateNativeCallbacks;
import maps.app.common.MapItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HouseMapsModActivat extends l {

    public ProgressBar progressBar;
    /**
     * Written by the background loop and read by the UI-thread runnables; it counts toward the bar
     * maximum of 3000 and is never reset, so it only grows.
     */
    public int progress = 0;
    public float percent = 0;
    public Button startButton;
    public TextView progressText;
    public ImageView activateImage;
    public TextView titleView, descriptionView;
    public List<MapItem> maps;
    public Random random;
    public int mapIndex;
    public MapItem map;
    public Boolean activated;
    /**
     * Path of the downloaded file, taken from the "current_map_path" extra set by the download
     * screen; openMapFile needs it non-null, since new File(null) throws NullPointerException.
     */
    public String mapPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.housemapsmodactivat);

        mapPath = getIntent().getStringExtra("current_map_path");

        Appodeal.cache(this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new ActivateNativeCallbacks(this));

        progressText = findViewById(R.id.tvProgress);
        startButton = findViewById(R.id.buttonDownloadItem);
        activateImage = findViewById(R.id.imgActivate);
        titleView = findViewById(R.id.title_activate);
        descriptionView = findViewById(R.id.text_activate_desc);

        random = new Random();
        progressBar = findViewById(R.id.pb);

        // 3000 is the same target the loop in startProgress counts to, so a full bar means the
        // loop has ended.
        progressBar.setMax(3000);
        progressBar.setProgress(0);

        // The index comes from the application object; maps.get throws IndexOutOfBoundsException
        // if the list ends up with no entry at that index.
        mapIndex = ((HouseMapsMyAppMain) getApplicationContext()).getSelectedIndex();
        maps = new ArrayList<>();
        k_2.b(maps);
        map = maps.get(mapIndex);

        u.a().a(map.imageUrl).a(activateImage, null);
        titleView.setText(map.title);
        descriptionView.setText(map.description);

        e.j.b.c.b0.d_2.h();

        // Set a rewarded video ad listener
        final v rewardedListener = new v() {
            // Depending on d_2.g(), either shows an interstitial and leaves startProgress to that
            // ad's listener, or starts the progress at once.
            @Override
            public void c(e.k.e.e2.c_2 adInfo) {
                if (e.j.b.c.b0.d_2.g()) {
                    // Show an interstitial ad
                    r0.c_2.a.l("DefaultInterstitial");
                    // Only its a and b callbacks act, and both call startProgress; a also calls
                    // d_2.h() afterwards.
                    m interstitialListener = new m() {
                        @Override
                        public void a(e.k.e.e2.c_2 adInfo) {
                            startProgress();
                            e.j.b.c.b0.d_2.h();
                        }

                        @Override
                        public void b(e.k.e.e2.c_2 adInfo) {
                        }

                        @Override
                        public void c() {
                        }

                        @Override
                        public void onInterstitialAdClicked() {
                        }

                        @Override
                        public void a() {
                        }

                        @Override
                        public void d() {
                        }

                        @Override
                        public void b() {
                            startProgress();
                        }
                    };
                    e.j.b.c.b0.d_2.a(interstitialListener);
                } else {
                    startProgress();
                }
            }

            // Closing the rewarded video also starts the progress, so for one video both this and
            // c may call startProgress.
            @Override
            public void onRewardedVideoAdClosed() {
                startProgress();
            }

            // Required method
            @Override
            public void a(e.k.e.g2.m reward) {
            }

            // Required method
            @Override
            public void a(boolean isAvailable) {
            }

            // Required method
            @Override
            public void b(e.k.e.g2.m reward) {
            }

            // Required method
            @Override
            public void onRewardedVideoAdOpened() {
            }

        };

        // Register the rewarded video ad listener
        r0 player = r0.c_2.a;
        // The listener is stored in two places, on player.h and through s1.c(), before the start
        // button can open the dialog.
        player.g.b(e.k.e.e2.d_2.a.API, "setRewardedVideoListener(RVListener)", 1);
        player.h.a_5 = rewardedListener;

        s1.c().a(rewardedListener);

        // Show the activation dialog on click
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showActivationDialog();
            }
        });

    }

    /**
     * START shows the rewarded video and closes the dialog; CANCEL only closes it. Either way the
     * progress waits for the ad listener callbacks.
     */
    public void showActivationDialog() {

        final e.h.a.c.a dialog = new e.h.a.c.a(this);

        dialog.a_5.setVisibility(View.VISIBLE);
        dialog.a_5.setText("ADDON ACTIVATION");
        dialog.e(Color.parseColor("#f5f6f7"));

        dialog.b_3.setVisibility(View.VISIBLE);
        dialog.b_3.setText("choose an action");
        dialog.d(Color.parseColor("#f5f6f7"));

        dialog.a(Color.parseColor("#385c8a"));

        dialog.b(Color.parseColor("#f18a9b"));

        dialog.c.setVisibility(View.VISIBLE);
        dialog.c.setTextColor(Color.parseColor("#000000"));
        dialog.c.setVisibility(View.VISIBLE);
        dialog.c.setText("START");

        dialog.d.setVisibility(View.VISIBLE);
        dialog.a(dialog.d.getBackground(), Color.parseColor("#ffff9d"));
        dialog.d.setVisibility(View.VISIBLE);
        dialog.d.setTextColor(Color.parseColor("#000000"));
        dialog.d.setVisibility(View.VISIBLE);
        dialog.d.setText("CANCEL!");

        dialog.c.setVisibility(View.VISIBLE);
        dialog.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Show the rewarded video
                r0.c_2.a.m("DefaultRewardedVideo");

                dialog.dismiss();
            }
        });

        dialog.d.setVisibility(View.VISIBLE);
        dialog.d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Hides the start button and runs a timed fake progress loop on a new thread. The ad callbacks
     * may call this more than once, so a call while the bar is showing starts no second thread.
     */
    public void startProgress() {
        // After a finished run the bar is INVISIBLE, so a later call passes this check, finds
        // progress already at 3000, skips the loop and only reinstalls the START! button.
        if (progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        startButton.setVisibility(View.GONE);
        progressText.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.VISIBLE);
        Thread backgroundThread = new Thread(new Runnable() {
            public void run() {
                while (progress < 3000) {
                    try {
                        // Each 100 ms step adds 0 to 99, so reaching 3000 takes at least 31 steps,
                        // a little over three seconds. An interrupt is swallowed and the loop goes
                        // on.
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                    progress += random.nextInt(100);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads progress when the runnable runs, which may be after further
                            // increments on the background thread.
                            progressBar.setProgress(progress);
                            // Example: progress 1500 gives 50%. The last step can overshoot, e.g.
                            // 2950 + 80 = 3030 gives 101, which is clamped to 100.
                            percent = ((float) progress / 3000) * 100;
                            if (percent > 100) {
                                percent = 100;
                            }
                            progressText.setText("Activating " + (int) percent + "%");
                        }
                    });
                }
                // Runs once the loop exits; switches the button from opening the dialog to opening
                // the map file.
                HouseMapsModActivat.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activated = true;
                        startButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                        startButton.setText("START!");
                        startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openMapFile();
                            }
                        });
                    }
                });
            }
        });
        backgroundThread.start();
    }

    public void openMapFile() {
        // The authority is the package name plus ".provider"; a FileProvider must be declared
        // under that name for the content URI to be built.
        String authority = getPackageName() + ".provider";
        File file = new File(mapPath);
        Uri contentUri = FileProvider.a(this, authority).a(file);
        String mimeType;

        // Any path containing "mcpack", e.g. ".../house.mcpack", gets application/mcpack; every
        // other path, e.g. ".../house.mcworld", gets application/mcworld.
        if (mapPath.contains("mcpack")) {
            mimeType = "application/mcpack";
        } else {
            mimeType = "application/mcworld";
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri, mimeType);
        // NEW_TASK opens the target in its own task; the read grant lets the receiving app open
        // the content URI, which it could not read otherwise.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (Exception exception) {

            final e.h.a.c.a dialog = new e.h.a.c.a(this);

            dialog.a_5.setVisibility(View.VISIBLE);
            dialog.a_5.setText("NO MINECRAFT INSTALLED!");
            dialog.e(Color.parseColor("#f5f6f7"));

            dialog.b_3.setVisibility(View.VISIBLE);
            dialog.b_3.setText("Please install MINECRAFT and try again.");
            dialog.d(Color.parseColor("#f5f6f7"));

            dialog.a(Color.parseColor("#385c8a"));

            dialog.b(Color.parseColor("#f18a9b"));

            dialog.c.setVisibility(View.VISIBLE);
            dialog.c.setTextColor(Color.parseColor("#000000"));
            dialog.c.setVisibility(View.VISIBLE);
            dialog.c.setText("OK");

            dialog.c.setVisibility(View.VISIBLE);
            dialog.c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // OK leads to HouseMapsMainActivity instead of leaving the user on this
                    // screen.
                    Intent i = new Intent(getBaseContext(), HouseMapsMainActivity.class);
                    startActivity(i);
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }
}
