// Stand-in for com.google.firebase.storage.StorageMetadata.
package com.google.firebase.storage;

/**
 * Holds only the update time, unlike Firebase's StorageMetadata, which also gives name and size.
 */
public class StorageMetadata {
    private final long updated;

    public StorageMetadata(long updated) {
        this.updated = updated;
    }

    public long getUpdatedTimeMillis() {
        return updated;
    }
}
