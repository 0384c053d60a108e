/*
 * Routes a view click to one of four screen actions chosen by the integer kind given at
 * construction, with target holding the screen object the action works on. Kind 0 opens or closes
 * an FAQ entry, 1 closes a transparent activity, 2 dismisses the update sheet and finishes a
 * downloaded app update, and every other value handles the notification-access button on the
 * storage permission screen. The caller must pass a target whose type matches the kind, or the
 * cast in onClick throws ClassCastException when the view is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityTransparentZed;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.google.android.play.core.appupdate.AppUpdateManager;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.MediaRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; any value other than 0, 1 and 2 falls to the default
     * branch, which expects a StoragePermissionFragment.
     */
    public final int kind;
    /**
     * The screen the action applies to, kept as Object and cast per kind, so a wrong pairing only
     * fails at click time.
     */
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivityFAQs activityFAQs = (ActivityFAQs) obj;
                Intrinsics.checkNotNullParameter(activityFAQs, "this$0");
                // The expanded flag: true shows the answer and false
                // collapses it.
                if (!activityFAQs.expanded) {
                    activityFAQs.expanded = true;
                    // Only the trailing drawable is set to the right arrow; the zeros leave the
                    // left, top and bottom positions empty.
                    activityFAQs.getBinding().questionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_blue, 0);
                    // 8 is View.GONE and 0 is View.VISIBLE, so expanding hides the divider and
                    // shows both the answer text and its layout.
                    activityFAQs.getBinding().divider.setVisibility(8);
                    activityFAQs.getBinding().answerText.setVisibility(0);
                    activityFAQs.getBinding().answerLayout.setVisibility(0);
                    return;
                }
                activityFAQs.expanded = false;
                activityFAQs.getBinding().questionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                activityFAQs.getBinding().divider.setVisibility(0);
                activityFAQs.getBinding().answerText.setVisibility(8);
                activityFAQs.getBinding().answerLayout.setVisibility(8);
                return;
            case 1:
                ActivityTransparentZed activityTransparentZed = (ActivityTransparentZed) obj;
                Intrinsics.checkNotNullParameter(activityTransparentZed, "this$0");
                activityTransparentZed.finish();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The sheet may not have been created yet, so a null dialog is skipped and the
                // update step still runs.
                Dialog dialog = mainActivity.updateSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // completeUpdate asks the Play in-app update API to install an update that has
                // already downloaded; with no manager set, the click only closes the sheet.
                AppUpdateManager ratingPromptHandler = mainActivity.appUpdateManager;
                if (ratingPromptHandler != null) {
                    ratingPromptHandler.completeUpdate();
                    return;
                }
                return;
            default:
                StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) obj;
                Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
                Dialog appDialog = storagePermissionFragment.storageDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                // When notification-listener access is missing, the shared static flag
                // MediaRegistry.isPaused is set to true before the system settings screen for that
                // access is opened.
                if (!MediaRegistry.MediaScanner.isNotificationListenerEnabled(storagePermissionFragment.requireContext())) {
                    MediaRegistry.isPaused = true;
                    storagePermissionFragment.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    return;
                }
                // Toast duration 0 is LENGTH_SHORT; this path opens no settings screen.
                Toast.makeText(storagePermissionFragment.requireContext(), storagePermissionFragment.getString(R.string.notification_permission_already_taken), 0).show();
                return;
        }
    }
}
