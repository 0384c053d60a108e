package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import app.model.StatusFile;

/**
 * The delete button in the image dialog: it reports the position via onItemSelected, then closes
 * the dialog. The position is from when the dialog opened.
 */
public final class ImageDeleteClickListener implements View.OnClickListener {
    public final SavedVideoAdapter fragment;
    public final int position;
    public final StatusFile media;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        SavedVideoAdapter.OnVideoActionListener onVideoActionListener = this.fragment.listener;
        int position = this.position;
        boolean isVideo = this.media.isVideo;
        onVideoActionListener.onAction(position, this.fragment.items);
        this.dialog.dismiss();
    }

    public ImageDeleteClickListener(SavedVideoAdapter f, int p, StatusFile m, AlertDialog dialog) {
        this.fragment = f;
        this.position = p;
        this.media = m;
        this.dialog = dialog;
    }
}
