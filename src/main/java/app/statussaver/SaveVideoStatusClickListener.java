/*
 * Saves the status in item to the user's save folder when clicked. If the copy succeeds it sends a
 * local "refreshList" broadcast with refreshDownloadedList set to true, then closes the dialog.
 */
package app.statussaver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.io.File;

import app.model.StatusFile;

public final class SaveVideoStatusClickListener implements View.OnClickListener {
    public final StatusFile item;
    public final Context context;
    public final AlertDialog dialog;

    public SaveVideoStatusClickListener(StatusFile statusFile, Context context, AlertDialog alertDialog) {
        this.item = statusFile;
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String uriString;
        String name;
        String path;
        // The file-based name and path are used below API 29 or when waMediaDir is missing;
        // otherwise the document's name and URI are used. Only one of path and uriString is set.
        if (Build.VERSION.SDK_INT < 29 || !StatusFileUtils.waMediaDir.exists()) {
            name = this.item.fileName;
            path = this.item.file.getAbsolutePath();
            uriString = null;
        } else {
            name = this.item.document.getName();
            uriString = this.item.document.getUri().toString();
            path = null;
        }
        // waMediaDir is checked again here, so the copy method chosen matches the fields picked
        // above.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                if (StatusFileUtils.waMediaDir.exists()) {
                    Log.d("downloadTest", "check 1");
                    if (uriString == null) {
                        return;
                    }
                    Log.d("downloadTest", "check 2");
                    // A failed copy returns with the dialog open; a copy that fails while writing
                    // has already told the user.
                    if (!StatusFileUtils.copyFromUri(this.context, Uri.parse(uriString), true)) {
                        return;
                    }
                    Log.d("downloadTest", "check 3");
                    Intent intent = new Intent(
                            "refreshList"
                    ).putExtra("refreshDownloadedList", true);
                    LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
                    this.dialog.dismiss();
                } else if (path != null && StatusFileUtils.copyToSaveFolder(this.context, new File(path), name, true)) {
                    Intent intent = new Intent(
                            "refreshList"
                    ).putExtra("refreshDownloadedList", true);
                    LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
                    this.dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this.context, R.string.error_occurred_try_again_later, Toast.LENGTH_SHORT).show();
            }
        } else if (path != null && StatusFileUtils.copyToSaveFolder(this.context, new File(path), name, true)) {

            Intent intent = new Intent(
                    "refreshList"
            ).putExtra("refreshDownloadedList", true);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            this.dialog.dismiss();
        }
    }
}
