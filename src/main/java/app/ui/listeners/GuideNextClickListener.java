/*
 * Moves the guide pager forward on each click of its next control. The page counter is a
 * one-element array, so the increment made here is also seen by whoever holds the same array. On
 * pager item 3 the click ends the guide: the guide closes when it was opened from settings, and
 * otherwise hands off to the guide's permission check.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed;

public final class GuideNextClickListener implements View.OnClickListener {
   public final ActivityGuide_zed guideActivity;
   public final int[] pageCounter;
   public final ViewPager viewPager;

   public GuideNextClickListener(int[] pageCounter, ActivityGuide_zed guideActivity, ViewPager viewPager) {
      this.pageCounter = pageCounter;
      this.guideActivity = guideActivity;
      this.viewPager = viewPager;
   }

   @Override
   public final void onClick(View it) {
      GuideNextClickListener.showNextPage(this.pageCounter, this.guideActivity, this.viewPager, it);
   }

   private static final void showNextPage(int[] currentPage, ActivityGuide_zed this$0, ViewPager pager, View view) {
      Log.d("pageTesting", "current page : " + currentPage[0]);
      StringBuilder builder = (new StringBuilder()).append("current item : ");
      Log.d("pageTesting", builder.append(this$0.binding.pager.getCurrentItem()).toString());

      // The end test reads the pager's own item, while the increment uses the counter, so the two
      // can differ after a swipe. Example: with both at 2, a click sets the counter to 3 and
      // scrolls; the next click sees item 3 and leaves.
      if (this$0.binding.pager.getCurrentItem() == 3) {
         if (this$0.fromSettings) {
            this$0.finish();
         } else {
            this$0.checkPermissionAndProceed();
         }
      } else if (currentPage[0] != 4) {
         ++currentPage[0];
         pager.setCurrentItem(currentPage[0], true);
      }

   }
}
