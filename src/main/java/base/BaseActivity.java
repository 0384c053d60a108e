package base;

import android.app.Dialog;
import android.widget.ImageView;

import app.model.StatusFile;

import com.bumptech.glide.Glide;

import g.d_2;

/**
 * Base of the app's screens: an AppCompatActivity (g.d_2) that can also preview a status image.
 */
public class BaseActivity extends d_2 {

    /**
     * Shows the status image full screen, starting from the thumbnail that was tapped; a tap on
     * the image closes it.
     */
    public void imagePreview(ImageView thumbnail, StatusFile statusFile) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(this);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        Object source = statusFile.document != null ? statusFile.document.getUri() : statusFile.file;
        Glide.with(this).load(source).placeholder(thumbnail.getDrawable()).into(image);
        dialog.show();
    }
}
