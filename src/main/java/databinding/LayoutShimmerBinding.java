package databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of layout_shimmer, the placeholder shown while a banner loads. */
public final class LayoutShimmerBinding {
    public final ShimmerFrameLayout root;
    public final ShimmerFrameLayout shimmerLayout;

    private LayoutShimmerBinding(ShimmerFrameLayout root) {
        this.root = root;
        // The layout is just the shimmer view, so both fields point at the same object.
        this.shimmerLayout = root;
    }

    public static LayoutShimmerBinding bind(View view) {
        // view must be a ShimmerFrameLayout, or the cast throws.
        return new LayoutShimmerBinding((ShimmerFrameLayout) view);
    }
}
