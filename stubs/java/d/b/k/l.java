// Stand-in for the compat activity base class.
package d.b.k;

public class l extends android.app.Activity {
}
