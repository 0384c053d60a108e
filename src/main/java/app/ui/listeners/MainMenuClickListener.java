/*
 * Handles the main screen's menu clicks, chosen by the menu action value. Action 0 slides the
 * navigation drawer open. Any other value closes the drawer and starts the FAQ screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

public final class MainMenuClickListener implements android.view.View.OnClickListener {
   public final MainActivity mainActivity;
   public final int menuAction;

   public MainMenuClickListener(MainActivity mainActivity, int menuAction) {
      this.menuAction = menuAction;
      this.mainActivity = mainActivity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.menuAction) {
         case 0:
            MainMenuClickListener.openDrawer(this.mainActivity, view);
            return;
         default:
            MainMenuClickListener.openFaqs(this.mainActivity, view);
            return;
      }

   }

   private static final void openDrawer(MainActivity this$0, View it) {
      DrawerLayout drawer = this$0.binding.drawerLayout;
      // The drawer opens from the layout-direction start edge.
      drawer.openDrawer(Gravity.START);
   }

   private static final void openFaqs(MainActivity this$0, View it) {
      this$0.binding.drawerLayout.closeDrawers();
      // The drawer is closed before the FAQ screen starts, so the main screen is not left with an
      // open drawer when the user returns.
      this$0.startActivity(new Intent(this$0, ActivityFAQs.class));
   }
}
