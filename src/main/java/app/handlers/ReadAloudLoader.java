package app.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.synolor.activity_read_aloud;

import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Loads the read-aloud text file into the activity, shows the first page, then offers to resume
 * if a saved position exists.
 */
public final class ReadAloudLoader implements Runnable {
    public final activity_read_aloud activity;

    public ReadAloudLoader(activity_read_aloud activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            File mFile = this.activity.getMFile();
            FileInputStream inputStream = new FileInputStream(mFile);
            activity_read_aloud activity = this.activity;
            InputStreamReader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader, ConstantsKt.DEFAULT_BUFFER_SIZE);

            String textStr;
            try {
                // The same call on bufferedReader runs with the read error on failure and with null on
                // success, and a read error is then rethrown.
                textStr = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable readError) {
                CloseableKt.closeFinally(bufferedReader, readError);
                throw readError;
            }
            CloseableKt.closeFinally(bufferedReader, null);

            activity.fullText = textStr;
            this.activity.showSwipeTip();
            activity = this.activity;
            // Pages are cut from fullText at the "=====" marker.
            List<String> newPages = StringsKt.split(activity.fullText, new String[]{"====="}, false, 0);
            activity.pages = newPages;
            TextView textView = (AppCompatTextView) this.activity.findCachedViewById(com.synolor.R.id.text_view);
            // Throws if no page was produced, before the progress bar below is hidden.
            textView.setText(this.activity.pages.get(0));
            // Runs only after the file's text has been read and shown.
            NotificationStore.encryptFile(this.activity, this.activity.getMFile());
            LinearLayoutCompat progressBar = (LinearLayoutCompat) this.activity.findCachedViewById(com.synolor.R.id.progressBar);
            progressBar.setVisibility(View.GONE);
            activity = this.activity;
            // Position -1 and page 0 mean none is saved; either saved value opens the resume dialog.
            if (activity.charPosition > -1 || activity.pageIndex > 0) {
                this.activity.showResumeDialog();
            }
        } catch (Throwable error) {
            // Checked exceptions such as file errors leave run unchecked.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
