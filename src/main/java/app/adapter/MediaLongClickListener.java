/*
 * Reports a long press on a saved media row by calling OnVideoActionListener.onAction with the
 * bound position and the adapter's items. It returns true so that the press is consumed and the
 * row's tap preview does not open.
 */
package app.adapter;

import android.view.View;

import app.model.StatusFile;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final SavedVideoAdapter adapter;
    public final int position;
    public final StatusFile media;

    @Override
    public final boolean onLongClick(View it) {
        SavedVideoAdapter adapter = this.adapter;
        SavedVideoAdapter.OnVideoActionListener listener = adapter.listener;
        boolean isVideo = media.isVideo;
        listener.onAction(position, adapter.items);
        return true;
    }

    public MediaLongClickListener(SavedVideoAdapter adapter, int position, StatusFile media) {
        this.adapter = adapter;
        this.position = position;
        this.media = media;
    }
}
