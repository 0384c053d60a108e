/*
 * Keeps the guide's shared one-element page index in step with the pager by writing each newly
 * selected page into slot 0, and ignores scroll events.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int[] pageIndex;
    public final ActivityGuide_zed guide;

    public PageChangeListener(int[] pageIndex, ActivityGuide_zed guide) {
        this.pageIndex = pageIndex;
        this.guide = guide;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.pageIndex[0] = position;
    }
}
