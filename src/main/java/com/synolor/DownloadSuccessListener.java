/*
 * Finishes a PDF download. It marks the activity's PDF as loaded and copies the temporary download
 * to the stored path, which is filesDir, then name, then version. It then deletes the temporary
 * file and posts PdfLoadRunnable to the UI thread unless the activity is finishing or destroyed.
 */
package com.synolor;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

import java.io.File;

import app.handlers.PdfLoadRunnable;

public final class DownloadSuccessListener<TResult> implements OnSuccessListener {
    public final activity_pdf pdfActivity;
    /**
     * Temporary file that the download was written to; it is deleted once copied.
     */
    public final File localFile;

    public DownloadSuccessListener(activity_pdf activity, File localFile) {
       this.pdfActivity = activity;
       this.localFile = localFile;
    }

    @Override
    public void onSuccess(Object snapshot) {
       // Set first, so that back handling and onStop treat the file as one to keep.
       pdfActivity.m_pdf_loaded = true;
       File filesDir = pdfActivity.getFilesDir();
       String path = filesDir.getPath() + pdfActivity.m_pdf_file_name + pdfActivity.m_pdf_file_version;
       pdfActivity.m_file = new File(path);
       // copy the downloaded temp file to the stored file, overwriting it
       FilesKt.copyTo(localFile, pdfActivity.m_file, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
       localFile.delete();
       if (!this.pdfActivity.isFinishing() && !this.pdfActivity.isDestroyed()) {
          this.pdfActivity.runOnUiThread(new PdfLoadRunnable(this));
       }
    }
}
