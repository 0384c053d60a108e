/*
 * Shows a short "Already Saved" toast on any click, using the context passed in at construction.
 */
package app.statussaver;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class AlreadySavedClickListener2 implements View.OnClickListener {
    public final Context context;

    public AlreadySavedClickListener2(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(context, "Already Saved", Toast.LENGTH_SHORT).show();
    }
}
