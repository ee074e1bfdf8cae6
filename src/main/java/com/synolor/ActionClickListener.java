/*
 * Handles the three floating buttons of the PDF screen, choosing the branch by the action code
 * given at construction and casting target to activity_pdf in every branch. Action 0 returns to
 * the main screen. Action 1 switches the viewer between night and day rendering and updates the
 * button icon. Action 2 deletes the stored PDF and restarts the screen with the same name and
 * version, so onCreate downloads the file again.
 */
package com.synolor;

import android.content.Intent;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

import app.resources.ResourceIds;

// 0: home button, 1: night mode toggle, 2: reload the PDF
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; only 0, 1 and 2 are handled.
    */
   public final int action;
   /**
    * Must be an activity_pdf, because each branch casts it to one.
    */
   public final Object target;

   public ActionClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Intent intent;
      activity_pdf activity;
      switch (this.action) {
      case 0:
         intent = new Intent((activity_pdf) this.target, activity_main.class);
         // NEW_TASK | CLEAR_TASK opens the main screen in a fresh task and
         // clears the current back stack.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         ((activity_pdf) this.target).startActivity(intent);
         return;
      case 1:
         activity = (activity_pdf) this.target;
         // The icon always shows the mode the next tap switches to: ic_night_mode while night mode
         // is off, ic_night_mode_off while it is on.
         if (activity.m_night_mode) {
            ((PDFView) activity.findCachedViewById(ResourceIds.pdfView)).setNightMode(false);
            ((PDFView) activity.findCachedViewById(ResourceIds.pdfView)).loadPages();
            activity.m_night_mode = false;
            ((FloatingActionButton) activity.findCachedViewById(ResourceIds.btn_night_mode)).setImageResource(R.drawable.ic_night_mode);
            return;
         }

         ((PDFView) activity.findCachedViewById(ResourceIds.pdfView)).setNightMode(true);
         ((PDFView) activity.findCachedViewById(ResourceIds.pdfView)).loadPages();
         activity.m_night_mode = true;
         ((FloatingActionButton) activity.findCachedViewById(ResourceIds.btn_night_mode)).setImageResource(R.drawable.ic_night_mode_off);
         return;
      case 2:
         activity = (activity_pdf) this.target;
         File filesDir = activity.getFilesDir();
         // Uses the same path rule as onCreate and DownloadSuccessListener. Deleting this file
         // means the restarted screen finds no local copy and downloads it again.
         String path = filesDir.getPath() + activity.m_pdf_file_name + activity.m_pdf_file_version;
         File file = new File(path);
         if (file.exists()) {
            file.delete();
         }

         intent = new Intent(activity, activity_pdf.class);
         intent.putExtra("pdf_file_name", activity.m_pdf_file_name);
         intent.putExtra("pdf_file_version", activity.m_pdf_file_version);
         activity.startActivity(intent);
         // Finishing this instance leaves only the restarted screen.
         activity.finish();
         return;
      default:
         // Any action code other than 0, 1 or 2 ends here with a NullPointerException.
         throw null;
      }
   }
}
