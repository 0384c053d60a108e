/*
 * Handles the repost button of the image dialog by opening MediaRegistry's post dialog for the
 * file's postPath in the adapter's context. This listener does not dismiss the preview.
 */
package app.adapter;

import android.view.View;

import app.model.StatusFile;
import app.statussaver.MediaRegistry;

public final class ImageRepostClickListener implements View.OnClickListener {

    public final SavedVideoAdapter adapter;
    public final StatusFile media;

    @Override
    public final void onClick(View it) {
        MediaRegistry.MediaScanner.showPostDialog(this.adapter.context, this.media.postPath);
    }

    public ImageRepostClickListener(SavedVideoAdapter adapter, StatusFile media) {
        this.adapter = adapter;
        this.media = media;
    }
}
