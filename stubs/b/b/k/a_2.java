// Stand-in for androidx.appcompat.app.ActionBar (R8 name b.b.k.a): m = setDisplayHomeAsUpEnabled, o = setTitle.
package b.b.k;

import androidx.appcompat.app.ActionBar;

public class a_2 extends ActionBar {

    public a_2(android.app.ActionBar bar) {
        super(bar);
    }

    public void m(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void o(CharSequence title) {
        setTitle(title);
    }
}
