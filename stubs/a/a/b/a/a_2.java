// Stand-in for an AndroidX merged static host (a.a.b.a.a_2): T = NavUtils.navigateUpFromSameTask.
package a.a.b.a;

import android.app.Activity;
import android.content.Intent;

public class a_2 {
    public static void T(Activity activity) {
        Intent up = activity.getParentActivityIntent();
        if (up != null) {
            activity.navigateUpTo(up);
        } else {
            activity.finish();
        }
    }
}
