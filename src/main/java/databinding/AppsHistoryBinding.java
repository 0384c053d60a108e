/*
 * Holds the apps-history screen's views as final fields, set once by the constructor from views
 * the caller has found. Nothing here looks views up or checks them, so a wrong or null argument
 * surfaces only when that field is used.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_apps_history, built by ActivityAppsHistory.onCreate. */
public final class AppsHistoryBinding {
    public final RelativeLayout root;
    public final LinearLayout deleteBtn;
    public final ImageView imgBack;
    /** The select-all row above the list. */
    public final LinearLayout listHeader;
    public final RecyclerView recycleViewHistory;
    public final TextView selectAll;
    public final LinearLayout emptyLayout;
    public final TextView txtSelected;
    public final TextView txtTitle;

    /**
     * Order matters. deleteBtn, listHeader and emptyLayout are all LinearLayouts, and selectAll,
     * txtSelected and txtTitle are all TextViews. A swap within either group compiles silently.
     */
    public AppsHistoryBinding(RelativeLayout root, LinearLayout deleteBtn, ImageView imgBack, LinearLayout listHeader,
            RecyclerView recycleViewHistory, TextView selectAll, LinearLayout emptyLayout, TextView txtSelected,
            TextView txtTitle) {
        this.root = root;
        this.deleteBtn = deleteBtn;
        this.imgBack = imgBack;
        this.listHeader = listHeader;
        this.recycleViewHistory = recycleViewHistory;
        this.selectAll = selectAll;
        this.emptyLayout = emptyLayout;
        this.txtSelected = txtSelected;
        this.txtTitle = txtTitle;
    }
}
