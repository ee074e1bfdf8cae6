// Stand-in for com.google.firebase.storage.StorageReference: a file in the local bucket.
package c.e.e.h0;

import java.io.File;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;

public class k {
    final File file;

    k(File file) {
        this.file = file;
    }

    // child: "/x/y.pdf" names x/y.pdf in the bucket
    public k g(String path) {
        return new k(new File(file, path));
    }

    // getFile: the copy starts on the main looper, after the caller has added its listeners
    public b_2 i(File destination) {
        b_2 task = new b_2(file, destination);
        TaskExecutors.MAIN_THREAD.execute(task::w);
        return task;
    }

    // getMetadata
    public Task<j> j() {
        TaskImpl<j> task = new TaskImpl<>();
        if (file.isFile()) {
            task.setResult(new j(file.lastModified()));
        } else {
            task.setException(i_2.notFound(file));
        }
        return task;
    }
}
