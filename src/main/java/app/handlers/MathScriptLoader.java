package app.handlers;

import android.app.Application;
import android.webkit.WebView;

import app.resources.ResourceIds;
import app.util.AppUtils;

import com.synolor.activity_solutions_html;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Holds only the activity; the file and web view are fetched through it on each run.
 */
public final class MathScriptLoader implements Runnable {
    public final activity_solutions_html activity;
    public MathScriptLoader(activity_solutions_html activity) { this.activity = activity; }
    /** Puts the math script in front of the file's text and shows the result in the web view. */
    @Override public final void run() {
        // Every throwable, including the checked one from opening the asset, leaves run()
        // unchanged through rethrow and is never wrapped.
        try {
            Application app = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "application");
            InputStream inputStream = app.getAssets().open("math_script.txt");
            Intrinsics.checkNotNullExpressionValue(inputStream, "this");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = ByteStreamsKt.readBytes(inputStream);
            String mathscriptStr = new String(bytes, charset);
            inputStream.close();
            StringBuilder sb = AppUtils.createStringBuilder(mathscriptStr);
            File file = activity.m_file;
            // With no m_file, run() ends here with a NullPointerException after the script was
            // read, and the web view keeps its old content.
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("m_file");
                throw null;
            }
            sb.append(FilesKt.readText(file, Charsets.UTF_8));
            ((WebView) activity.findCachedViewById(ResourceIds.webView)).loadDataWithBaseURL("", sb.toString(), "text/html", "utf-8", "");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
