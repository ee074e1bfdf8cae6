// Stand-in for com.google.firebase.storage.GetDownloadUrlTask: resolves the source with the
// bucket file's file:// Uri, or fails when it is missing.
package c.e.e.h0;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public class e_2 implements Runnable {
    private final k ref;
    private final TaskCompletionSource<Uri> source;

    public e_2(k ref, TaskCompletionSource<Uri> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        if (ref.file.isFile()) {
            source.setResult(Uri.fromFile(ref.file));
        } else {
            source.setException(i_2.notFound(ref.file));
        }
    }
}
