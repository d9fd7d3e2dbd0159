// Stand-in for the ad mediation SDK's error.
package e.k.e.e2;

public class c_2 {

    public final int code;
    public final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
