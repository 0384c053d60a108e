/*
 * Inflates activity_font_styles with no parent and looks up each child view by id under the root.
 * A required view that is not found stops construction with an exception. Callers use inflate,
 * then getRoot and the fields for the tabs, pager, back button and ad area.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.google.android.material.tabs.TabLayout;

import app.statussaver.MediaHelper;
import databinding.LayoutShimmerBinding;

/** View binding of activity_font_styles: the font and emoji tabs with the banner area. */
public final class ActivityFontStylesBinding {
    public final RelativeLayout root;
    public final ImageView imgBack;
    public final LinearLayout layoutAd;
    public final RelativeLayout layoutBottomAd;
    public final LayoutShimmerBinding layoutShimmer;
    public final TabLayout tabLayout;
    public final ViewPager vpPager;

    /**
     * The cast assumes the layout's top view is a RelativeLayout; the shimmer include is wrapped
     * by LayoutShimmerBinding.bind over the view found for its id.
     */
    private ActivityFontStylesBinding(View root) {
        this.root = (RelativeLayout) root;
        this.imgBack = (ImageView) find(root, R.id.img_back);
        this.layoutAd = (LinearLayout) find(root, R.id.layoutAd);
        this.layoutBottomAd = (RelativeLayout) find(root, R.id.layoutBottomAd);
        this.layoutShimmer = LayoutShimmerBinding.bind(find(root, R.id.layoutShimmer));
        this.tabLayout = (TabLayout) find(root, R.id.tabLayout);
        this.vpPager = (ViewPager) find(root, R.id.vpPager);
    }

    public static ActivityFontStylesBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root, which the caller has to
        // attach itself.
        return new ActivityFontStylesBinding(inflater.inflate(R.layout.activity_font_styles, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Every lookup goes through here, so a layout edit that drops or renames an id fails at
     * inflate time with that id's resource name rather than as a later null.
     */
    private static View find(View root, int id) {
        View view = MediaHelper.findViewByIdRecursive(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
