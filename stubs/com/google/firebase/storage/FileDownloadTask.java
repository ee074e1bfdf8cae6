// Stand-in for com.google.firebase.storage.FileDownloadTask: copies the bucket file, reporting
// progress per chunk, then success; a missing file reports failure.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask {
    private long totalByteCount;
    private final File source;
    private final File destination;

    FileDownloadTask(File source, File destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * Runs on the calling thread, the main looper when started by getFile, whereas Firebase
     * downloads off the main thread.
     */
    void run() {
        if (!source.isFile()) {
            setException(StorageException.notFound(source));
            return;
        }
        totalByteCount = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                progress(new TaskSnapshot(done));
            }
        } catch (IOException e) {
            setException(new StorageException("Download failed: " + source, e));
            return;
        }
        setResult(new TaskSnapshot(done));
    }

    public class TaskSnapshot {
        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
