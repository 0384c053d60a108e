// Stand-in for appcompat's AlertDialog under its R8 name.
package androidx.appcompat.app;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.dialog.AlertController;

/**
 * It is the served AlertDialog. Nested a_2 is AlertDialog.Builder (a() or create(), b() show,
 * setView); its field a holds the dialog parameters (dialog.AlertController.b_2).
 */
public class b_2 extends AlertDialog {
    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static final class a_2 {
        public final AlertController.b_2 a;
        private final int theme;

        public a_2(Context context) {
            this.theme = resolveDialogTheme(context, 0);
            this.a = new AlertController.b_2(new ContextThemeWrapper(context, theme));
        }

        /** create: a dialog built from the parameters, as AlertDialog.Builder.create builds it. */
        public androidx.appcompat.app.b_2 a() {
            // Unlike AlertDialog.Builder, no neutral button, item list or cancel and dismiss
            // listeners can be set; only these fields carry over.
            androidx.appcompat.app.b_2 dialog = new androidx.appcompat.app.b_2(a.a, theme);
            androidx.appcompat.app.AlertController.AlertParams params = new androidx.appcompat.app.AlertController.AlertParams(a.a);
            params.mIconId = a.c;
            params.mTitle = a.e;
            params.mMessage = a.g;
            params.mPositiveButtonText = a.h;
            params.mPositiveButtonListener = a.i;
            params.mNegativeButtonText = a.j;
            params.mNegativeButtonListener = a.k;
            params.mCancelable = a.l;
            params.mView = a.p;
            params.apply(dialog.mAlert);
            dialog.setCancelable(a.l);
            if (a.l) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }

        public a_2 setView(View view) {
            a.p = view;
            return this;
        }

        public androidx.appcompat.app.b_2 create() {
            return a();
        }

        /** show: creates the dialog and shows it. */
        public androidx.appcompat.app.b_2 b() {
            androidx.appcompat.app.b_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
