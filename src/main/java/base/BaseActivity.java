package base;

import android.view.ViewParent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeletedFilesAdapter;
import app.adapter.ItemClickListener;
import app.model.StatusFile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompatActivity that can also preview a status image.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Opens the status dialog (preview with save, share and repost) of the list the tapped
     * thumbnail belongs to, as its ItemClickListener does.
     */
    public void imagePreview(ImageView thumbnail, StatusFile statusFile) {
        ViewParent parent = thumbnail.getParent();
        // The thumbnail must sit inside a RecyclerView whose adapter is a DeletedFilesAdapter.
        // Otherwise the walk or the cast throws.
        while (!(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        new ItemClickListener((DeletedFilesAdapter) ((RecyclerView) parent).getAdapter(), statusFile).onClick(thumbnail);
    }
}
