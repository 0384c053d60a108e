/*
 * Dispatches a view click to one of six actions selected by kind, with target as the screen it
 * acts on: closing the FAQ screen, leaving the guide, closing a transparent activity, leaving chat
 * multi-select mode, asking for storage access, or opening the FAQ screen from settings. The
 * storage branch picks which permissions to check from the API level, shows a toast when they are
 * already granted, and otherwise calls the fragment's matching request method. Kind and target
 * must agree in type or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityTransparentZed;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;
import app.permission.ui.SettingsFragment;
import app.permission.ui.StoragePermissionFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.chats.ChatSelectionState;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick explicit branches; any other value opens the FAQ screen and expects a
     * SettingsFragment target.
     */
    public final int kind;
    public final Object target;

    public ButtonClickListener(Object obj, int i) {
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
                activityFAQs.finish();
                return;
            case 1:
                ActivityGuide_zed activityGuide_zed = (ActivityGuide_zed) obj;
                Intrinsics.checkNotNullParameter(activityGuide_zed, "this$0");
                // When the guide was opened from settings it simply finishes; otherwise the
                // activity's own finishGuide method handles leaving it.
                if (activityGuide_zed.fromSettings) {
                    activityGuide_zed.finish();
                    return;
                } else {
                    activityGuide_zed.finishGuide();
                    return;
                }
            case 2:
                ActivityTransparentZed activityTransparentZed = (ActivityTransparentZed) obj;
                Intrinsics.checkNotNullParameter(activityTransparentZed, "this$0");
                activityTransparentZed.finish();
                return;
            case 3:
                ActivityChats activityChats = (ActivityChats) obj;
                Intrinsics.checkNotNullParameter(activityChats, "this$0");
                // Rebuilds the selection state from the chat count and the selected set; its last
                // argument 53 is the same value ClickDispatcher uses when clearing all, and
                // notifyDataSetChanged redraws every row under the new state.
                activityChats.selectionState = new ChatSelectionState(activityChats, activityChats.chatList.size(), activityChats.selectedChats, null, 53);
                activityChats.getAdapter().notifyDataSetChanged();
                // The select-all icon and its tag are reset together because ClickDispatcher
                // decides from the tag which way the next select-all click goes.
                activityChats.setSelectionMode(false);
                activityChats.getSelectAllIcon().setImageResource(R.drawable.img_uncheck_single);
                // The tag must match the drawable shown, since it is compared against
                // img_uncheck_single and tick rather than reading the image.
                activityChats.getSelectAllIcon().setTag(Integer.valueOf((int) R.drawable.img_uncheck_single));
                return;
            case 4:
                StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) obj;
                Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
                // A null dialog is skipped; the permission check runs either way.
                Dialog appDialog = storagePermissionFragment.storageDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                // Example: on API 34 the first branch needs all three media permissions granted (0
                // is PERMISSION_GRANTED); if any one is missing, requestMediaPermissions runs.
                int i7 = Build.VERSION.SDK_INT;
                if (i7 >= 33) {
                    if (ContextCompat.checkSelfPermission(storagePermissionFragment.requireContext(), "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(storagePermissionFragment.requireContext(), "android.permission.READ_MEDIA_VIDEO") == 0 && ContextCompat.checkSelfPermission(storagePermissionFragment.requireContext(), "android.permission.READ_MEDIA_AUDIO") == 0) {
                        // Toast duration 1 is LENGTH_LONG, used on all three already-granted
                        // paths.
                        Toast.makeText(storagePermissionFragment.requireContext(), storagePermissionFragment.getString(R.string.storage_permission_already_taken), 1).show();
                        return;
                    } else {
                        storagePermissionFragment.requestMediaPermissions();
                        return;
                    }
                } else if (i7 >= 30) {
                    // API 30 to 32 check only READ_EXTERNAL_STORAGE, while below 30 the check
                    // moves to WRITE_EXTERNAL_STORAGE with its own request method.
                    if (ContextCompat.checkSelfPermission(storagePermissionFragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        Toast.makeText(storagePermissionFragment.requireContext(), storagePermissionFragment.getString(R.string.storage_permission_already_taken), 1).show();
                        return;
                    } else {
                        storagePermissionFragment.requestReadStoragePermission();
                        return;
                    }
                } else if (ContextCompat.checkSelfPermission(storagePermissionFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    Toast.makeText(storagePermissionFragment.requireContext(), storagePermissionFragment.getString(R.string.storage_permission_already_taken), 1).show();
                    return;
                } else {
                    storagePermissionFragment.requestWriteStoragePermission();
                    return;
                }
            default:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Opens the FAQ screen with an explicit intent built from the fragment's context,
                // which requires the fragment to be attached.
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), ActivityFAQs.class));
                return;
        }
    }
}
