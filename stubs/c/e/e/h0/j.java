// Stand-in for com.google.firebase.storage.StorageMetadata.
package c.e.e.h0;

public class j {
    private final long updated;

    public j(long updated) {
        this.updated = updated;
    }

    // getUpdatedTimeMillis
    public long a() {
        return updated;
    }
}
