package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import app.model.StatusFile;

/**
 * The delete button in the video dialog: it reports the position through onAction, the same call
 * a long press makes, then closes the dialog.
 */
public final class VideoDeleteClickListener implements View.OnClickListener {

    public final SavedVideoAdapter adapter;
    public final int position;
    public final StatusFile media;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        SavedVideoAdapter.OnVideoActionListener onVideoActionListener = adapter.listener;
        int position = this.position;
        boolean is_Video = this.media.isVideo;
        // The position was captured when the dialog opened, so it must still match the adapter's
        // items.
        onVideoActionListener.onAction(position, adapter.items);
        dialog.dismiss();
    }

    public VideoDeleteClickListener(SavedVideoAdapter adapter, int position, StatusFile media, AlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }
}
