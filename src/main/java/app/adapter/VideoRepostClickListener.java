/*
 * Handles the repost button of the video dialog by opening MediaRegistry's post dialog for the
 * file's postPath in the adapter's context. This listener leaves the preview dialog open.
 */
package app.adapter;

import android.view.View;

import app.model.StatusFile;
import app.statussaver.MediaRegistry;

public final class VideoRepostClickListener implements View.OnClickListener {
    public final SavedVideoAdapter adapter;
    public final StatusFile media;

    @Override
    public final void onClick(View it) {
        MediaRegistry.MediaScanner.showPostDialog(adapter.context, media.postPath);
    }

    public VideoRepostClickListener(SavedVideoAdapter adapter, StatusFile media) {
        this.adapter = adapter;
        this.media = media;
    }
}
