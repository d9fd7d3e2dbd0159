// Stand-in for the HTTP client: it hands on to OkHttp 3, built from a0.a.
package h;

import okhttp3.OkHttpClient;

public class a0 {

    public static class a {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }

    public final OkHttpClient b;

    public a0(a settings) {
        b = settings.builder.build();
    }
}
