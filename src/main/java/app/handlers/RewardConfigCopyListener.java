/*
 * Runs when the reward-ad config download succeeds: it overwrites the local config with the
 * downloaded temp file, hands that file to MHIntentService.saveRewardTime, saves the remote update
 * time under RewardAdConfigMilis, encrypts the local file through NotificationStore and deletes
 * the temp file.
 */
package app.handlers;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import com.synolor.MHIntentService;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

import java.io.File;

public final class RewardConfigCopyListener<TResult> implements OnSuccessListener {
    public final RewardConfigCheckListener owner;
    public final File localFile;
    public final File destFile;
    public final SharedPreferences.Editor prefsEditor;
    /**
     * Remote metadata update time that becomes the stored baseline for the next check.
     */
    public final long configMillis;

    public RewardConfigCopyListener(RewardConfigCheckListener owner, File localFile, File destFile, SharedPreferences.Editor prefsEditor, long configMillis) {
        this.owner = owner;
        this.localFile = localFile;
        this.destFile = destFile;
        this.prefsEditor = prefsEditor;
        this.configMillis = configMillis;
    }

    @Override
    public void onSuccess(Object o) {
        // Order matters: destFile is written first, then read by saveRewardTime, then
        // encryptFile runs on it.
        FilesKt.copyTo(this.localFile, this.destFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
        MHIntentService.saveRewardTime(this.owner.service, this.destFile);
        this.prefsEditor.putLong("RewardAdConfigMilis", this.configMillis);
        this.prefsEditor.apply();
        NotificationStore.encryptFile(this.owner.service, this.destFile);
        this.localFile.delete();
    }
}
