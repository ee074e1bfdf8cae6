// Stand-in for androidx.appcompat.app.AlertDialog: a framework AlertDialog; Builder stores the values, create() applies them.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final AlertController.b_2 params = new AlertController.b_2();
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            params.f = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.h = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            params.c = iconId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.i = text;
            params.j = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            params.o = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            params.apply(dialog, view);
            return dialog;
        }
    }
}
