// Stand-in for com.google.firebase.storage.FirebaseStorage: the bucket is the local folder named
// by the system property storage.dir (default stubs/storage).
package c.e.e.h0;

import java.io.File;

public class c_2 {
    private final File root;

    private c_2(File root) {
        this.root = root;
    }

    // getInstance
    public static c_2 b() {
        return new c_2(new File(System.getProperty("storage.dir", "stubs/storage")));
    }

    // getReference
    public k d() {
        return new k(root);
    }
}
