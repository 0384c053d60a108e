package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.model.StatusFile;

public final class ImageShareClickListener implements View.OnClickListener {

    public final SavedVideoAdapter adapter;
    public final AlertDialog dialog;
    public final StatusFile media;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        // The file goes out as a content URI of the app's provider, readable by the chosen app.
        Context context = this.adapter.context;
        // The authority is the package name plus ".provider" and has to match a FileProvider
        // declared for the app. Otherwise getUriForFile throws IllegalArgumentException, and it
        // also throws when the file lies outside that provider's configured paths.
        share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".provider", this.media.file));
        // Without this grant, the app picked in the chooser could not open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.adapter.context.startActivity(Intent.createChooser(share, "Share image"));
    }

    public ImageShareClickListener(SavedVideoAdapter adapter, AlertDialog alertDialog, StatusFile media) {
        this.adapter = adapter;
        this.dialog = alertDialog;
        this.media = media;
    }
}
