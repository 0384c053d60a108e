package statusadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.filescan.StatusFragment;
import app.filescan.StatusFragment2;

/**
 * Tabs of ActivityStatus: WhatsApp statuses (StatusFragment) and WhatsApp Business statuses
 * (StatusFragment2).
 */
public final class StatusPagerAdapter extends FragmentPagerAdapter {

    public StatusPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        return position == 0 ? new StatusFragment() : new StatusFragment2();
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
