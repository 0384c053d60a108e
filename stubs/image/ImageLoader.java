// Stand-in for com.squareup.picasso.Picasso under the name the code uses; wraps the served Picasso
// (its constructor is not public).
package image;

import android.net.Uri;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Loads images into views with the process-wide Picasso.
 */
public final class ImageLoader {
    private static ImageLoader instance;

    public final Picasso picasso;

    ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader(Picasso.get());
        }
        return instance;
    }

    public ImageRequest load(File file) {
        return new ImageRequest(this, Uri.fromFile(file));
    }
}
