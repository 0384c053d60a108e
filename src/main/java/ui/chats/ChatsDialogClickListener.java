/*
 * Handles the buttons of a chats-screen confirmation dialog. The positive button ends selection
 * mode and starts a delete task with request code 62 over the selected chats. The negative button
 * only closes the dialog.
 */
package ui.chats;

import android.content.DialogInterface;

import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;

import kotlin.jvm.internal.Intrinsics;

public final class ChatsDialogClickListener implements DialogInterface.OnClickListener {

    public final ActivityChats activity;

    public ChatsDialogClickListener(ActivityChats activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActivityChats chatsActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatsActivity, "this$0");
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which != DialogInterface.BUTTON_POSITIVE) {
                // Any other button returns without dismissing the dialog.
                return;
            }
            chatsActivity.isSelecting = Boolean.FALSE;
            // The new task is stored on the activity first, then run through
            // getBackgroundTask().execute().
            chatsActivity.backgroundTask = new DoInBackground(chatsActivity, chatsActivity.chatUsers.size(),
                    chatsActivity.selectedChats, null, 62);
            chatsActivity.getBackgroundTask().execute();
        }
        dialog.dismiss();
    }
}
