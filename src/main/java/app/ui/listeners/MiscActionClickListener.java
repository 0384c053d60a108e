/*
 * Dispatches a click to one of several screens held as an untyped target, with the action id
 * deciding both the cast and the behaviour. Ids 0 to 4 expect the permissions activity, the font
 * styles activity, the chats list, the settings fragment and the deleted-media activity, in that
 * order. Any other id treats the target as the text watcher activity. A target whose type does not
 * match its id fails with a ClassCastException when clicked.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import base.AppDialog;
import ui.chats.ChatsDialogClickListener;
import app.permission.ui.SettingsFragment;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPermissionsZed;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.fontstyles.ActivityFontStyles;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class MiscActionClickListener implements View.OnClickListener {
   public final int actionId;
   public final Object target;

   public MiscActionClickListener(Object target, int actionId) {
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.actionId) {
      case 0: {
         ActivityPermissionsZed permissionsActivity = (ActivityPermissionsZed)this.target;
         Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
         AppDialog dialog = permissionsActivity.dialog;
         // The permissions dialog may not have been created yet, so it is dismissed only when
         // present.
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      }
      case 1: {
         Activity fontActivity = (ActivityFontStyles)this.target;
         Intrinsics.checkNotNullParameter(fontActivity, "this$0");
         // Id 1 simply closes the font styles screen.
         fontActivity.finish();
         break;
      }
      case 2: {
         ActivityChats chats = (ActivityChats)this.target;
         Intrinsics.checkNotNullParameter(chats, "this$0");
         // With at least one chat selected, a confirmation dialog is built first. The same
         // ChatsDialogClickListener receives both the Yes and the No clicks.
         if (!chats.selectedChats.isEmpty()) {
            ChatsDialogClickListener listener = new ChatsDialogClickListener(chats);
            AlertDialog.Builder builder = new AlertDialog.Builder(chats);
            String message = chats.getString(R.string.are_you_sure_you_want_to_delete);
            builder.setMessage(message);
            builder.setTitle(chats.getString(R.string.txt_delete));
            builder.setIcon(R.drawable.ic_icon_alert);
            builder.setPositiveButton(R.string.txt_yes, listener);
            builder.setNegativeButton(R.string.txt_no, listener);
            builder.show();
         } else {
            // With nothing selected, a long toast asks the user to pick an item and no dialog is
            // built.
            Toast.makeText(chats, chats.getString(R.string.please_select_any_item), 1).show();
         }
         break;
      }
      case 3: {
         Fragment settings = (SettingsFragment)this.target;
         Intrinsics.checkNotNullParameter(settings, "this$0");
         // The guide activity is started from the fragment's host activity, with the boolean extra
         // fromSettings set to true.
         settings.startActivity((new Intent(settings.requireActivity(), ActivityGuide_zed.class)).putExtra("fromSettings", true));
         break;
      }
      case 4: {
         ActivityDeletedMedia media = (ActivityDeletedMedia)this.target;
         Intrinsics.checkNotNullParameter(media, "this$0");
         // Id 4 hands off to the deleted-media screen's own guide dialog.
         media.showGuideDialog();
         break;
      }
      // Every id outside 0 to 4 lands here, negative ids included.
      default: {
         ActivityTextWatcher watcher = (ActivityTextWatcher)this.target;
         Intrinsics.checkNotNullParameter(watcher, "this$0");
         Dialog dialog = watcher.guideDialog;
         // Only a guide dialog that exists and is showing gets dismissed; the field is read and
         // null-checked again before dismiss.
         if (dialog != null && dialog.isShowing()) {
            dialog = watcher.guideDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
         }
      }
      }

   }
}
