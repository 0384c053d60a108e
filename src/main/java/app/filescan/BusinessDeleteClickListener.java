/*
 * Handles the confirm button of the delete dialog for one saved item. It first deletes the file
 * directly; on success it updates the fragment's list and sends a local "refreshList" broadcast,
 * which makes the fragment rescan its save folder. When the direct delete fails on API 30 and
 * later, it launches a MediaStore delete request through the fragment's static launcher instead.
 * Below API 30 a failure only shows a toast.
 */
package app.filescan;

import app.model.StatusFile;
import app.statussaver.StatusFileUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.util.ArrayList;
import java.util.List;

public final class BusinessDeleteClickListener implements View.OnClickListener {
    public final BusinessStatusFragment fragment;
    public final int position;
    public final List items;

    public BusinessDeleteClickListener(BusinessStatusFragment fragment, int position, List items) {
        this.fragment = fragment;
        this.position = position;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // Recorded before the delete is tried, so the fragment holds this position on the consent
        // path as well as after a direct delete.
        this.fragment.selectedPosition = this.position;
        if (((StatusFile) this.items.get(this.position)).file.delete()) {
            // The row is removed from savedStatuses at the same index that was used to read items,
            // so both lists must hold the same files in the same order.
            this.fragment.savedStatuses.remove(this.position);
            this.fragment.statusAdapter.notifyDataSetChanged();
            Toast.makeText(this.fragment.g(), R.string.file_delete, Toast.LENGTH_SHORT).show();
            this.fragment.deleteDialog.cancel();
            Intent intent = new Intent("refreshList");
            intent.putExtra("refreshDownloadedList", true);
            LocalBroadcastManager.getInstance(this.fragment.g()).sendBroadcast(intent);
        } else if (Build.VERSION.SDK_INT >= 30) {
            // Files outside the app's reach need the user's consent to delete
            Uri uri = ((StatusFile) this.items.get(this.position)).file.getName().contains(".jpg") ? StatusFileUtils.findImageUri(this.fragment.g(), ((StatusFile) this.items.get(this.position)).file.getName()) : StatusFileUtils.findVideoUri(this.fragment.g(), ((StatusFile) this.items.get(this.position)).file.getName());
            // The lookup depends on whether the name contains ".jpg". For example, "a.jpg" goes to
            // findImageUri and "a.mp4" to findVideoUri. createDeleteRequest takes a collection, so
            // the single URI is wrapped in a list.
            ArrayList arrayList = new ArrayList();
            arrayList.add(uri);
            Log.d("delTest", "frag uri : " + uri);
            Log.d("delTest", "frag uri size : " + arrayList.size());
            BusinessStatusFragment.documentTreeLauncher.launch(new androidx.activity.result.h_2(MediaStore.createDeleteRequest(this.fragment.g().getContentResolver(), arrayList).getIntentSender(), null, 0, 0));
        } else {
            Toast.makeText(this.fragment.g(), R.string.unable_to_delete_file, Toast.LENGTH_SHORT).show();
        }
    }
}
