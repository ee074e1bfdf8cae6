package app.handlers;

import com.synolor.activity_read_aloud;

/**
 * Pushes download progress from a snapshot to the read-aloud activity.
 */
public final class ReadAloudPositionRunnable implements Runnable {
    public final activity_read_aloud host;
    public final c.e.e.h0.b_2.a_2 snapshot;

    public ReadAloudPositionRunnable(activity_read_aloud host, c.e.e.h0.b_2.a_2 snapshot) {
        this.host = host;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        // Both values are read from the snapshot when run executes, not when it is built.
        activity_read_aloud activity = this.host;
        c.e.e.h0.b_2.a_2 it = this.snapshot;
        long currentBoxes = it.b;
        it = this.snapshot;
        activity.showDownloadProgress(currentBoxes, it.this$0.p);
    }
}
