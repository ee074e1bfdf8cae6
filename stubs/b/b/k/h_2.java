// Stand-in for androidx.appcompat.app.AppCompatActivity (R8 name b.b.k.h): y = setSupportActionBar, v = getSupportActionBar,
// i = the back dispatcher, whose a() runs Activity's own back step.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class h_2 extends AppCompatActivity {
    public final OnBackPressedDispatcher i = new OnBackPressedDispatcher();

    public void y(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public a_2 v() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    public class OnBackPressedDispatcher {
        // Activity's implementation, not the subclass's override (which calls this).
        public void a() {
            h_2.super.onBackPressed();
        }
    }
}
