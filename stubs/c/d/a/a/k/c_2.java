// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener.
package c.d.a.a.k;

public interface c_2 {
    void a(Throwable t);
}
