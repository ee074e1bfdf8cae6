// Stand-in for com.google.firebase.storage.FileDownloadTask: copies the bucket file, reporting
// progress per chunk, then success; a missing file reports failure.
package c.e.e.h0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class b_2 extends c0 {
    // total byte count
    public long p;
    private final File source;
    private final File destination;

    b_2(File source, File destination) {
        this.source = source;
        this.destination = destination;
    }

    void w() {
        if (!source.isFile()) {
            setException(i_2.notFound(source));
            return;
        }
        p = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                progress(new a_2(this, done));
            }
        } catch (IOException e) {
            setException(new i_2("Download failed: " + source, e));
            return;
        }
        setResult(new a_2(this, done));
    }

    // FileDownloadTask.TaskSnapshot; this$0 is written out, as callers read snap.this$0.p
    public static class a_2 {
        public long b;
        public b_2 this$0;

        public a_2(b_2 task, long bytesTransferred) {
            this$0 = task;
            b = bytesTransferred;
        }
    }
}
