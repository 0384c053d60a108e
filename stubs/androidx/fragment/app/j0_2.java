// Stand-in for androidx.fragment.app.FragmentPagerAdapter under its R8 name.
package androidx.fragment.app;

/**
 * It is the served adapter with l as getItem, c as getCount and d as getPageTitle.
 */
public abstract class j0_2 extends FragmentPagerAdapter {
    public j0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public abstract o_2 l(int position);

    public abstract int c();

    public CharSequence d(int position) {
        return null;
    }

    @Override
    public final Fragment getItem(int position) {
        return l(position);
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return d(position);
    }
}
