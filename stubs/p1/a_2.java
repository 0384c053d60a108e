// Stand-in for androidx.viewpager.widget.PagerAdapter under its R8 name.
package p1;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * It is the served adapter with c getCount, f isViewFromObject, e instantiateItem, a destroyItem,
 * h saveState and g restoreState.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract int c();

    public abstract boolean f(View view, Object object);

    public abstract Object e(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public Parcelable h() {
        return null;
    }

    public void g(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public final Parcelable saveState() {
        return h();
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        g(state, loader);
    }
}
