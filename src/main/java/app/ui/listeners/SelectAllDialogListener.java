/*
 * Handles the buttons of a confirmation dialog on a ChatOneUser screen. The positive button hides
 * the delete control and resets both select-all labels. It then starts a new MessageLoadTask built
 * from the message count and the selected items given to this listener, run with 1. Afterwards it
 * hides the selection view if the stored preference is false. Both the negative and the positive
 * button dismiss the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.evsatix.wamr.recover.deleted.messages.wa.databinding.ActivityChatOneUserBinding;
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectAllDialogListener implements DialogInterface.OnClickListener {
    public final ChatOneUser chat;
    public final ArrayList selectedItems;

    public SelectAllDialogListener(ChatOneUser chat, ArrayList selectedItems) {
        this.chat = chat;
        this.selectedItems = selectedItems;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChatOneUser chatOneUser = this.chat;
        ArrayList listOfSelectedItems = this.selectedItems;
        Intrinsics.checkNotNullParameter(chatOneUser, "this$0");
        // Any button other than the negative and positive ones leaves the dialog open
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            ActivityChatOneUserBinding mChatDetailsBinding = chatOneUser.binding;
            if (mChatDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is the value of View.GONE.
            mChatDetailsBinding.delete.setVisibility(8);
            ActivityChatOneUserBinding mChatDetailsBinding_0 = chatOneUser.binding;
            if (mChatDetailsBinding_0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = chatOneUser.getString(R.string.select_all);
            // Both labels, selectAll and selectAllOnly, go back to select_all. The chat screen's
            // select-all toggle then treats the messages as unselected on its next click.
            mChatDetailsBinding_0.selectAll.setText(string);
            ActivityChatOneUserBinding mChatDetailsBinding_1 = chatOneUser.binding;
            if (mChatDetailsBinding_1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mChatDetailsBinding_1.selectAllOnly.setText(chatOneUser.getString(R.string.select_all));
            // A fresh task replaces the stored one each time. It carries the list captured when
            // this listener was constructed.
            chatOneUser.loadTask =
                    new MessageLoadTask(
                            chatOneUser,
                            chatOneUser.userList.size(),
                            listOfSelectedItems,
                            null,
                            -1);
            MessageLoadTask loadTask = chatOneUser.getLoadTask();
            loadTask.execute(new Integer[] {Integer.valueOf(1)});
            SharedPreferences selectionPrefs = chatOneUser.getPrefSelectionLayout();
            String selectionKey = chatOneUser.selectionKey;
            // Defaults to true when the key is absent, so the selection view is hidden only when
            // false was stored.
            boolean shouldShowSelection = selectionPrefs.getBoolean(selectionKey, true);
            if (!shouldShowSelection) {
                chatOneUser.setSelectionVisibility(false);
            }
        }
        // The negative button comes straight here, and the positive one comes here after its work.
        dialog.dismiss();
    }
}
