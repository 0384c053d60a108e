package app.adapter;

import android.view.View;

import app.model.StatusFile;

/**
 * A long press reports the item's position and the adapter's items to the action listener. It
 * returns true so the press is consumed and no click follows.
 */
public final class MediaLongClickListener implements View.OnLongClickListener {
    public final SavedVideoAdapter fragment;
    public final int position;
    public final StatusFile media;

    @Override
    public final boolean onLongClick(View it) {
        SavedVideoAdapter fragment = this.fragment;
        SavedVideoAdapter.OnVideoActionListener listener = fragment.listener;
        boolean isVideo = media.isVideo;
        listener.onAction(position, fragment.items);
        return true;
    }

    public MediaLongClickListener(SavedVideoAdapter f, int p, StatusFile m) {
        fragment = f;
        position = p;
        media = m;
    }
}
