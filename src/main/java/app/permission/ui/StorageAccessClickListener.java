/*
 * Storage-permission click handler chosen by an action code. Code 0 requests the image, video and
 * user-selected visual media permissions on API 34 and above. Any other code closes the storage
 * dialog and, on API 29 and above, checks whether tree access to the WhatsApp media folder is
 * already held. If it is, it opens the fragment's file picker; if not, it launches the system
 * folder picker aimed at that folder with request code 104, after setting a shared pending flag.
 */
package app.permission.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.statussaver.MediaRegistry;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.documentfile.provider.DocumentFile;

public final class StorageAccessClickListener implements View.OnClickListener {
    public final int action;
    public final StoragePermissionFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StoragePermissionFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // READ_MEDIA_VISUAL_USER_SELECTED exists only from API 34, so older devices do
                    // nothing here. 108 is the request code.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ActivityCompat.requestPermissions(fragment.requireActivity(),
                                new String[]{"android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO",
                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, 108);
                    }
                    return;
                }
            default:
                {
                    AppCompatDialog permissionDialog = fragment.storageDialog;
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below API 29, this branch only closes the dialog.
                    if (sdkInt >= 29) {
                        if (MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(fragment.requireActivity())) {
                            Log.d("myTest", "uri:we have stunning permission");
                            fragment.openFilePicker();
                        } else {
                            // A duration of 1 is LENGTH_LONG, giving the user time to read the
                            // instruction before the picker opens.
                            Toast.makeText(fragment.requireActivity(), "Select 'USE THIS FOLDER' to allow access", 1).show();
                            // Tree URI for the primary volume's
                            // Android/media/com.whatsapp/WhatsApp folder, with ':' and '/'
                            // percent-encoded.
                            Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp");
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            // Always true here, because sdkInt is already at least 29. INITIAL_URI
                            // asks the picker to open at that folder.
                            if (sdkInt >= 26) {
                                intent.putExtra("android.provider.extra.INITIAL_URI",
                                        DocumentFile.fromTreeUri(fragment.requireActivity(), uri).getUri());
                            }
                            // Set before launching, so the flag is already on when the result
                            // comes back.
                            MediaRegistry.folderRequestPending = true;
                            // The result is delivered to the fragment's onActivityResult with
                            // request code 104.
                            fragment.startActivityForResult(intent, 104);
                        }
                    }
                    return;
                }
        }
    }

    public StorageAccessClickListener(StoragePermissionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
