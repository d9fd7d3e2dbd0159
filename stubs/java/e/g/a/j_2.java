// Stand-in for the download manager: it numbers requests and hands them to its queue.
package e.g.a;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class j_2 {

    public static class a {
        public Context a;
        public p b;
        public int c;
        public o d;
    }

    public l e_4;
    private final AtomicInteger lastId = new AtomicInteger();

    public j_2(a config) {
        e_4 = new l(config);
    }

    public int a(k_2 request) {
        request.id = lastId.incrementAndGet();
        e_4.b.add(request);
        return request.id;
    }
}
