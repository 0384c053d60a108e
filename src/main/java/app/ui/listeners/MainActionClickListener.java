/*
 * Handles two click actions on the main screen, chosen by the action value. Action 0 starts the
 * purchase screen. Any other value closes the navigation drawer and opens a policy web page in
 * whatever app handles a VIEW intent.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

public final class MainActionClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final MainActivity mainActivity;

   public MainActionClickListener(MainActivity mainActivity, int action) {
      this.action = action;
      this.mainActivity = mainActivity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            MainActionClickListener.openPurchaseScreen(this.mainActivity, view);
            return;
         default:
            MainActionClickListener.openPrivacyPolicy(this.mainActivity, view);
            return;
      }

   }

   private static final void openPurchaseScreen(MainActivity this$0, View it) {
      try {
         // If the purchase activity cannot be started, the error is printed and the user stays on
         // the main screen.
         this$0.startActivity(new Intent(this$0, ActivityPurchase.class));
      } catch (ActivityNotFoundException e) {
         e.printStackTrace();
      }

   }

   private static final void openPrivacyPolicy(MainActivity this$0, View it) {
      // The drawer is closed first, so it is not open when the user comes back from the browser.
      this$0.binding.drawerLayout.closeDrawers();
      // This branch has no catch, so if no app accepts the VIEW intent, startActivity throws
      // ActivityNotFoundException out of the click handler.
      Intent browserIntent = (new Intent("android.intent.action.VIEW"))
         .setData(Uri.parse("https://policy.example/p/privacy-policy.html"));
      this$0.startActivity(browserIntent);
   }
}
