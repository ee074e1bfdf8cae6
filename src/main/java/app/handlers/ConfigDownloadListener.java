/*
 * Runs after the config file download succeeds. It copies the temporary download over the config
 * file in the service's files directory, passes that file to NotificationStore.encryptFile, and
 * then deletes the temporary file.
 */
package app.handlers;

import com.google.android.gms.tasks.OnSuccessListener;

import com.synolor.R;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

import java.io.File;

public final class ConfigDownloadListener<TResult> implements OnSuccessListener {
    public final File downloadedFile;
    public final ConfigFetchListener owner;

    public ConfigDownloadListener(ConfigFetchListener owner, File downloadedFile) {
        this.owner = owner;
        this.downloadedFile = downloadedFile;
    }

    @Override
    public void onSuccess(Object result) {
        File filesDir = this.owner.service.getFilesDir();
        // The config_file string is appended to the directory path with nothing in between, so it
        // has to carry its own leading separator.
        String configPath = filesDir.getPath() + this.owner.service.getResources().getString(R.string.config_file);
        File configFile = new File(configPath);
        FilesKt.copyTo(this.downloadedFile, configFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
        NotificationStore.encryptFile(this.owner.service, configFile);
        this.downloadedFile.delete();
    }
}
