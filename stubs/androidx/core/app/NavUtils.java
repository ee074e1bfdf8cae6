// Stand-in for androidx.core.app.NavUtils: navigateUpFromSameTask goes to the parent activity, or finishes without one.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;

public class NavUtils {
    public static void navigateUpFromSameTask(Activity activity) {
        Intent up = activity.getParentActivityIntent();
        if (up != null) {
            activity.navigateUpTo(up);
        } else {
            activity.finish();
        }
    }
}
