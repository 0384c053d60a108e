/*
 * Holds the status screen's root, back image, tabs and pager as final fields. They are set once
 * from views the caller passes in, with no checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** View binding of activity_status, built by ActivityStatus. */
public final class ActivityStatusBinding {
    public final RelativeLayout root;
    public final ImageView imgBack;
    public final TabLayout tabLayout;
    public final ViewPager vpPager;

    /**
     * The tabs and pager are only stored here; nothing in this class links them.
     */
    public ActivityStatusBinding(RelativeLayout root, ImageView imgBack, TabLayout tabLayout, ViewPager vpPager) {
        this.root = root;
        this.imgBack = imgBack;
        this.tabLayout = tabLayout;
        this.vpPager = vpPager;
    }
}
