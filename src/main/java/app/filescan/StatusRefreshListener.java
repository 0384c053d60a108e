/*
 * Calls exactly one of the two BusinessStatusFragment loaders and then scanStatusDir. For example,
 * on API 29 with no waMediaDir the calls are loadStatusesFromStorage and then scanStatusDir. On
 * API 30 they are loadStatuses and then scanStatusDir, with no directory check.
 */
package app.filescan;

import app.statussaver.StatusFileUtils;

import android.os.Build;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;

/**
 * Swipe refresh for BusinessStatusFragment. It chooses the status source with the same API-level rules as
 * StatusFragment, then always rescans the save folder.
 */
public final class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BusinessStatusFragment fragment;

    public StatusRefreshListener(BusinessStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragment.loadStatuses();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File staDir = StatusFileUtils.waMediaDir;
            // staDir.exists() is evaluated once for this log and again for the branch below.
            Log.d("staDir", "New DIR exist: " + staDir.exists());
            if (staDir.exists()) {
                fragment.loadStatuses();
            } else {
                fragment.loadStatusesFromStorage();
            }
        } else {
            fragment.loadStatusesFromStorage();
        }
        fragment.scanStatusDir();
    }
}
