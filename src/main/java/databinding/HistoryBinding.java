/*
 * Holds the text-watcher history screen's views as final fields, set once from views the caller
 * has found. Nothing is looked up or checked here, so null or misplaced arguments go unnoticed
 * until the field is used.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_text_watcher_history, built by ActivityTextWatcherHistory.onCreate. */
public final class HistoryBinding {
    public final RelativeLayout root;
    public final LinearLayout deleteButton;
    public final ImageView imgBack;
    /** The select-all row above the list. */
    public final LinearLayout actionView;
    public final RecyclerView recycler;
    public final TextView selectAll;
    public final LinearLayout emptyView;
    public final TextView txtSelected;

    /**
     * deleteButton, actionView and emptyView are all LinearLayouts, and selectAll and txtSelected
     * are both TextViews. Each must arrive in its own slot.
     */
    public HistoryBinding(RelativeLayout root, LinearLayout deleteButton, ImageView imgBack, LinearLayout actionView,
            RecyclerView recycler, TextView selectAll, LinearLayout emptyView, TextView txtSelected) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.imgBack = imgBack;
        this.actionView = actionView;
        this.recycler = recycler;
        this.selectAll = selectAll;
        this.emptyView = emptyView;
        this.txtSelected = txtSelected;
    }
}
