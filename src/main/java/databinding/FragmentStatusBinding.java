/*
 * Binds an already-inflated fragment_status tree: bind wraps the given view, and the private
 * constructor resolves all eleven children by id through find. Each lookup is followed by a cast
 * to the field's type. An absent id throws NullPointerException naming it, and a view of another
 * type under that id throws ClassCastException. A returned binding therefore has every field
 * non-null and correctly typed.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.MediaHelper;

/**
 * View binding of fragment_status, shared by StatusFragment and BusinessStatusFragment: the statuses
 * list and the saved list, each with its empty view, plus the no-access message and button.
 */
public final class FragmentStatusBinding {
    public final RelativeLayout root;
    public final Button actionButton;
    public final TextView messageText;
    public final LinearLayout noAccessLayout;
    public final TextView noFilesView;
    public final TextView noStatusesView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LinearLayout savedLayout;
    public final RecyclerView savedRecycler;
    public final LinearLayout statusesLayout;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Lookups run in field order and stop at the first failure. If savedRecycler is missing, for
     * example, the earlier seven lookups are simply discarded.
     */
    private FragmentStatusBinding(View root) {
        this.root = (RelativeLayout) root;
        this.actionButton = (Button) find(root, R.id.actionButton);
        this.messageText = (TextView) find(root, R.id.messageText);
        this.noAccessLayout = (LinearLayout) find(root, R.id.noAccessLayout);
        this.noFilesView = (TextView) find(root, R.id.noFilesView);
        this.noStatusesView = (TextView) find(root, R.id.noStatusesView);
        this.progressBar = (ProgressBar) find(root, R.id.progressBar);
        this.recyclerView = (RecyclerView) find(root, R.id.recyclerView);
        this.savedLayout = (LinearLayout) find(root, R.id.savedLayout);
        this.savedRecycler = (RecyclerView) find(root, R.id.savedRecycler);
        this.statusesLayout = (LinearLayout) find(root, R.id.statusesLayout);
        this.swipeRefresh = (SwipeRefreshLayout) find(root, R.id.swipeRefresh);
    }

    /**
     * Unlike inflate in the sibling bindings, this creates no views. The caller must pass the root
     * of a tree already built from fragment_status, or the cast or a lookup fails.
     */
    public static FragmentStatusBinding bind(View view) {
        return new FragmentStatusBinding(view);
    }

    private static View find(View root, int id) {
        View view = MediaHelper.findViewByIdRecursive(root, id);
        // Failing here, rather than storing null, keeps the guarantee that no field of a built
        // binding is null.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
