/*
 * Bridges two callbacks to screens. After an interstitial result it may reset the action counter
 * and then moves on to ActivityTextWatcher. When the lifecycle Observer receives a new list, it
 * switches the history screen between list and empty views and feeds the list to the adapter.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAppsHistory;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;

import java.util.List;

import ads.InterstitialAdManager;
import app.adapter.ContactAdapter;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.BillingPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for two uses: onResult expects a StoragePermissionFragment as target, and onChanged
 * expects an ActivityAppsHistory.
 */
public final class ResultObserver implements Observer, InterstitialAdManager.ResultCallback {

    public final Object target;

    @Override
    public final void onResult(boolean adShown) {
        StoragePermissionFragment fragment = (StoragePermissionFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The counter is reset only when adShown is true, and only after permissionTracker is
        // confirmed set. The Intent built from P() is handed to W either way.
        if (adShown) {
            if (fragment.permissionTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            BillingPrefs.setUserActionCounter(0);
        }
        fragment.W(new Intent(fragment.P(), ActivityTextWatcher.class));
    }

    @Override
    public final void onChanged(Object o) {
        ActivityAppsHistory activityAppsHistory = (ActivityAppsHistory) this.target;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(activityAppsHistory, "this$0");
        int size = list.size();
        Log.d("sizeTesting", "size : " + list.size());
        // A non-empty list shows the list and its header (0 is VISIBLE) and hides the empty layout
        // (8 is GONE). Zero items does the reverse.
        if (size > 0) {
            activityAppsHistory.getBinding().recycleViewHistory.setVisibility(0);
            activityAppsHistory.getBinding().listHeader.setVisibility(0);
            activityAppsHistory.getBinding().emptyLayout.setVisibility(8);
        } else {
            activityAppsHistory.getBinding().recycleViewHistory.setVisibility(8);
            activityAppsHistory.getBinding().listHeader.setVisibility(8);
            activityAppsHistory.getBinding().emptyLayout.setVisibility(0);
        }
        ContactAdapter adapter = activityAppsHistory.adapter;
        // An unset adapter throws here, after the visibility changes above have already been
        // applied.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter and historyItems end up holding the same list instance. notifyDataSetChanged
        // redraws every row because no finer change is reported.
        adapter.items = list;
        adapter.notifyDataSetChanged();
        activityAppsHistory.historyItems = list;
    }

    public ResultObserver(Object target) {
        this.target = target;
    }
}
