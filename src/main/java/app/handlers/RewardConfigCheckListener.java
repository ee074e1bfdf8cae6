package app.handlers;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import com.synolor.MHIntentService;

import java.io.File;

/**
 * On metadata success, downloads the reward config only when its time is newer than the one
 * stored.
 */
public final class RewardConfigCheckListener<TResult> implements OnSuccessListener {
    public final MHIntentService service;

    public RewardConfigCheckListener(MHIntentService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object o) {
        try {
            c.e.e.h0.j it = (c.e.e.h0.j) o;
            SharedPreferences secureSp = NotificationStore.getSecurePreferences(this.service);
            // Missing stored time reads as 0; e.g. stored 0 and remote 1700 downloads, stored 1700
            // and remote 1700 skips.
            long savedConfigMillis = secureSp.getLong("RewardAdConfigMilis", 0L);
            long configMillis = it.a();
            SharedPreferences.Editor spEditor = secureSp.edit();
            File configFile = this.service.getFilesDir();
            // The resource string is appended with no separator, so it must begin with one.
            configFile = new File(configFile.getPath() + this.service.getResources().getString(com.synolor.R.string.reward_ad_config_file));
            if (configMillis > 0L && savedConfigMillis < configMillis) {
                c.e.e.h0.c_2 storage = c.e.e.h0.c_2.b();
                c.e.e.h0.k storageRef = storage.d();
                c.e.e.h0.k fileRef = storageRef.g(this.service.getResources().getString(com.synolor.R.string.reward_ad_config_file));
                // Creates the temp file in the default temp dir; an IOException here leaves
                // unchecked.
                File tempFile = File.createTempFile("rewardadconfig", "xml");
                c.e.e.h0.c0 download = fileRef.i(tempFile);
                // Temp file is the source and configFile the destination.
                download.v(new RewardConfigCopyListener<>(this, tempFile, configFile, spEditor, configMillis));
                // A failed download is discarded and the stored time is kept.
                download.t(IgnoreFailureListener.instance);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
