/*
 * Routes a click to one of nine actions by the kind number. Most branches are short: switching
 * between two FAQ panels, going back, dismissing a dialog, or opening the feedback or guide
 * dialog. Two branches carry state. The chat branch reads the select-all label to decide whether
 * to select or clear every message, runs a fresh MessageLoadTask and refreshes the adapter. The
 * history branch flips allSelected, runs a selecting or clearing task over the history items,
 * waits for its list and stores that list with a count.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.adapter.ContactAdapter;
import com.evsatix.wamr.recover.deleted.messages.wa.databinding.ActivityChatOneUserBinding;
import databinding.HistoryBinding;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages;
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityDirectChat;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcherHistory;
import base.AppDialog;
import app.permission.ui.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.model.AppHistoryEntry;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutionException;

// kind selects which screen action runs; target is the screen or fragment it acts on
public final class ScreenActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own case. Every other value reaches the default branch, which needs
     * an ActivityTextWatcherHistory target.
     */
    public final int kind;
    /**
     * Must be an instance of the class the kind's branch casts to, or the cast throws
     * ClassCastException. A null target passes the cast but fails the null check that follows.
     */
    public final Object target;

    public ScreenActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ActivityFAQs activityFAQs = (ActivityFAQs) this.target;
                Intrinsics.checkNotNullParameter(activityFAQs, "this$0");
                TextView titleView;
                int arrowIcon;
                // isShown is true only while the view and all its ancestors are visible. A primary
                // panel hidden by a parent therefore counts as hidden and takes the else branch.
                if (activityFAQs.getBinding().primaryLayout.isShown()) {
                    activityFAQs.getBinding().secondaryLayout.setVisibility(View.VISIBLE);
                    activityFAQs.getBinding().primaryLayout.setVisibility(View.GONE);
                    titleView = activityFAQs.getBinding().toggleTitle;
                    arrowIcon = R.drawable.arrow_down;
                } else {
                    activityFAQs.getBinding().primaryLayout.setVisibility(View.VISIBLE);
                    activityFAQs.getBinding().secondaryLayout.setVisibility(View.GONE);
                    titleView = activityFAQs.getBinding().toggleTitle;
                    arrowIcon = R.drawable.ic_arrow_right_blue;
                }
                // Resource id 0 leaves the left, top and bottom slots empty, so the arrow is the
                // only drawable, placed on the right.
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowIcon, 0);
                return;
            case 1:
                ActivityLanguages activityLanguages = (ActivityLanguages) this.target;
                Intrinsics.checkNotNullParameter(activityLanguages, "this$0");
                activityLanguages.onBackPressed();
                return;
            case 2:
                ChatOneUser chatOneUser = (ChatOneUser) this.target;
                Intrinsics.checkNotNullParameter(chatOneUser, "this$0");
                // Every exception inside this block, including one for an unset binding, is caught
                // and dropped, so the click simply ends.
                try {
                    int size = chatOneUser.userList.size();
                    // A new task is built on every click from the current message count. Unlike in
                    // the confirmation-dialog listener, no selected-item list is passed.
                    MessageLoadTask task = new MessageLoadTask(chatOneUser, size, null, null, -1);
                    // The task is stored on the screen first. Both branches below fetch it back
                    // through getLoadTask before running it.
                    chatOneUser.loadTask = task;
                    ActivityChatOneUserBinding mChatDetailsBinding = chatOneUser.binding;
                    if (mChatDetailsBinding == null) {
                        // Reports the unset binding by throwing. The throw null after it is never
                        // reached and only ends the branch, so the code below sees a non-null
                        // binding.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label itself holds the state. Example: with the label at select_all,
                    // delete is shown, the label becomes unselect_all and the task runs with 2. A
                    // second click sees unselect_all, so delete is hidden, the label goes back to
                    // select_all and the task runs with 3.
                    if (Intrinsics.areEqual(
                            mChatDetailsBinding.selectAllOnly.getText(),
                            chatOneUser.getString(R.string.select_all))) {
                        mChatDetailsBinding = chatOneUser.binding;
                        if (mChatDetailsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mChatDetailsBinding.delete.setVisibility(View.VISIBLE);
                        mChatDetailsBinding = chatOneUser.binding;
                        if (mChatDetailsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = chatOneUser.getString(R.string.unselect_all);
                        TextView textView = mChatDetailsBinding.selectAllOnly;
                        textView.setText(string);
                        MessageLoadTask task_0 = chatOneUser.getLoadTask();
                        Integer[] integerArray = new Integer[] {2};
                        task_0.execute(integerArray);
                    } else {
                        mChatDetailsBinding = chatOneUser.binding;
                        if (mChatDetailsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A label that matches neither string runs no task, and only the adapter
                        // refresh below happens.
                        if (Intrinsics.areEqual(
                                mChatDetailsBinding.selectAllOnly.getText(),
                                chatOneUser.getString(R.string.unselect_all))) {
                            mChatDetailsBinding = chatOneUser.binding;
                            if (mChatDetailsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mChatDetailsBinding.delete.setVisibility(View.GONE);
                            mChatDetailsBinding = chatOneUser.binding;
                            if (mChatDetailsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mChatDetailsBinding.selectAllOnly.setText(chatOneUser.getString(R.string.select_all));
                            MessageLoadTask task_0 = chatOneUser.getLoadTask();
                            Integer[] integerArray = new Integer[] {3};
                            task_0.execute(integerArray);
                            // A missing preference counts as true, so the selection stays visible
                            // unless false was stored.
                            boolean b_0 = chatOneUser.getPrefSelectionLayout().getBoolean(chatOneUser.selectionKey, true);
                            if (!b_0) {
                                chatOneUser.setSelectionVisibility(false);
                            }
                        }
                    }
                    // Runs for every label case, right after execute returns.
                    chatOneUser.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                }
                return;
            case 3:
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.backupGuideDialog;
                // Closed only when present and showing. A hidden or never-created dialog is left
                // alone.
                if (dialog != null && dialog.isShowing()) {
                    AppDialog appDialog = activity.backupGuideDialog;
                    if (appDialog != null) {
                        appDialog.dismiss();
                    }
                }
                return;
            case 4:
                ActivityDirectChat activityDirectChat = (ActivityDirectChat) this.target;
                Intrinsics.checkNotNullParameter(activityDirectChat, "this$0");
                activityDirectChat.onBackPressed();
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.showFeedbackDialog(settingsFragment.P());
                return;
            case 6:
                ActivityDeletedMedia activityDeletedMedia = (ActivityDeletedMedia) this.target;
                Intrinsics.checkNotNullParameter(activityDeletedMedia, "this$0");
                Dialog appDialog_0 = activityDeletedMedia.progressDialog;
                // Dismiss runs whenever the reference is set, even if the dialog is not showing,
                // and both paths return.
                if (appDialog_0 != null) {
                    appDialog_0.dismiss();
                    return;
                }
                return;
            case 7:
                ActivityTextWatcher activityTextWatcher = (ActivityTextWatcher) this.target;
                Intrinsics.checkNotNullParameter(activityTextWatcher, "this$0");
                activityTextWatcher.showGuideDialog();
                return;
            default:
                ActivityTextWatcherHistory activityTextWatcherHistory = (ActivityTextWatcherHistory) this.target;
                Intrinsics.checkNotNullParameter(activityTextWatcherHistory, "this$0");
                List<AppHistoryEntry> list;
                // allSelected is the toggle: false means this click selects everything, and true
                // means it clears the selection. The label, the task class and the stored count
                // all follow from it.
                if (!activityTextWatcherHistory.allSelected) {
                    activityTextWatcherHistory.allSelected = true;
                    HistoryBinding textWatcherHistoryBinding = activityTextWatcherHistory.getBinding();
                    String string = activityTextWatcherHistory.getString(R.string.txt_unselectall);
                    TextView textView = textWatcherHistoryBinding.selectAll;
                    textView.setText(string);
                    // The task gets weak references to the activity, binding and adapter rather
                    // than strong ones, so it does not keep them reachable.
                    WeakReference weakReference = new WeakReference(activityTextWatcherHistory);
                    HistoryBinding textWatcherHistoryBinding_0 = activityTextWatcherHistory.getBinding();
                    WeakReference weakReference_0 = new WeakReference(textWatcherHistoryBinding_0);
                    ContactAdapter historyAdapter = activityTextWatcherHistory.adapter;
                    if (historyAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    WeakReference weakReference_1 = new WeakReference(historyAdapter);
                    ActivityTextWatcherHistory.SelectedItemsTask task = new ActivityTextWatcherHistory.SelectedItemsTask(weakReference, weakReference_0, weakReference_1);
                    List[] listArray = new java.util.List[1];
                    list = activityTextWatcherHistory.items;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    // The items list is the task's only argument, wrapped in a one-element array.
                    listArray[0] = list;
                    task.execute(listArray);
                    try {
                        // get holds this click until the task finishes and returns its list. The
                        // list's size becomes selectedCount, so 12 returned items give a count of
                        // 12.
                        Object get = task.get();
                        // A null result throws here, before selectedItems changes. It also leaves
                        // onClick, since only ExecutionException and InterruptedException are
                        // caught.
                        Intrinsics.checkNotNullExpressionValue(get, "asyncTaskSelectAll.get()");
                        activityTextWatcherHistory.selectedItems = (List) get;
                        List listSelectedItems = activityTextWatcherHistory.selectedItems;
                        activityTextWatcherHistory.selectedCount = listSelectedItems.size();
                    } catch (ExecutionException executionException) {
                        // When the task fails, the label and allSelected have already changed, but
                        // selectedItems and selectedCount keep their old values.
                        executionException.printStackTrace();
                    } catch (InterruptedException interruptedException) {
                        // Only execution failures are handled here; an interrupt propagates unchanged
                        throw sneakyThrow(interruptedException);
                    }
                } else {
                    activityTextWatcherHistory.allSelected = false;
                    HistoryBinding textWatcherHistoryBinding = activityTextWatcherHistory.getBinding();
                    String string = activityTextWatcherHistory.getString(R.string.txt_selectall);
                    TextView textView = textWatcherHistoryBinding.selectAll;
                    textView.setText(string);
                    // For the clearing task, the application context fills the first weak
                    // reference instead of the activity.
                    Context context = activityTextWatcherHistory.getApplicationContext();
                    WeakReference weakReference = new WeakReference(context);
                    HistoryBinding textWatcherHistoryBinding_0 = activityTextWatcherHistory.getBinding();
                    WeakReference weakReference_0 = new WeakReference(textWatcherHistoryBinding_0);
                    ContactAdapter historyAdapter = activityTextWatcherHistory.adapter;
                    if (historyAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    WeakReference weakReference_1 = new WeakReference(historyAdapter);
                    ActivityTextWatcherHistory.ClearSelectionTask task = new ActivityTextWatcherHistory.ClearSelectionTask(weakReference, weakReference_0, weakReference_1);
                    List[] listArray = new java.util.List[1];
                    list = activityTextWatcherHistory.items;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    listArray[0] = list;
                    task.execute(listArray);
                    try {
                        Object get = task.get();
                        // Unlike the select branch, the result is stored without a null check.
                        activityTextWatcherHistory.selectedItems = (List) get;
                        // The count is set to zero whatever the size of the returned list.
                        activityTextWatcherHistory.selectedCount = 0;
                    } catch (ExecutionException | InterruptedException executionException) {
                        // Both failures are printed here and an interrupt is not rethrown on this
                        // branch. selectedItems and selectedCount stay unchanged.
                        executionException.printStackTrace();
                    }
                }
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original exception object
        // is thrown. The RuntimeException return type is never produced: it only lets callers
        // write throw before the call.
        throw (T) thrown;
    }
}
