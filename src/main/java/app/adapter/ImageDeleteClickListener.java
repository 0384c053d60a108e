/*
 * Handles the delete button of the full-screen image dialog. It passes the captured position and
 * the adapter's items to OnVideoActionListener.onAction, which is the same call a long press on a
 * row makes, and then dismisses the dialog it was built with. That dialog has to exist before this
 * listener is created.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import app.model.StatusFile;

public final class ImageDeleteClickListener implements View.OnClickListener {
    public final SavedVideoAdapter adapter;
    public final int position;
    public final StatusFile media;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        SavedVideoAdapter.OnVideoActionListener onVideoActionListener = this.adapter.listener;
        int position = this.position;
        boolean isVideo = this.media.isVideo;
        onVideoActionListener.onAction(position, this.adapter.items);
        this.dialog.dismiss();
    }

    public ImageDeleteClickListener(SavedVideoAdapter adapter, int position, StatusFile media, AlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }
}
