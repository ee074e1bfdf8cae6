// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams (R8 name b) is used.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    // AlertParams: icon, title, message, buttons and dismiss listener, applied to a framework dialog.
    public static class b_2 {
        public int c;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public DialogInterface.OnDismissListener o;

        public void apply(android.app.AlertDialog dialog, View view) {
            if (c != 0) {
                dialog.setIcon(c);
            }
            if (f != null) {
                dialog.setTitle(f);
            }
            if (h != null) {
                dialog.setMessage(h);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, i, j);
            }
            if (k != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, k, l);
            }
            dialog.setOnDismissListener(o);
        }
    }
}
