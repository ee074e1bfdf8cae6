// Stand-in for com.github.barteksc.pdfviewer.PDFView: no rendering; the Configurator (b_2) keeps
// its fields, and load() either holds the file or reports a non-PDF to the error listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends RelativeLayout {
    private boolean nightMode;
    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    // loadPages
    public void q() {
        invalidate();
    }

    private static boolean isPdf(File f) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(f)) {
            return in.read(head) == 4 && "%PDF".equals(new String(head, StandardCharsets.US_ASCII));
        } catch (IOException e) {
            return false;
        }
    }

    // Configurator
    public class b_2 {
        public c.d.a.a.n.a_2 a;
        public boolean c_4;
        public boolean d;
        public c.d.a.a.k.c_2 e;
        public c.d.a.a.k.g_2 f;
        public int h;
        public boolean i;
        public boolean j;
        public String k;
        public c.d.a.a.m.a_2 l;
        public boolean m;
        public boolean o;
        public boolean r;
        public boolean s;
        public boolean t;

        public b_2(c.d.a.a.n.a_2 source, Object unused) {
            a = source;
        }

        // load
        public void a() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isPdf(a.a)) {
                    if (e != null) e.a(new IOException("Not a PDF file: " + a.a));
                    return;
                }
                file = a.a;
                setNightMode(t);
                q();
            });
        }
    }
}
