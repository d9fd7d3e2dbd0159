// Stand-in for the string decoder: it decodes nothing and gives its input back.
package j.a.c.a;

public class f_2 {

    public static class c {
        public String algorithm, password;

        public void a(String algorithm) {
            this.algorithm = algorithm;
        }

        public void b(String password) {
            this.password = password;
        }
    }

    public final c d = new c();

    public String a(String text) {
        return text;
    }
}
