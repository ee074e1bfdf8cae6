// Stand-in for com.google.firebase.storage.StorageReference: a file in the local bucket.
package c.e.e.h0;

import java.io.File;

import c.e.b.b.n.j0;
import c.e.b.b.n.l;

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
        l.a.execute(task::w);
        return task;
    }

    // getMetadata
    public c.e.b.b.n.j<j> j() {
        j0<j> task = new j0<>();
        if (file.isFile()) {
            task.r(new j(file.lastModified()));
        } else {
            task.s(i_2.notFound(file));
        }
        return task;
    }
}
