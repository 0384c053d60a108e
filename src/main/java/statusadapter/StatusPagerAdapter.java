/*
 * Supplies the status screen's ViewPager with two tabs. Position 0 gets the regular messenger's
 * statuses and title, and any other position gets the business app's.
 */
package statusadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.filescan.StatusFragment;
import app.filescan.BusinessStatusFragment;

/**
 * Tabs of ActivityStatus: WhatsApp statuses (StatusFragment) and WhatsApp Business statuses
 * (BusinessStatusFragment).
 */
public final class StatusPagerAdapter extends FragmentPagerAdapter {

    public StatusPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        // getCount keeps positions to 0 and 1, so the else branch here is the business tab.
        // FragmentPagerAdapter calls this only when it has no fragment already attached for that
        // position.
        return position == 0 ? new StatusFragment() : new BusinessStatusFragment();
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return position == 0 ? "WhatsApp" : "WA Business";
    }
}
