/*
 * Runs the delete button of the confirmation dialog for one saved item. A direct file delete is
 * tried first. On success the item leaves downloadedFiles, the dialog closes and a "refreshList"
 * broadcast makes StatusFragment reload its saved list. If the direct delete fails on API 30+, a
 * MediaStore delete request is launched for the user to confirm; older versions only get a failure
 * toast.
 */
package app.filescan;

import app.statussaver.StatusFileUtils;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evsatix.wamr.recover.deleted.messages.wa.R;


import java.util.ArrayList;
import java.util.List;

import app.model.StatusFile;

public final class DeleteClickListener implements View.OnClickListener {
    public final StatusFragment fragment;
    public final int position;
    public final List<StatusFile> files;

    public DeleteClickListener(StatusFragment fragment, int position, List<StatusFile> files) {
        this.fragment = fragment;
        this.position = position;
        this.files = files;
    }

    @Override
    public void onClick(View view) {
        fragment.selectedPosition = position;
        // One index reads files and removes from downloadedFiles, so both lists must hold the same
        // items in the same order.
        if (files.get(position).file.delete()) {
            fragment.downloadedFiles.remove(position);
            fragment.adapter.notifyDataSetChanged();
            Toast.makeText(fragment.g(), fragment.s(R.string.file_delete), Toast.LENGTH_SHORT).show();
            fragment.deleteDialog.cancel();
            Intent intent = new Intent("refreshList");
            intent.putExtra("refreshDownloadedList", true);
            LocalBroadcastManager.getInstance(fragment.g()).sendBroadcast(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri fileUri;
            // Any name containing ".jpg", e.g. "x.jpg.mp4", is looked up as an image; every other
            // name is looked up as a video.
            if (files.get(position).file.getName().contains(".jpg")) {
                fileUri = StatusFileUtils.findImageUri(fragment.g(), files.get(position).file.getName());
            } else {
                fileUri = StatusFileUtils.findVideoUri(fragment.g(), files.get(position).file.getName());
            }
            ArrayList<Uri> urisToDelete = new ArrayList<>();
            urisToDelete.add(fileUri);
            Log.d("delTest", "frag uri : " + fileUri);
            Log.d("delTest", "frag uri size : " + urisToDelete.size());
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(fragment.g().getContentResolver(), urisToDelete);
            androidx.activity.result.h_2 intentSenderRequest = new androidx.activity.result.h_2(pendingIntent.getIntentSender(), null, 0, 0);
            // Needs the static launcher that G sets and x clears to be non-null at this point.
            StatusFragment.deleteRequestLauncher.launch(intentSenderRequest);
        } else {
            Toast.makeText(fragment.g(), fragment.s(R.string.unable_to_delete_file), Toast.LENGTH_SHORT).show();
        }
    }
}
