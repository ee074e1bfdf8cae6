package app.handlers;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import com.synolor.MHIntentService;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

import java.io.File;

public final class ConfigCopyListener<TResult> implements OnSuccessListener {
    public final SharedPreferences.Editor editor;
    public final File configFile;
    public final File downloadedFile;
    public final long timestamp;
    public final NotifConfigCheckListener owner;

    public ConfigCopyListener(NotifConfigCheckListener owner, File configFile, File downloadedFile, SharedPreferences.Editor editor, long timestamp) {
        this.owner = owner;
        this.configFile = configFile;
        this.downloadedFile = downloadedFile;
        this.editor = editor;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess(Object result) {
        // The timestamp is saved only when the config file exists, can be read and is merged.
        if (this.configFile.exists() && this.configFile.canRead()) {
            MHIntentService.copyReadStatus(this.owner.service, this.configFile, this.downloadedFile);
            this.editor.putLong("NotifConfigMilis", this.timestamp);
            this.editor.apply();
        } else {
            // Without a readable config file the download replaces it, and no timestamp is saved.
            FilesKt.copyTo(this.downloadedFile, this.configFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
        }

        // Deleted in both branches, only after it has been used.
        this.downloadedFile.delete();
    }
}
