package app.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.synolor.R;
import com.synolor.activity_pdf;
import com.synolor.DownloadSuccessListener;

import java.io.File;

/**
 * Configures the PDF view from the downloaded file and hides the progress bar.
 */
public final class PdfLoadRunnable implements Runnable {
    public final DownloadSuccessListener host;

    public PdfLoadRunnable(DownloadSuccessListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PDFView pdfView = (PDFView) host.pdfActivity._$_findCachedViewById(R.id.pdfView);
        File pdfFile = host.pdfActivity.m_file;
        PDFView.b_2 configurator = pdfView.new b_2(new c.d.a.a.n.a_2(pdfFile), null);
        configurator.i = true;
        configurator.s = true;
        configurator.o = true;
        configurator.r = true;
        configurator.c_4 = true;
        // On load error, the file is deleted so a later open does not reuse it, and the screen
        // closes.
        configurator.e = new c.d.a.a.k.c_2() {
            @Override
            public final void a(Throwable th) {
                Toast.makeText(host.pdfActivity, "Error in loading PDF. Please try again", Toast.LENGTH_LONG).show();
                host.pdfActivity.m_file.delete();
                host.pdfActivity.finish();
            }
        };
        // Page errors take the same path as load errors: delete, toast, finish.
        configurator.f = new c.d.a.a.k.g_2() {
            @Override
            public final void a(int i, Throwable th) {
                Toast.makeText(host.pdfActivity, "Error in loading PDF. Please try again", Toast.LENGTH_LONG).show();
                host.pdfActivity.m_file.delete();
                host.pdfActivity.finish();
            }
        };
        // j and l are assigned twice below; only the later values, true and the new object, take
        // effect.
        configurator.d = true;
        configurator.h = 0;
        configurator.j = false;
        configurator.k = null;
        configurator.l = null;
        configurator.m = true;
        configurator.j = true;
        configurator.l = new c.d.a.a.m.a_2(host.pdfActivity) {};
        // Night mode is read when run executes, not when the runnable is built.
        configurator.t = host.pdfActivity.m_night_mode;
        // Called only after every field is set, since fields set later are not part of this call.
        configurator.a();
        LinearLayoutCompat pb = (LinearLayoutCompat) host.pdfActivity._$_findCachedViewById(R.id.progressBar);
        // Hidden after the configure call, not after the PDF finishes loading.
        pb.setVisibility(View.GONE);
    }
}
