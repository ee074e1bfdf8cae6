/*
 * Runs when a download task succeeds and ignores the task's result. It copies the downloaded local
 * file into the activity's files directory under fileName, shows the copy in the cover image for
 * bookNumber, and hides that book's progress bar. Both views are found through resource names
 * built from bookNumber at run time, and a view that is not found is skipped.
 */
package app.handlers;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.gms.tasks.OnSuccessListener;

import com.synolor.activity_subject;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

import java.io.File;

public final class BookCoverLoader<TResult> implements OnSuccessListener {
    public final int bookNumber;
    public final activity_subject activity;
    public final String fileName;
    public final File localFile;

    public BookCoverLoader(activity_subject activity, File localFile, String fileName, int bookNumber) {
        this.activity = activity;
        this.localFile = localFile;
        this.fileName = fileName;
        this.bookNumber = bookNumber;
    }

    @Override
    public void onSuccess(Object result) {
        File filesDir = this.activity.getFilesDir();
        // fileName is joined to the directory path with no separator added, so any separator has
        // to come from fileName itself. Passing true to copyTo overwrites an existing target.
        String targetPath = filesDir.getPath() + this.fileName;
        FilesKt.copyTo(this.localFile, new File(targetPath), true, ConstantsKt.DEFAULT_BUFFER_SIZE);
        filesDir = this.activity.getFilesDir();
        String imagePath = filesDir.getPath() + this.fileName;
        File imgFile = new File(imagePath);
        // For book 3 the names are book_cover_3 and progress_bar_3. getIdentifier returns 0 when
        // no such id is defined, and the null checks below skip a view that is not found.
        String viewName = "book_cover_" + this.bookNumber;
        int viewId = this.activity.getResources().getIdentifier(viewName, "id", this.activity.getPackageName());
        AppCompatImageView coverImage = (AppCompatImageView) this.activity.findViewById(viewId);
        if (coverImage != null) {
            // The bitmap is decoded from the copy in the files directory, not from localFile, on
            // whichever thread delivers the success callback.
            coverImage.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
            coverImage.setVisibility(View.VISIBLE);
        }

        viewName = "progress_bar_" + this.bookNumber;
        viewId = this.activity.getResources().getIdentifier(viewName, "id", this.activity.getPackageName());
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.activity.findViewById(viewId);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

    }
}
