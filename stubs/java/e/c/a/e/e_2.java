// Stand-in for the null check helper.
package e.c.a.e;

public class e_2 {

    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
