/*
 * Handles the metadata of the remote config file. When the remote update time is newer than the
 * time saved in the secure preferences, it starts a download into a temp file, hands that file to
 * ConfigDownloadListener and records the new time. Download failures go to QuietFailureListener,
 * and any exception raised here is rethrown unchecked.
 */
package app.handlers;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import com.synolor.MHIntentService;
import com.synolor.R;

import java.io.File;

public final class ConfigFetchListener<TResult> implements OnSuccessListener {
    public final MHIntentService service;

    public ConfigFetchListener(MHIntentService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            StorageMetadata metadata = (StorageMetadata) result;
            SharedPreferences pref = NotificationStore.getSecurePreferences(this.service);
            long savedMillis = pref.getLong("ConfigMilis", 0L);
            long updatedMillis = metadata.getUpdatedTimeMillis();
            SharedPreferences.Editor configEditor = pref.edit();
            // An update time of 0 never starts a download. With 1000 saved and 2000 remote the
            // download starts; with 2000 saved and 2000 remote it is skipped.
            if (updatedMillis > 0L && savedMillis < updatedMillis) {
                FirebaseStorage storage = FirebaseStorage.getInstance();
                StorageReference storageRef = storage.getReference();
                StorageReference configRef = storageRef.child(this.service.getResources().getString(R.string.config_file));
                File configFile = File.createTempFile("config", "xml");
                StorageTask downloadTask = configRef.getFile(configFile);
                downloadTask.addOnSuccessListener(new ConfigDownloadListener<>(this, configFile));
                downloadTask.addOnFailureListener(QuietFailureListener.INSTANCE);
                // The new time is written when the download is started, before its success or
                // failure is known.
                configEditor.putLong("ConfigMilis", updatedMillis);
                configEditor.apply();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
