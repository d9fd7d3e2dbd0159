// Stand-in for the download manager's logger.
package e.g.a;

public interface o {
    void a(String message);
}
