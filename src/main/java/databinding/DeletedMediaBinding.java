/*
 * Keeps the deleted-media screen's views in final fields, assigned once by the constructor from
 * views the caller supplies. No lookup or validation happens here. A null argument stays null, and
 * a misplaced one binds the wrong view without error. root and swipeRefresh are separate
 * parameters of the same type, and nothing here requires them to be the same view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kyleduo.switchbutton.SwitchButton;

/** View binding of activity_deleted_media, built by ActivityDeletedMedia.onCreate. */
public final class DeletedMediaBinding {
    public final SwipeRefreshLayout root;
    public final AppCompatButton btnAllowPath;
    public final TextView btnHowItWorks;
    public final AppCompatButton deleteButton;
    public final ImageView imgBack;
    public final ImageView imgGuide;
    public final RelativeLayout layoutContent;
    public final RelativeLayout layoutData;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutPermission;
    public final RelativeLayout layoutSwitch;
    public final TextView messageTextView;
    public final RecyclerView recycleView;
    public final TextView selectAllView;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwitchButton switchButton;
    public final TextView txtToggle;

    /**
     * Arguments map to fields by position, and many share a type. Two AppCompatButtons
     * (btnAllowPath, deleteButton), two ImageViews, three RelativeLayouts, two LinearLayouts and
     * four TextViews could each be swapped with a partner of the same type and still compile. Any
     * caller must pass them in exactly this order.
     */
    public DeletedMediaBinding(SwipeRefreshLayout root, AppCompatButton btnAllowPath, TextView btnHowItWorks,
            AppCompatButton deleteButton, ImageView imgBack, ImageView imgGuide, RelativeLayout layoutContent,
            RelativeLayout layoutData, LinearLayout layoutEmpty, LinearLayout layoutPermission,
            RelativeLayout layoutSwitch, TextView messageTextView, RecyclerView recycleView, TextView selectAllView,
            SwipeRefreshLayout swipeRefresh, SwitchButton switchButton, TextView txtToggle) {
        this.root = root;
        this.btnAllowPath = btnAllowPath;
        this.btnHowItWorks = btnHowItWorks;
        this.deleteButton = deleteButton;
        this.imgBack = imgBack;
        this.imgGuide = imgGuide;
        this.layoutContent = layoutContent;
        this.layoutData = layoutData;
        this.layoutEmpty = layoutEmpty;
        this.layoutPermission = layoutPermission;
        this.layoutSwitch = layoutSwitch;
        this.messageTextView = messageTextView;
        this.recycleView = recycleView;
        this.selectAllView = selectAllView;
        this.swipeRefresh = swipeRefresh;
        this.switchButton = switchButton;
        this.txtToggle = txtToggle;
    }
}
