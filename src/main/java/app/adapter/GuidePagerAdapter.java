/*
 * Supplies the pages of a swipeable guide, one per GuideSlide, each inflated from a single layout
 * with a Glide-loaded image, a title and a description. The pager calls instantiateItem to build
 * and attach a page, isViewFromObject to match the page back to its view, and destroyItem to
 * detach it. No pager state is saved or restored.
 */
package app.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.GuideSlide;

import java.util.ArrayList;

public final class GuidePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<GuideSlide> pages;
    public final LayoutInflater inflater;

    /**
     * A page is identified by its inflated view, which is the object instantiateItem returns.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final Parcelable saveState() {
        // Nothing is saved, so restoreState below has nothing to read and ignores its argument.
        return null;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public GuidePagerAdapter(Context context, ArrayList<GuideSlide> arrayList) {
        this.context = context;
        this.pages = arrayList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.layout_sliding_guide, viewGroup, false);
        GuideSlide guideSlide = this.pages.get(i);
        ImageView imgSliding = (ImageView) inflate.findViewById(R.id.img_sliding);
        TextView txtTitle = (TextView) inflate.findViewById(R.id.txtTitle);
        // Only the page at index 3, the fourth slide, gets a red title, and with fewer than four
        // slides no page does. Each page is inflated fresh, so the colour cannot carry over to
        // other pages.
        if (i == 3) {
            txtTitle.setTextColor(this.context.getColor(R.color.red));
        }
        TextView txtDesc = (TextView) inflate.findViewById(R.id.txtDesc);
        Glide.with(this.context).load(guideSlide.imageRes).into(imgSliding);
        txtTitle.setText(guideSlide.title);
        txtDesc.setText(guideSlide.description);
        // Each page is added at index 0, and a still-attached page is removed from the container
        // in destroyItem, leaving it ready for reuse.
        viewGroup.addView(inflate, 0);
        return inflate;
    }
}
