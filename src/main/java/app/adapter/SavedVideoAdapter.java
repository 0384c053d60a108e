/*
 * Shows saved status files as a grid of thumbnails. Videos are decoded to a bitmap by Glide and
 * marked with a play overlay, while images are loaded by Picasso with the overlay hidden. Each
 * bind attaches a MediaLongClickListener and a MediaPreviewClickListener that carry the item, its
 * position and a freshly inflated full-screen view. context is taken from the parent in
 * onCreateViewHolder, so it is set before any bind uses it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.squareup.picasso.Picasso;

import app.model.StatusFile;

import java.io.File;
import java.util.List;

public final class SavedVideoAdapter extends RecyclerView.Adapter {
    public OnVideoActionListener listener;
    public Context context;
    public final List<StatusFile> items;

    public interface OnVideoActionListener {
        void onAction(int i, List list);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerView, int i) {
        int position = ((VideoViewHolder) recyclerView).getAdapterPosition();
        StatusFile statusFile = this.items.get(position);
        boolean isVideo = statusFile.isVideo;
        LinearLayout layPlay = ((VideoViewHolder) recyclerView).playLayout;
        ImageView imageView = ((VideoViewHolder) recyclerView).image;
        File file = statusFile.file;
        if (isVideo) {
            // asBitmap makes Glide produce a still frame of the video to use as the thumbnail.
            RequestBuilder request = Glide.with(context).asBitmap();
            // The file is set directly as the request's model
            request = request.load(file);
            request.into(imageView);
            // The overlay visibility is set in both branches because holders are recycled between
            // videos and images.
            layPlay.setVisibility(View.VISIBLE);
        } else {
            layPlay.setVisibility(View.GONE);
            Picasso instance = Picasso.get();
            instance.load(file).into(imageView);
        }
        imageView.setOnLongClickListener(new MediaLongClickListener(this, position, statusFile));

        // A new full-screen layout is inflated on every bind, whether or not the item is ever
        // opened, and handed to the click listener.
        final View fullView = LayoutInflater.from(context).inflate(R.layout.view_video_full_screen_saved, null);
        imageView.setOnClickListener(new MediaPreviewClickListener(this, statusFile, fullView, position));
    }

    public SavedVideoAdapter(List<StatusFile> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        this.context = recyclerView.getContext();
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_status_saved, recyclerView, false);
        return new VideoViewHolder(inflate);
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final LinearLayout playLayout;

        public VideoViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img);
            this.playLayout = (LinearLayout) view.findViewById(R.id.play);
        }
    }
}
