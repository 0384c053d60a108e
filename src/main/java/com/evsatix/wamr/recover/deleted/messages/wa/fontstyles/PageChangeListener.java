/*
 * Receives the font pager's selected index, scroll offset and drag-state changes, and ignores
 * every one of them.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.fontstyles;

import androidx.viewpager.widget.ViewPager;

// No-op listener attached to the font styles pager
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
