/*
 * Holds the parts of the keyword screen passed in by whoever builds it; the constructor only
 * stores them and checks neither null nor type. The arguments are positional and several share a
 * type: two EditTexts, two AppCompatButtons, and several LinearLayouts and RelativeLayouts.
 * Swapping two of them at the call site still compiles but binds the wrong views.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_text_watcher, built by ActivityTextWatcher.onCreate. */
public final class ActivityBinding {
    public final RelativeLayout root;
    public final TextView btnHowItWorks;
    public final AppCompatButton btnSave;
    public final AppCompatButton btnUpgrade;
    public final LinearLayout deleteLayout;
    public final EditText keywordInput;
    public final EditText etSearch;
    public final ImageView imgBack;
    public final ImageView imgGuide;
    public final LinearLayout layoutAd;
    public final RelativeLayout layoutBottomAd;
    public final RelativeLayout layoutLimit;
    /** The select-all row, shown from two keywords on. */
    public final LinearLayout multiItemView;
    /**
     * A nested binding rather than a view; its own views are reached through its fields.
     */
    public final LayoutShimmerBinding shimmerLayout;
    /** The search row, shown while there are keywords. */
    public final LinearLayout actionView;
    public final RecyclerView recycleViewKeywords;
    public final TextView selectAll;
    /** Shows the keyword count. */
    public final TextView countText;
    public final LinearLayout emptyView;
    public final TextView txtSelected;
    public final View view;

    /**
     * Each argument is stored unchanged; the caller decides which inflated view each field refers
     * to.
     */
    public ActivityBinding(RelativeLayout root, TextView btnHowItWorks, AppCompatButton btnSave,
            AppCompatButton btnUpgrade, LinearLayout deleteLayout, EditText keywordInput, EditText etSearch,
            ImageView imgBack, ImageView imgGuide, LinearLayout layoutAd, RelativeLayout layoutBottomAd,
            RelativeLayout layoutLimit, LinearLayout multiItemView, LayoutShimmerBinding shimmerLayout,
            LinearLayout actionView, RecyclerView recycleViewKeywords, TextView selectAll, TextView countText,
            LinearLayout emptyView, TextView txtSelected, View view) {
        this.root = root;
        this.btnHowItWorks = btnHowItWorks;
        this.btnSave = btnSave;
        this.btnUpgrade = btnUpgrade;
        this.deleteLayout = deleteLayout;
        this.keywordInput = keywordInput;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.imgGuide = imgGuide;
        this.layoutAd = layoutAd;
        this.layoutBottomAd = layoutBottomAd;
        this.layoutLimit = layoutLimit;
        this.multiItemView = multiItemView;
        this.shimmerLayout = shimmerLayout;
        this.actionView = actionView;
        this.recycleViewKeywords = recycleViewKeywords;
        this.selectAll = selectAll;
        this.countText = countText;
        this.emptyView = emptyView;
        this.txtSelected = txtSelected;
        this.view = view;
    }
}
