// Stand-in for the download manager's queue: its threads take requests by priority and save each url's body.
package e.g.a;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import okhttp3.Response;

public class l {

    public PriorityBlockingQueue<k_2> b;
    public Thread[] c;
    private final Set<k_2> running = ConcurrentHashMap.newKeySet();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final j_2.a config;

    public l(j_2.a config) {
        this.config = config;
        PriorityBlockingQueue<k_2> waiting = new PriorityBlockingQueue<>(11, (x, y) -> y.a.g.compareTo(x.a.g));
        b = waiting;
        c = new Thread[config.c];
        for (int n = 0; n < c.length; n++) {
            c[n] = new Thread(() -> {
                try {
                    while (true) {
                        k_2 request = waiting.take();
                        running.add(request);
                        download(request);
                        running.remove(request);
                    }
                } catch (InterruptedException stopped) {
                }
            });
            c[n].start();
        }
    }

    /** Cancels every waiting and running request. */
    public void a() {
        b.clear();
        for (k_2 request : running) {
            request.cancelled = true;
        }
    }

    /** Stops the threads. */
    public void b() {
        for (Thread thread : c) {
            thread.interrupt();
        }
    }

    private void download(k_2 request) throws InterruptedException {
        k_2.b r = request.a;
        int id = request.id;
        for (int attempt = 0; ; attempt++) {
            int code;
            String message;
            try (Response response = config.b.a(r.b.toString())) {
                code = response.code();
                message = response.message();
                if (response.isSuccessful()) {
                    long total = response.body().contentLength();
                    main.post(() -> r.j.a(id, total));
                    if (save(request, response.body().byteStream(), total)) {
                        config.d.a("download " + id + " saved to " + r.f);
                        main.post(() -> r.j.a(id, r.f));
                    }
                    return;
                }
            } catch (IOException e) {
                code = -1;
                message = String.valueOf(e.getMessage());
            }
            config.d.a("download " + id + " failed: " + code + " " + message);
            if (request.cancelled) {
                return;
            }
            if (attempt == r.c) {
                int failedCode = code;
                String failedMessage = message;
                main.post(() -> r.j.a(id, failedCode, failedMessage));
                return;
            }
            main.post(() -> r.j.a(id));
            Thread.sleep(r.d);
        }
    }

    /** Writes the body to the destination, reporting progress no more often than the request's interval. */
    private boolean save(k_2 request, InputStream in, long total) throws IOException {
        k_2.b r = request.a;
        long written = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(r.f)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                if (request.cancelled) {
                    return false;
                }
                out.write(buffer, 0, n);
                written += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= r.h) {
                    lastReport = now;
                    long bytesWritten = written;
                    main.post(() -> r.j.a(request.id, bytesWritten, total));
                }
            }
        }
        return true;
    }
}
