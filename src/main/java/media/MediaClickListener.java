package media;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;

/**
 * "Allow" button of the deleted-media path dialog (kind 1): closes the dialog and opens the folder
 * picker on the WhatsApp media folder; the result comes back to the screen under request code 104.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final ActivityDeletedMedia activity;
    public final int kind;

    public MediaClickListener(ActivityDeletedMedia activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The picker still opens when no dialog is present.
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(activity, "Select 'USE THIS FOLDER' to allow access", Toast.LENGTH_LONG).show();
        // Tree URI of the WhatsApp media folder on primary storage, with ':' and '/'
        // percent-encoded inside the document id.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp");
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The initial-location extra exists only from API 26. Older pickers open at their default
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.INITIAL_URI", DocumentFile.fromTreeUri(activity, uri).getUri());
        }
        // The screen's result handler tells this picker's result apart by request code 104.
        activity.startActivityForResult(intent, 104);
    }
}
