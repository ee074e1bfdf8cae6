/*
 * Receives Firebase Storage metadata for the notification config file and starts a download only
 * when the remote file is newer than the time last saved in the preferences from
 * NotificationStore.getSecurePreferences. The file goes to a temp file; on success a
 * ConfigCopyListener is handed this listener, the local destination, the temp file, the
 * preferences editor and the remote time, and download failures are ignored.
 */
package app.handlers;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import com.synolor.MHIntentService;

import java.io.File;

public final class NotifConfigCheckListener<TResult> implements OnSuccessListener {
    public final MHIntentService service;

    public NotifConfigCheckListener(MHIntentService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            StorageMetadata metadata = (StorageMetadata) result;
            SharedPreferences secureSp = NotificationStore.getSecurePreferences(this.service);
            // Zero is the default when no time has been saved yet, so any positive remote time
            // triggers the first download.
            long savedConfigMillis = secureSp.getLong("NotifConfigMilis", 0L);
            long configMillis = metadata.getUpdatedTimeMillis();
            SharedPreferences.Editor spEditor = secureSp.edit();
            File configFile = this.service.getFilesDir();
            configFile = new File(configFile.getPath() + this.service.getResources().getString(com.synolor.R.string.notif_config_file));
            // Example: saved 5000 with remote 7000 downloads; saved 7000 with remote 7000 skips; a
            // remote time of 0 never downloads.
            if (configMillis > 0L && savedConfigMillis < configMillis) {
                FirebaseStorage storage = FirebaseStorage.getInstance();
                StorageReference storageRef = storage.getReference();
                StorageReference fileRef = storageRef.child(this.service.getResources().getString(com.synolor.R.string.notif_config_file));
                File tempFile = File.createTempFile("notifconfig", "xml");
                StorageTask download = fileRef.getFile(tempFile);
                download.addOnSuccessListener(new ConfigCopyListener<>(this, configFile, tempFile, spEditor, configMillis));
                download.addOnFailureListener(NotifDownloadFailureListener.instance);
            }
        } catch (Throwable error) {
            // Checked exceptions, such as an IOException from createTempFile, leave this callback
            // unwrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
