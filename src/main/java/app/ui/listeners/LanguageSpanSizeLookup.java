/*
 * Tells the languages grid how many spans each cell takes. A cell takes 3 spans only when the
 * device is online, neither the premium nor the lifetime purchase is recorded, and the position
 * completes a group of seven; every other cell takes 1.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages;

import app.statussaver.AppUtils;
import app.statussaver.BillingPrefs;

public final class LanguageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final ActivityLanguages activity;

   public LanguageSpanSizeLookup(ActivityLanguages activity) {
      this.activity = activity;
   }

   // every seventh cell spans the full row when ads are shown
   @Override
   public final int getSpanSize(int position) {
      int span = 1;
      if (AppUtils.isNetworkConnected(this.activity)) {
         BillingPrefs.getInstance(this.activity);
         if (!BillingPrefs.isPremiumPurchased()) {
            BillingPrefs.getInstance(this.activity);
            // Example: positions 6, 13 and 20 satisfy (position + 1) % 7 == 0 and get 3 spans,
            // while positions 0 to 5 get 1.
            if (!BillingPrefs.isLifetimePurchased() && (position + 1) % 7 == 0) {
               span = 3;
            }
         }
      }

      return span;
   }
}
