/*
 * Inflates activity_chats and keeps typed references to its root and the two children callers
 * need. inflate builds the view tree, the private constructor resolves each child through find,
 * and find stops construction when an id is absent. Once built, the fields never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.MediaHelper;

/** View binding of activity_chats, the layout of ActivityChats: the chat list and its empty view. */
public final class ActivityChatsBinding {
    public final RelativeLayout root;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    /**
     * The root is cast before any lookup, so a layout whose root is not a RelativeLayout throws
     * ClassCastException here.
     */
    private ActivityChatsBinding(View root) {
        this.root = (RelativeLayout) root;
        this.emptyView = (LinearLayout) find(root, R.id.emptyView);
        this.recyclerView = (RecyclerView) find(root, R.id.recyclerView);
    }

    public static ActivityChatsBinding inflate(LayoutInflater inflater) {
        // A null parent means the tree comes back unattached; the caller must attach getRoot()
        // itself.
        return new ActivityChatsBinding(inflater.inflate(R.layout.activity_chats, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }

    private static View find(View root, int id) {
        View view = MediaHelper.findViewByIdRecursive(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
