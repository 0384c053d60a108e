/*
 * Holds the add-apps screen views passed to its constructor and does no lookup or checks of its
 * own. Whoever builds it must pass views from the same inflated layout. layoutShimmer is a nested
 * binding, not a view.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_add_apps, built by ActivityAddApps. */
public final class ActivityAddAppsBinding {
    public final RelativeLayout root;
    public final LinearLayout btnDismiss;
    public final EditText etSearch;
    public final LinearLayout layoutAd;
    public final RelativeLayout layoutBottomAd;
    public final LayoutShimmerBinding layoutShimmer;
    public final ProgressBar progressCircular;
    public final RecyclerView recycleViewApps;

    /**
     * Arguments are stored as given, so a null argument leaves that field null.
     */
    public ActivityAddAppsBinding(RelativeLayout root, LinearLayout btnDismiss, EditText etSearch,
            LinearLayout layoutAd, RelativeLayout layoutBottomAd, LayoutShimmerBinding layoutShimmer,
            ProgressBar progressCircular, RecyclerView recycleViewApps) {
        this.root = root;
        this.btnDismiss = btnDismiss;
        this.etSearch = etSearch;
        this.layoutAd = layoutAd;
        this.layoutBottomAd = layoutBottomAd;
        this.layoutShimmer = layoutShimmer;
        this.progressCircular = progressCircular;
        this.recycleViewApps = recycleViewApps;
    }
}
