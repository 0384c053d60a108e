// Stand-in for appcompat's AlertController as the code names it (the served class is not public).
package androidx.appcompat.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Members: b_2 is its AlertParams under the names R8 left: a context, c icon, e title, g message,
 * h/i positive button, j/k negative button, l cancelable, p custom view.
 * androidx.appcompat.app.b_2.a_2 builds the dialog from them.
 */
public final class AlertController {
    private AlertController() {
    }

    public static final class b_2 {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean l = true;
        public View p;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
