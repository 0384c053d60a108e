/*
 * Holds the language screen's root, back button, list and title as final fields. They are set once
 * from views the caller supplies, with no lookup or null check.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_languages, built by ActivityLanguages. */
public final class ActivityLanguagesBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final RecyclerView recycleView;
    public final TextView tvTitle;

    public ActivityLanguagesBinding(ConstraintLayout root, ImageView btnBack, RecyclerView recycleView,
            TextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.recycleView = recycleView;
        this.tvTitle = tvTitle;
    }
}
