// Stand-in for com.google.firebase.storage.GetDownloadUrlTask: resolves the source with the
// bucket file's file:// Uri, or fails when it is missing.
package c.e.e.h0;

import android.net.Uri;

public class e_2 implements Runnable {
    private final k ref;
    private final c.e.b.b.n.k<Uri> source;

    public e_2(k ref, c.e.b.b.n.k<Uri> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        if (ref.file.isFile()) {
            source.b(Uri.fromFile(ref.file));
        } else {
            source.c(i_2.notFound(ref.file));
        }
    }
}
