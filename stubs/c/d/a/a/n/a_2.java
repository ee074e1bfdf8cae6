// Stand-in for com.github.barteksc.pdfviewer.source.FileSource.
package c.d.a.a.n;

import java.io.File;

public class a_2 {
    public final File a;

    public a_2(File file) {
        a = file;
    }
}
