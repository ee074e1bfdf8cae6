// Stand-in for androidx.core.content.ContextCompat (R8 name b.i.f.a): c = getColor.
package b.i.f;

import android.content.Context;

public class a_2 {

    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
