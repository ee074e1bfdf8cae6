/*
 * Checks the reward-ad config file's Firebase Storage metadata against the update time stored
 * under RewardAdConfigMilis and, if the remote copy is newer, downloads it to a temp file.
 * RewardConfigCopyListener then installs it and records the new time, so the stored time advances
 * only after a successful download; failures go to a listener that ignores them.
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

public final class RewardConfigCheckListener<TResult> implements OnSuccessListener {
    public final MHIntentService service;

    public RewardConfigCheckListener(MHIntentService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            StorageMetadata metadata = (StorageMetadata) result;
            SharedPreferences secureSp = NotificationStore.getSecurePreferences(this.service);
            // With nothing stored, the default 0 makes any positive remote time count as newer.
            long savedConfigMillis = secureSp.getLong("RewardAdConfigMilis", 0L);
            long configMillis = metadata.getUpdatedTimeMillis();
            SharedPreferences.Editor spEditor = secureSp.edit();
            File configFile = this.service.getFilesDir();
            configFile = new File(configFile.getPath() + this.service.getResources().getString(com.synolor.R.string.reward_ad_config_file));
            // For instance, stored 1200 with remote 1500 downloads, stored 1500 with remote 1500
            // does nothing, and a remote time of 0 is never fetched.
            if (configMillis > 0L && savedConfigMillis < configMillis) {
                FirebaseStorage storage = FirebaseStorage.getInstance();
                StorageReference storageRef = storage.getReference();
                StorageReference fileRef = storageRef.child(this.service.getResources().getString(com.synolor.R.string.reward_ad_config_file));
                File tempFile = File.createTempFile("rewardadconfig", "xml");
                StorageTask download = fileRef.getFile(tempFile);
                download.addOnSuccessListener(new RewardConfigCopyListener<>(this, tempFile, configFile, spEditor, configMillis));
                download.addOnFailureListener(IgnoreFailureListener.instance);
            }
        } catch (Throwable error) {
            // Checked exceptions, such as an IOException from createTempFile, propagate unwrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
