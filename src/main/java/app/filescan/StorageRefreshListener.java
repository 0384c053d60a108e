/*
 * Handles pull-to-refresh on StatusFragment. It picks the status loader from the SDK level and, on
 * Android 10, from whether waMediaDir exists. Every refresh then reloads downloaded statuses.
 */
package app.filescan;

import android.os.Build;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statussaver.StatusFileUtils;

import java.io.File;

public final class StorageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	public final StatusFragment fragment;

	public StorageRefreshListener(StatusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh() {
		StatusFragment frag = fragment;
		int sdk = Build.VERSION.SDK_INT;

		if (sdk < 30) {
			// < Android 11
			if (sdk >= 29) {
				// == Android 10 (Q)
				File dir = StatusFileUtils.waMediaDir;
				Log.d("staDir", "New DIR exist: " + dir.exists());
				// On Android 10 the legacy loader is the fallback when waMediaDir is absent.
				if (dir.exists()) {
					frag.showStatusesIfAvailable();
				} else {
					frag.loadStatusesFromLegacyDir();
				}
			} else {
				// < Android 10
				frag.loadStatusesFromLegacyDir();
			}
		} else {
			// >= Android 11
			frag.showStatusesIfAvailable();
		}

		// Load downloaded statuses
		// Downloaded statuses reload on every refresh, whichever branch ran above.
		frag.loadDownloadedStatuses();
	}
}
