package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages;

import utils.NetworkUtils;
import utils.PurchasePrefs;

/**
 * Grid span rule for the language list that reserves full-width rows for ads.
 */
public final class LanguageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final ActivityLanguages activity;

   public LanguageSpanSizeLookup(ActivityLanguages activity) {
      this.activity = activity;
   }

   // every seventh cell spans the full row when ads are shown
   @Override
   public final int getSpanSize(int position) {
      int span = 1;
      if (NetworkUtils.isNetworkConnected(this.activity)) {
         // The instance is fetched before each static check, presumably so the preferences are
         // loaded first.
         PurchasePrefs.getInstance(this.activity);
         if (!PurchasePrefs.isPremiumPurchased()) {
            PurchasePrefs.getInstance(this.activity);
            if (!PurchasePrefs.isLifetimePurchased() && (position + 1) % 7 == 0) {
               span = 3;
            }
         }
      }

      return span;
   }
}
