package app.handlers;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import com.synolor.MHIntentService;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

import java.io.File;

public final class ConfigCopyListener<TResult> implements OnSuccessListener {
    public final SharedPreferences.Editor editor;
    public final File source;
    public final File target;
    public final long timestamp;
    public final NotifConfigCheckListener owner;

    public ConfigCopyListener(NotifConfigCheckListener owner, File source, File target, SharedPreferences.Editor editor, long timestamp) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.editor = editor;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess(Object result) {
        // The timestamp is saved only when the source exists, can be read and is merged.
        if (this.source.exists() && this.source.canRead()) {
            MHIntentService service = this.owner.service;
            File configFile = this.source;
            File localFile = this.target;
            MHIntentService.copyReadStatus(service, configFile, localFile);
            this.editor.putLong("NotifConfigMilis", this.timestamp);
            this.editor.apply();
        } else {
            File localFile = this.target;
            // Without a readable source the call runs target to source, and no timestamp is saved.
            FilesKt.copyTo(localFile, this.source, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
        }

        // Deleted in both branches, only after it has been used.
        this.target.delete();
    }
}
