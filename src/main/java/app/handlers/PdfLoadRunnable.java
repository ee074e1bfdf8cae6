/*
 * Configures the PDF viewer in the host's PDF activity to show its downloaded file and then hides
 * the progress overlay. The file and night-mode flag come from the activity, reached through the
 * DownloadSuccessListener host. A load error or any page error shows a toast, deletes the file and
 * closes the activity, so a failed file is not left on disk.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.synolor.R;
import com.synolor.activity_pdf;
import com.synolor.DownloadSuccessListener;

import java.io.File;

public final class PdfLoadRunnable implements Runnable {
    public final DownloadSuccessListener host;

    public PdfLoadRunnable(DownloadSuccessListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PDFView pdfView = (PDFView) host.pdfActivity.findCachedViewById(R.id.pdfView);
        File pdfFile = host.pdfActivity.m_file;
        // Every option below is applied to this one Configurator; nothing is shown until load()
        // runs at the end.
        PDFView.Configurator configurator = pdfView.fromSource(new FileSource(pdfFile));
        // Pages are laid out horizontally, and snap plus fling settle the view on whole pages.
        configurator.swipeHorizontal(true);
        configurator.pageSnap(true);
        configurator.autoSpacing(true);
        configurator.pageFling(true);
        configurator.enableSwipe(true);
        configurator.onError(new OnErrorListener() {
            @Override
            public final void onError(Throwable th) {
                Toast.makeText(host.pdfActivity, "Error in loading PDF. Please try again", Toast.LENGTH_LONG).show();
                host.pdfActivity.m_file.delete();
                host.pdfActivity.finish();
            }
        });
        configurator.onPageError(new OnPageErrorListener() {
            @Override
            public final void onPageError(int i, Throwable th) {
                // Page errors take the same path as whole-document errors, so one bad page ends
                // the viewing session.
                Toast.makeText(host.pdfActivity, "Error in loading PDF. Please try again", Toast.LENGTH_LONG).show();
                host.pdfActivity.m_file.delete();
                host.pdfActivity.finish();
            }
        });
        // Annotation rendering and the scroll handle are set twice below; only the later values, true
        // and the new object, take effect.
        configurator.enableDoubletap(true);
        // Opens on the first page with no document password.
        configurator.defaultPage(0);
        configurator.enableAnnotationRendering(false);
        configurator.password(null);
        configurator.scrollHandle(null);
        configurator.enableAntialiasing(true);
        configurator.enableAnnotationRendering(true);
        configurator.scrollHandle(new DefaultScrollHandle(host.pdfActivity) {});
        configurator.nightMode(host.pdfActivity.m_night_mode);
        configurator.load();
        // The overlay is hidden as soon as loading is requested; a later failure is handled by the
        // error callbacks above.
        LinearLayoutCompat progressBar = (LinearLayoutCompat) host.pdfActivity.findCachedViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }
}
