// Stand-in for androidx.appcompat.app.AlertDialog (R8 name b.b.k.g): a framework AlertDialog built from AlertParams.
package b.b.k;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class g_2 extends android.app.AlertDialog {

    protected g_2(Context context) {
        super(context);
    }

    // AlertDialog.Builder: a = its AlertParams, b = setView, a() = create.
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private View view;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 b(View view) {
            this.view = view;
            return this;
        }

        public g_2 a() {
            g_2 dialog = new g_2(context);
            a.apply(dialog, view);
            return dialog;
        }
    }
}
