/*
 * Routes a click to one of six handlers chosen by an integer action code and casts the stored
 * target to the type that code expects. The handlers confirm deleting selected history items,
 * request the notification permission on newer Android versions, open a share chooser, close a
 * settings dialog, show a non-cancelable storage-path dialog, and toggle select-all for keywords.
 * The select-all branch starts a task, waits for its result, and only then writes the activity's
 * selectedItems and selectedCount, so those two fields are updated together after the button label
 * flips.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.dialog.AlertController;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAppsHistory;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPermissionsZed;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;

import adapters.KeywordAdapter;
import app.keyword.ModelKeywordList;
import app.permission.ui.SettingsFragment;
import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import media.MediaClickListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Same target and action pairing as ActionClickListener, but the codes mean different things here,
 * so a code only has meaning together with this class.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        Window window = null;
        // Each action handles a click for a different screen held in target.
        switch (action) {
            case 0:
                ActivityAppsHistory activityAppsHistory = (ActivityAppsHistory) target;
                Intrinsics.checkNotNullParameter(activityAppsHistory, "this$0");
                // The confirmation opens only when something is selected. A selectedCount of 0
                // shows a toast asking for a selection instead.
                if (activityAppsHistory.selectedCount > 0) {
                    // One DeleteConfirmListener instance is set next to both the Yes and No
                    // labels, so both answers reach the same object.
                    DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(activityAppsHistory);
                    androidx.appcompat.app.b_2.a_2 deleteDialogBuilder = new androidx.appcompat.app.b_2.a_2(activityAppsHistory);
                    String message = activityAppsHistory.getString(R.string.txt_suretodelete);
                    AlertController.b_2 deleteParams = deleteDialogBuilder.a;
                    deleteParams.g = message;
                    String title = activityAppsHistory.getString(R.string.txt_deleteitems);
                    deleteParams.e = title;
                    deleteParams.c = android.R.drawable.ic_dialog_alert;
                    String positiveText = activityAppsHistory.getString(R.string.txt_yes);
                    deleteParams.h = positiveText;
                    deleteParams.i = deleteConfirmListener;
                    String negativeText = activityAppsHistory.getString(R.string.txt_no);
                    deleteParams.j = negativeText;
                    deleteParams.k = deleteConfirmListener;
                    deleteDialogBuilder.b();
                    return;
                }
                Toast.makeText(activityAppsHistory, activityAppsHistory.getString(R.string.txt_selectonitem), 0).show();
                return;
            case 1:
                ActivityPermissionsZed activityPermissionsZed = (ActivityPermissionsZed) target;
                Intrinsics.checkNotNullParameter(activityPermissionsZed, "this$0");
                // A request is made only on API 33 and later, where POST_NOTIFICATIONS is a
                // runtime permission. On older versions, or when it is already granted, the click
                // does nothing. The answer comes back through the activity's permission result
                // callback, tagged with REQUEST_CODE_NOTIFICATION_PERMISSION.
                if (!activityPermissionsZed.hasNotificationPermission() && Build.VERSION.SDK_INT >= 33) {
                    activityPermissionsZed.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, ActivityPermissionsZed.REQUEST_CODE_NOTIFICATION_PERMISSION);
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.binding;
                // A null binding is not caught here; the uninitialized-property exception in the
                // else branch is thrown to the caller.
                if (mainBinding != null) {
                    mainBinding.drawerLayout.closeDrawers();
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "WAMR App");
                        // trimIndent removes the blank first and last lines and the common
                        // indentation, leaving the recommendation sentence, a blank line, and a
                        // store page address built from this app's package name.
                        intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n                        \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + mainActivity.getPackageName() + "\n                        \n                        \n                        "));
                        // The chooser lets the user pick which app shares the text. Any exception
                        // while launching it is printed and the click ends.
                        mainActivity.startActivity(Intent.createChooser(intent, "choose one"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                androidx.appcompat.app.AppCompatDialog appCompatDialog = settingsFragment.appCompatDialog;
                // If the dialog was never created, the click does nothing.
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                }
                return;
            case 4:
                ActivityDeletedMedia activityDeletedMedia = (ActivityDeletedMedia) target;
                Intrinsics.checkNotNullParameter(activityDeletedMedia, "this$0");
                // Only API 29 and later show this dialog; older versions ignore the click.
                if (Build.VERSION.SDK_INT >= 29) {
                    Dialog dialog = activityDeletedMedia.progressDialog;
                    // progressDialog holds this dialog. A dialog already showing in that field
                    // blocks a second one, and the new dialog is stored there.
                    if (dialog == null || !dialog.isShowing()) {
                        Log.d("permissionDialogTest", "shown");
                        androidx.appcompat.app.b_2.a_2 permissionDialogBuilder = new androidx.appcompat.app.b_2.a_2(activityDeletedMedia);
                        LayoutInflater layoutInflater = activityDeletedMedia.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "this.layoutInflater");
                        View dialogView = layoutInflater.inflate(R.layout.dialog_permission_path, null);
                        View dismissView = dialogView.findViewById(R.id.btnDismiss);
                        Intrinsics.checkNotNullExpressionValue(dismissView, "dialogView.findViewById(R.id.btnDismiss)");
                        Button dismissButton = (Button) dismissView;
                        View permissionView = dialogView.findViewById(R.id.btnPermission);
                        Intrinsics.checkNotNullExpressionValue(permissionView, "dialogView.findViewById(R.id.btnPermission)");
                        Button permissionButton = (Button) permissionView;
                        // The inflated layout is placed in the builder before the dialog is built,
                        // and the two buttons are already taken from that same view.
                        permissionDialogBuilder.a.p = dialogView;
                        androidx.appcompat.app.b_2 permissionDialog = permissionDialogBuilder.a();
                        activityDeletedMedia.progressDialog = permissionDialog;
                        // setCancelable(false) stops Back and outside taps from closing the
                        // dialog, leaving only its two buttons to act on it.
                        permissionDialog.setCancelable(false);
                        Dialog dialog2 = activityDeletedMedia.progressDialog;
                        // The dialog is shown only when it has a window. It first gets a
                        // transparent background, so only the inflated layout's own background
                        // shows.
                        if (!(dialog2 == null || dialog2.getWindow() == null)) {
                            Dialog dialog3 = activityDeletedMedia.progressDialog;
                            if (dialog3 != null) {
                                window = dialog3.getWindow();
                            }
                            Intrinsics.checkNotNull(window);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            Dialog dialog4 = activityDeletedMedia.progressDialog;
                            if (dialog4 != null) {
                                dialog4.show();
                            }
                        }
                        // Listeners are attached after show(). That works because no click can be
                        // handled before this method returns on the UI thread.
                        dismissButton.setOnClickListener(new ScreenActionClickListener(activityDeletedMedia, 6));
                        permissionButton.setOnClickListener(new MediaClickListener(activityDeletedMedia, 1));
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityTextWatcher activityTextWatcher = (ActivityTextWatcher) target;
                Intrinsics.checkNotNullParameter(activityTextWatcher, "this$0");
                // Toggles between selecting and clearing all keywords.
                if (!activityTextWatcher.allSelected) {
                    // The flag and the label flip first, so the next click takes the other branch
                    // even if the task below fails.
                    activityTextWatcher.allSelected = true;
                    activityTextWatcher.getBinding().selectAll.setText(activityTextWatcher.getString(R.string.txt_unselectall));
                    // The task gets weak references to the activity, its binding and the adapter,
                    // so the task itself does not keep them alive.
                    WeakReference watcherReference = new WeakReference<>(activityTextWatcher);
                    WeakReference bindingReference = new WeakReference<>(activityTextWatcher.getBinding());
                    KeywordAdapter keywordAdapter = activityTextWatcher.adapter;
                    // adapter and keywords must both be set before this click. If either is null,
                    // an uninitialized-property exception is thrown.
                    if (keywordAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                        throw null;
                    }
                    ActivityTextWatcher.UpdateSelectionTask updateSelectionTask = new ActivityTextWatcher.UpdateSelectionTask(watcherReference, bindingReference, new WeakReference<>(keywordAdapter));
                    List[] listArr = new List[1];
                    List<ModelKeywordList> keywordList = activityTextWatcher.keywords;
                    if (keywordList != null) {
                        listArr[0] = keywordList;
                        // execute starts the task with the keyword list as its only argument.
                        // get() then blocks the calling thread until the task finishes and hands
                        // back its result list.
                        updateSelectionTask.execute(listArr);
                        try {
                            Object result = updateSelectionTask.get();
                            Intrinsics.checkNotNullExpressionValue(result, "asyncTaskSelectAll.get()");
                            // The returned list and its size become the selection. For example, a
                            // returned list of 7 keywords sets selectedCount to 7, which lets the
                            // delete action go ahead.
                            activityTextWatcher.selectedItems = (List) result;
                            activityTextWatcher.selectedCount = ((List) result).size();
                            return;
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                } else {
                    activityTextWatcher.allSelected = false;
                    activityTextWatcher.getBinding().selectAll.setText(activityTextWatcher.getString(R.string.txt_selectall));
                    WeakReference watcherReference = new WeakReference<>(activityTextWatcher);
                    WeakReference bindingReference = new WeakReference<>(activityTextWatcher.getBinding());
                    KeywordAdapter keywordAdapter = activityTextWatcher.adapter;
                    if (keywordAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                        throw null;
                    }
                    ActivityTextWatcher.ClearSelectionTask clearSelectionTask = new ActivityTextWatcher.ClearSelectionTask(watcherReference, bindingReference, new WeakReference<>(keywordAdapter));
                    List[] listArr2 = new List[1];
                    List<ModelKeywordList> keywordList = activityTextWatcher.keywords;
                    if (keywordList != null) {
                        listArr2[0] = keywordList;
                        clearSelectionTask.execute(listArr2);
                        try {
                            Object result = clearSelectionTask.get();
                            Intrinsics.checkNotNullExpressionValue(result, "asyncTaskDeselectAll.get()");
                            activityTextWatcher.selectedItems = (List) result;
                            // The count is set to 0 whatever the returned list's size, so a later
                            // delete click shows the select-one toast.
                            activityTextWatcher.selectedCount = 0;
                            return;
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                }
        }
    }
}
