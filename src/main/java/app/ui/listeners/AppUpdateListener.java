/*
 * Reacts to the result of an in-app update check for the main activity. When an update is
 * available and the flexible type is allowed, it starts the flexible update flow through the
 * activity's update manager, and the result comes back to the activity under its update request
 * code. When the install status reports a finished download, it shows the activity's downloaded
 * sheet. Every other case is only logged.
 */
package app.ui.listeners;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

/**
 * Registered as the success listener of the update-info task. The cast in onSuccess relies on that
 * task producing an AppUpdateInfo.
 */
public final class AppUpdateListener implements OnSuccessListener {
   public final MainActivity mainActivity;

   public AppUpdateListener(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }

   @Override
   public final void onSuccess(Object appUpdateInfo) {
      AppUpdateListener.handleUpdateInfo(this.mainActivity, (AppUpdateInfo) appUpdateInfo);
   }

   private static final void handleUpdateInfo(MainActivity this$0, AppUpdateInfo appUpdateInfo) {
      // Only a flexible update is requested, never an immediate one.
      if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
         try {
            // If the activity's manager is still null, the flow is skipped without any log, so the
            // manager must exist before the check's task completes.
            AppUpdateManager appUpdateManager = this$0.appUpdateManager;
            if (appUpdateManager != null) {
               appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this$0, this$0.updateRequestCode);
            }
         } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
         }
      } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
         this$0.showUpdateDownloadedSheet();
      } else {
         Log.d("inAppUpdate", "checkForAppUpdateAvailability: something else");
      }

   }
}
