package app.statussaver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.model.StatusFile;

public final class ShareImageClickListener implements View.OnClickListener {
    public final StatusFile item;
    public final Context context;

    public ShareImageClickListener(Context context, StatusFile item) {
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        String imagePath;

        if (Build.VERSION.SDK_INT >= 29) {
            if (StatusFileUtils.scopedStatusesDir.exists()) {
                imagePath = "file://" + StatusFileUtils.scopedStatusesDir + "/" + this.item.document.getName();
            } else {
                imagePath = "file://" + this.item.file.getAbsolutePath();
            }
        }else {
            imagePath = "file://" + this.item.file.getAbsolutePath();
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        // createChooser wraps the send intent, so the user picks a target on each share.
        shareIntent = Intent.createChooser(shareIntent, "Share image");
        this.context.startActivity(shareIntent);
    }
}
