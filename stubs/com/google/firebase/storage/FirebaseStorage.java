// Stand-in for com.google.firebase.storage.FirebaseStorage: the bucket is the local folder named
// by the system property storage.dir (default stubs/storage).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(new File(System.getProperty("storage.dir", "stubs/storage")));
    }

    public StorageReference getReference() {
        return new StorageReference(root);
    }
}
