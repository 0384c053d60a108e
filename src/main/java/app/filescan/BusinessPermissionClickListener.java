/*
 * Handles the grant button of the permission dialog by closing the dialog. On API 29 and later it
 * then either loads statuses at once, when the business folder tree is already granted, or opens
 * the system tree picker. The picker's result goes to the fragment's pathFromIntentLauncher
 * callback, which persists the grant and refreshes the layout.
 */
package app.filescan;

import app.statussaver.MediaRegistry;
import app.statussaver.StatusFileUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

public final class BusinessPermissionClickListener implements View.OnClickListener {
    public final BusinessStatusFragment fragment;

    public BusinessPermissionClickListener(BusinessStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.permissionDialog.dismiss();
        // Below API 29 the click only closes the dialog.
        if (Build.VERSION.SDK_INT >= 29) {
            if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(this.fragment.g())) {
                Log.d("myTest", "uri:we have stunning permission");
                this.fragment.binding.messageText.setVisibility(View.GONE);
                this.fragment.binding.statusesLayout.setVisibility(View.VISIBLE);
                this.fragment.binding.savedLayout.setVisibility(View.VISIBLE);
                this.fragment.binding.messageText.setText("");
                // API 30 and later always read through the granted tree. API 29 does so only when
                // the scoped statuses folder exists, and otherwise reads the file system.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.fragment.loadStatuses();
                } else if (Build.VERSION.SDK_INT == 29) {
                    Log.d("staDir", "New DIR exist: " + StatusFileUtils.scopedStatusesDir.exists());
                    if (StatusFileUtils.scopedStatusesDir.exists()) {
                        this.fragment.loadStatuses();
                    } else {
                        this.fragment.loadStatusesFromStorage();
                    }
                } else {
                    this.fragment.loadStatusesFromStorage();
                }
            } else {
                // Opens the tree picker at the business app's media folder
                Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                if (Build.VERSION.SDK_INT >= 26) {
                    // The picker opens at the folder's tree URI, passed through
                    // DocumentFile.fromTreeUri before being set as the initial location.
                    intent.putExtra("android.provider.extra.INITIAL_URI", DocumentFile.fromTreeUri(this.fragment.P(), treeUri).getUri());
                }
                this.fragment.pathFromIntentLauncher.launch(intent);
            }
        }
    }
}
