// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle (no drawing here).
package c.d.a.a.m;

import android.content.Context;

public class a_2 {
    public a_2(Context context) {
    }
}
