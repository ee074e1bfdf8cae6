// Stand-in for com.bumptech.glide.RequestBuilder: s(..) decodes the model Uri's bytes with
// BitmapFactory and puts the bitmap into the target's ImageView.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

import c.b.a.q.a_2;
import c.b.a.q.h.e_2;

public class h_2 extends a_2 {
    public Object J;
    public boolean M;
    public Class<?> G;
    private final Context context;

    public h_2(b_2 glide, i_2 requestManager, Class<?> transcodeClass, Context context) {
        G = transcodeClass;
        this.context = context;
    }

    // override(width, height)
    public a_2 h(int width, int height) {
        return this;
    }

    // into(target, listener, options, callbackExecutor)
    public void s(e_2 target, Object listener, a_2 options, Executor callbackExecutor) {
        callbackExecutor.execute(() -> {
            Uri uri = (Uri) J;
            try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                    : context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) target.a.setImageBitmap(bitmap);
            } catch (IOException e) {
                Log.w("Glide", "Load failed for " + uri, e);
            }
        });
    }
}
