package app.fonts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.statussaver.MediaRegistry;

/**
 * Repost button of the post dialog for WhatsApp Business: closes the dialog and shares the file to
 * com.whatsapp.w4b through a chooser. mode is the merged-lambda index and is always 1 here.
 */
public final class BusinessShareClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final String filePath;

    public BusinessShareClickListener(int mode, Context context, String filePath) {
        this.mode = mode;
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public final void onClick(View view) {
        // The dialog field is static and may be null when no dialog is showing, so it is dismissed
        // only if one exists.
        if (MediaRegistry.permissionDialog != null) {
            MediaRegistry.permissionDialog.dismiss();
        }
        // Same FileProvider authority as the WhatsApp button: package name plus ".provider".
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.whatsapp.w4b");
            // Without this read grant the target app cannot open the content URI of the shared
            // file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The type comes from the provider, so the receiver sees the same type that the
            // provider reports for that file.
            intent.setDataAndType(uri, context.getContentResolver().getType(uri));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(intent, "Choose an app"));
        }
    }
}
