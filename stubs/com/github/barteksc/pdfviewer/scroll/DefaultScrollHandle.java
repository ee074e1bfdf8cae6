// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle (no drawing here).
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
