package app.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.StatusFile;

/**
 * Shares the image file through a chooser. Closing the dialog first means the chooser does not sit
 * on top of it, and the dialog is already gone when the user returns.
 */
public final class ImageShareClickListener implements View.OnClickListener {

    public final SavedVideoAdapter fragment;
    public final AlertDialog dialog;
    public final StatusFile media;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/mp4");
        share.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + this.media.file.getAbsolutePath()));
        this.fragment.context.startActivity(Intent.createChooser(share, "Share image"));
    }

    public ImageShareClickListener(SavedVideoAdapter f, AlertDialog alertDialog, StatusFile m) {
        this.fragment = f;
        this.dialog = alertDialog;
        this.media = m;
    }
}
