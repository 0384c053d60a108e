/*
 * Holds the guide screen's views as final fields, filled once from views the caller has already
 * found. It does no lookup or checking of its own, so a null argument stays null in its field.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/** View binding of activity_guide_zed, built by ActivityGuide_zed. */
public final class ActivityGuideBinding {
    public final RelativeLayout root;
    public final TextView btnSkip;
    public final LinearLayout layoutNext;
    public final ViewPager pager;
    public final WormDotsIndicator wormDotsIndicator;

    /**
     * Arguments are stored in order. The caller must pass each view in its matching slot.
     */
    public ActivityGuideBinding(RelativeLayout root, TextView btnSkip, LinearLayout layoutNext, ViewPager pager,
            WormDotsIndicator wormDotsIndicator) {
        this.root = root;
        this.btnSkip = btnSkip;
        this.layoutNext = layoutNext;
        this.pager = pager;
        this.wormDotsIndicator = wormDotsIndicator;
    }
}
