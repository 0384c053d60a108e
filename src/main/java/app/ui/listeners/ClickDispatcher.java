/*
 * Handles two select-all toggles and two screen actions chosen by kind against a typed target:
 * selecting or clearing all app-history entries, toggling all chats, showing an interstitial from
 * the storage screen, or opening the deleted-media guide dialog. History selection work goes to
 * tasks started with execute that hold only weak references to the activity or its context, its
 * binding and its adapter. Any Throwable from a branch, including the uninitialized-property
 * exceptions, is passed on unchanged through rethrow.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAppsHistory;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import ads.InterstitialAdManager;
import app.adapter.ContactAdapter;
import app.model.AppHistoryEntry;
import app.permission.ui.StoragePermissionFragment;
import databinding.AppsHistoryBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.chats.ChatSelectionState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 pick explicit branches; every other value expects an ActivityDeletedMedia
     * target.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    ActivityAppsHistory activityAppsHistory = (ActivityAppsHistory) obj;
                    Intrinsics.checkNotNullParameter(activityAppsHistory, "this$0");
                    // allSelected flips on each click, and the button text changes to the opposite
                    // action before the task is started.
                    if (!activityAppsHistory.allSelected) {
                        activityAppsHistory.allSelected = true;
                        activityAppsHistory.getBinding().selectAll.setText(activityAppsHistory.getString(R.string.txt_unselectall));
                        // The tasks hold their inputs weakly, so they keep nothing alive; the
                        // select task gets the activity itself, while the clear task below gets
                        // only the application context.
                        WeakReference weakReference = new WeakReference(activityAppsHistory);
                        AppsHistoryBinding getBinding = activityAppsHistory.getBinding();
                        WeakReference weakReference2 = new WeakReference(getBinding);
                        ContactAdapter contactAdapter = activityAppsHistory.adapter;
                        // adapter and historyItems are late-initialised, so reaching them before
                        // setup throws UninitializedPropertyAccessException rather than a
                        // NullPointerException.
                        if (contactAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        WeakReference weakReference3 = new WeakReference(contactAdapter);
                        ActivityAppsHistory.SelectedItemsTask selectedItemsTask = new ActivityAppsHistory.SelectedItemsTask(weakReference, weakReference2, weakReference3);
                        List<AppHistoryEntry> list = activityAppsHistory.historyItems;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("list");
                            throw null;
                        }
                        // The task is not waited on: its onPostExecute stores the selection and its
                        // count on the UI thread.
                        selectedItemsTask.execute(list);
                        return;
                    }
                    // Clearing resets the flag and the label first, then starts the clear task and
                    // empties the selection without waiting for it.
                    activityAppsHistory.allSelected = false;
                    activityAppsHistory.getBinding().selectAll.setText(activityAppsHistory.getString(R.string.txt_selectall));
                    WeakReference weakReference4 = new WeakReference(activityAppsHistory.getApplicationContext());
                    AppsHistoryBinding getBinding2 = activityAppsHistory.getBinding();
                    WeakReference weakReference5 = new WeakReference(getBinding2);
                    ContactAdapter contactAdapter2 = activityAppsHistory.adapter;
                    if (contactAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    WeakReference weakReference6 = new WeakReference(contactAdapter2);
                    ActivityAppsHistory.ClearSelectionTask clearSelectionTask = new ActivityAppsHistory.ClearSelectionTask(weakReference4, weakReference5, weakReference6);
                    List<AppHistoryEntry> list3 = activityAppsHistory.historyItems;
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    clearSelectionTask.execute(list3);
                    // The task clears every flag, so nothing is left selected and the count is 0
                    // without waiting for it.
                    activityAppsHistory.selectedList = new ArrayList<>();
                    activityAppsHistory.selectedCount = 0;
                    return;
                case 1:
                    ActivityChats activityChats = (ActivityChats) obj;
                    Intrinsics.checkNotNullParameter(activityChats, "this$0");
                    // The icon's tag, not its image, records the state: img_uncheck_single means
                    // select everything next, tick means clear; any other or missing tag makes the
                    // click do nothing.
                    if (Intrinsics.areEqual(activityChats.getSelectAllIcon().getTag(), Integer.valueOf((int) R.drawable.img_uncheck_single))) {
                        activityChats.getSelectAllIcon().setImageResource(R.drawable.tick);
                        activityChats.getSelectAllIcon().setTag(Integer.valueOf((int) R.drawable.tick));
                        // Both branches build the state with the same arguments except the last,
                        // 44 here and 53 below, and then redraw the adapter to show it.
                        activityChats.selectionState = new ChatSelectionState(activityChats, activityChats.chatList.size(), activityChats.selectedChats, null, 44);
                        activityChats.getAdapter().notifyDataSetChanged();
                        return;
                    } else if (Intrinsics.areEqual(activityChats.getSelectAllIcon().getTag(), Integer.valueOf((int) R.drawable.tick))) {
                        activityChats.getSelectAllIcon().setImageResource(R.drawable.img_uncheck_single);
                        activityChats.getSelectAllIcon().setTag(Integer.valueOf((int) R.drawable.img_uncheck_single));
                        activityChats.selectionState = new ChatSelectionState(activityChats, activityChats.chatList.size(), activityChats.selectedChats, null, 53);
                        activityChats.getAdapter().notifyDataSetChanged();
                        return;
                    } else {
                        return;
                    }
                case 2:
                    StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) obj;
                    Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
                    // requireContext is cast to AppCompatActivity, so the fragment must be
                    // attached to one; ResultObserver is passed as the callback for the ad result.
                    InterstitialAdManager.getInstance().showInterstitial((AppCompatActivity) storagePermissionFragment.requireContext(), new ResultObserver(storagePermissionFragment));
                    return;
                default:
                    ActivityDeletedMedia activityDeletedMedia = (ActivityDeletedMedia) obj;
                    Intrinsics.checkNotNullParameter(activityDeletedMedia, "this$0");
                    activityDeletedMedia.showGuideDialog();
                    return;
            }
        } catch (Throwable th) {
            // rethrow is declared to return RuntimeException so this line compiles as a throw, but
            // it throws the original Throwable itself, checked or not.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original exception
        // propagates with its own stack trace.
        throw (T) thrown;
    }
}
