// Stand-in for the download manager's request, built from k_2.b.
package e.g.a;

import android.net.Uri;

public class k_2 {

    public static class b {
        public Uri b;
        public int c;
        public long d;
        public String f;
        public q g;
        public long h;
        public int i;
        public a j;
    }

    public final b a;
    public int id;
    public volatile boolean cancelled;

    public k_2(b builder, Object unused) {
        a = builder;
    }
}
