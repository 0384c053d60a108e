/*
 * Shows a short "Already Saved" toast on every click, using the context given at construction, and
 * does nothing else with the clicked view.
 */
package app.statussaver;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class AlreadySavedClickListener implements View.OnClickListener {
    public final Context context;

    public AlreadySavedClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(this.context, "Already Saved", Toast.LENGTH_SHORT).show();
    }
}
