/*
 * Saves one status image into the app's save folder when clicked, picking the source by API level
 * and by whether the scoped statuses folder exists. From API 29, with that folder present, it
 * copies from the document URI through StatusFileUtils.copyFromUri; otherwise it copies the plain
 * file through copyToSaveFolder. After a successful copy it sends a local "refreshList" broadcast
 * carrying refreshDownloadedList=true and dismisses the dialog, while a failed copy returns with
 * the dialog still open.
 */
package app.statussaver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;

import app.model.StatusFile;

public final class SaveImageStatusClickListener implements View.OnClickListener {
    public final StatusFile item;
    public final Context context;
    public final AlertDialog dialog;

    public SaveImageStatusClickListener(StatusFile item, Context context, AlertDialog dialog) {
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String fileName = null;
        String filePath = null;
        String fileUri = null;

        // Only the source is chosen here; the same tests are repeated below for the copy, and a
        // value left null here makes that copy step do nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            if (StatusFileUtils.scopedStatusesDir.exists()) {
                fileName = this.item.document.getName();
                fileUri = this.item.document.getUri().toString();
            } else {
                fileName = this.item.fileName;
                filePath = this.item.file.getAbsolutePath();
            }
        } else {
            fileName = this.item.fileName;
            filePath = this.item.file.getAbsolutePath();
        }
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                if (StatusFileUtils.scopedStatusesDir.exists()) {
                    if (fileUri != null) {
                        // isVideo false sends the copy down the image path; a false result returns
                        // before the broadcast and the dismiss.
                        if (!StatusFileUtils.copyFromUri(context, Uri.parse(fileUri), false)) {
                            return;
                        }
                        // LocalBroadcastManager delivers this only to receivers registered in this
                        // app's own process.
                        Intent intent = (new Intent("refreshList")).putExtra("refreshDownloadedList", true);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        dialog.dismiss();
                    }
                } else {
                    if (filePath != null) {
                        if (!StatusFileUtils.copyToSaveFolder(context, new File(filePath), fileName, false)) {
                            return;
                        }
                        Intent intent = (new Intent("refreshList")).putExtra("refreshDownloadedList", true);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                // Anything thrown in the API 29 path is printed and dropped, so the dialog stays
                // open and this listener shows no message.
                e.printStackTrace();
            }
        } else {
            // Below API 29 there is no try, and copyToSaveFolder catches only IOException, so a
            // runtime exception here leaves onClick.
            if (filePath != null) {
                if (!StatusFileUtils.copyToSaveFolder(context, new File(filePath), fileName, false)) {
                    return;
                }
                Intent intent = (new Intent("refreshList")).putExtra("refreshDownloadedList", true);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                dialog.dismiss();
            }
        }
    }
}
