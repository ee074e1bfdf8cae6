// Stand-in for com.github.barteksc.pdfviewer.PDFView: no rendering; the Configurator keeps its
// settings, and load() either holds the file or reports a non-PDF to the error listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Draws no pages, unlike the library. Of the Configurator settings, only nightMode and the error
 * listener have any effect.
 */
public class PDFView extends RelativeLayout {
    private boolean nightMode;
    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the flag and inverts no colours, unlike the library.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void loadPages() {
        invalidate();
    }

    /**
     * Checks only the first four bytes, so a damaged or password-protected PDF still passes. The
     * library reports such files through onError.
     */
    private static boolean isPdf(File f) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(f)) {
            return in.read(head) == 4 && "%PDF".equals(new String(head, StandardCharsets.US_ASCII));
        } catch (IOException e) {
            return false;
        }
    }

    public Configurator fromSource(FileSource documentSource) {
        return new Configurator(documentSource);
    }

    public class Configurator {
        private final FileSource documentSource;
        private boolean enableSwipe;
        private boolean enableDoubletap;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean annotationRendering;
        private String password;
        private DefaultScrollHandle scrollHandle;
        private boolean antialiasing;
        private boolean autoSpacing;
        private boolean pageFling;
        private boolean pageSnap;
        private boolean nightMode;

        private Configurator(FileSource documentSource) {
            this.documentSource = documentSource;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public void load() {
            // Runs the check on the main looper, unlike the library, which decodes in a background
            // task. onPageError never fires here.
            new Handler(Looper.getMainLooper()).post(() -> {
                File source = documentSource.file;
                if (!isPdf(source)) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(new IOException("Not a PDF file: " + source));
                    }
                    return;
                }
                file = source;
                setNightMode(nightMode);
                loadPages();
            });
        }
    }
}
