// Stand-in for the download manager's callback: retry, start, failure, progress and success.
package e.g.a;

public abstract class a {
    public abstract void a(int id);
    public abstract void a(int id, long totalBytes);
    public abstract void a(int id, int code, String message);
    public abstract void a(int id, long bytesWritten, long totalBytes);
    public abstract void a(int id, String filePath);
}
