/*
 * Supplies a two-page pager: page 0 is an EmojisFragment titled with txt_emojis, and page 1 is a
 * FontsFragment titled with txt_fonts. getCount, getItem and getPageTitle must agree on this
 * order, so adding a page means changing all three.
 */
package app.fonts;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.ui.styles.EmojisFragment;
import app.ui.styles.FontsFragment;

public final class FontPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public FontPagerAdapter(Context context, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.context = context;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment yet
        // for that position, so each call here builds a new instance.
        if (position != 0) {
            if (position != 1) {
                // Positions outside 0 and 1 give null; getCount() is 2 so these are never
                // asked for.
                return null;
            }
            return new FontsFragment();
        }
        return new EmojisFragment();
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Context context = this.context;
        String string = null;
        if (position == 0) {
            string = context.getString(R.string.txt_emojis);
        }
        // Titles follow the same order as getItem(); other positions give a null title.
        if (position == 1) {
            string = context.getString(R.string.txt_fonts);
        }
        return string;
    }
}
