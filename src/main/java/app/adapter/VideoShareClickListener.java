package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.model.StatusFile;

public final class VideoShareClickListener implements View.OnClickListener {
    public final SavedVideoAdapter adapter;
    public final StatusFile media;

    @Override
    public final void onClick(View it) {
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("video/*");
        // The file goes out as a content URI of the app's provider, readable by the chosen app.
        Context context = this.adapter.context;
        // getUriForFile throws IllegalArgumentException when the authority has no matching
        // provider or when the file lies outside that provider's configured paths.
        share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".provider", this.media.file));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.adapter.context.startActivity(Intent.createChooser(share, "Share image"));
    }

    public VideoShareClickListener(SavedVideoAdapter adapter, StatusFile media) {
        this.adapter = adapter;
        this.media = media;
    }
}
