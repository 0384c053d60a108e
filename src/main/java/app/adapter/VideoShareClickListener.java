package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.StatusFile;

public final class VideoShareClickListener implements View.OnClickListener {
    public final SavedVideoAdapter fragment;
    public final StatusFile media;

    @Override
    public final void onClick(View it) {
        Intent share = new Intent("android.intent.action.SEND");
        // The type string is passed as given; receivers filter the chooser by it.
        share.setType("image/mp4");
        share.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + this.media.file.getAbsolutePath()));
        this.fragment.context.startActivity(Intent.createChooser(share, "Share image"));
    }

    public VideoShareClickListener(SavedVideoAdapter f, StatusFile m) {
        this.fragment = f;
        this.media = m;
    }
}
