// Stand-in for com.squareup.picasso.RequestCreator under the name the code uses; wraps the served
// RequestCreator (its constructor is not public).
package image;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

/**
 * A request to load one image, shown with placeholderResId (when set) until it arrives.
 */
public final class ImageRequest {
    public final RequestCreator creator;
    public int placeholderResId;

    public ImageRequest(ImageLoader loader, Uri uri) {
        this.creator = loader.picasso.load(uri);
    }

    public void into(ImageView view) {
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        }
        creator.into(view);
    }
}
