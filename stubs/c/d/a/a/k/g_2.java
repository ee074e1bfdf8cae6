// Stand-in for com.github.barteksc.pdfviewer.listener.OnPageErrorListener.
package c.d.a.a.k;

public interface g_2 {
    void a(int page, Throwable t);
}
