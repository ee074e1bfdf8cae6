// Stand-in for com.bumptech.glide.RequestBuilder: into(..) decodes the model Uri's bytes with
// BitmapFactory and puts the bitmap into the target's ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * into() casts the model to Uri and decodes on callbackExecutor, ignoring the listener and
 * options. Glide instead accepts many model types and decodes in the background.
 */
public class RequestBuilder extends BaseRequestOptions {
    public Object model;
    public boolean isModelSet;
    public Class<?> transcodeClass;
    private final Context context;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass,
            Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public void into(ViewTarget target, Object targetListener, BaseRequestOptions options,
            Executor callbackExecutor) {
        callbackExecutor.execute(() -> {
            Uri uri = (Uri) model;
            try (InputStream in = "file".equals(uri.getScheme())
                    ? new FileInputStream(uri.getPath())
                    : context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) target.view.setImageBitmap(bitmap);
            } catch (IOException e) {
                Log.w("Glide", "Load failed for " + uri, e);
            }
        });
    }
}
