/*
 * Handles the permission button of the dialog built by showPermissionDialog. It always closes that
 * dialog, and below API 29 it does nothing else. If tree access is already held, it shows the
 * lists and loads statuses. Without access, it opens the system folder picker, and the result
 * comes back to the directoryPickerLauncher callback in StatusFragment.
 */
package app.filescan;

import app.statussaver.StatusFileUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import app.statussaver.MediaRegistry.MediaScanner;

public final class PermissionClickListener implements View.OnClickListener {
    public final StatusFragment fragment;

    public PermissionClickListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the checks, so it closes on every path.
        fragment.permissionDialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (MediaScanner.hasWhatsAppTreeAccess(fragment.g())) {
                Log.d("myTest", "uri:we have stunning permission");
                fragment.binding.messageText.setVisibility(View.GONE);
                fragment.binding.statusesLayout.setVisibility(View.VISIBLE);
                fragment.binding.savedLayout.setVisibility(View.VISIBLE);
                fragment.binding.messageText.setText("");
                // On API 30+ statuses always come from showStatusesIfAvailable; on API 29 they
                // come from it only when waMediaDir exists, and from the legacy directory loader
                // otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fragment.showStatusesIfAvailable();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File staDir = StatusFileUtils.waMediaDir;
                    Log.d("staDir", "New DIR exist: " + staDir.exists());
                    if (staDir.exists()) {
                        fragment.showStatusesIfAvailable();
                    } else {
                        fragment.loadStatusesFromLegacyDir();
                    }
                } else {
                    fragment.loadStatusesFromLegacyDir();
                }
            } else {
                // The picker opens at this fixed tree URI; EXTRA_INITIAL_URI is read only from API
                // 26, hence the check.
                Uri initialUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp");
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra("android.provider.extra.INITIAL_URI",
                            DocumentFile.fromTreeUri(fragment.P(), initialUri).getUri());
                }
                fragment.directoryPickerLauncher.launch(intent);
            }
        }
    }
}
