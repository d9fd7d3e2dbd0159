// Stand-in for the download manager's downloader: it GETs a url over the HTTP client it is given.
package e.g.a;

import h.a0;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class p {

    private final a0 client;

    public p(a0 client) {
        this.client = client;
    }

    public Response a(String url) throws IOException {
        return client.b.newCall(new Request.Builder().url(url).build()).execute();
    }
}
