/*
 * Opens a full-screen preview dialog for a saved status when its row is tapped. For a video, it
 * reuses the view passed in at construction as the dialog content, plays the file in a looping
 * VideoView with a MediaController embedded in videoViewWrapper, and wires repost, delete and
 * share to the Video listeners. For an image, it inflates a fresh layout, loads the file with
 * Picasso and wires the Image listeners. Both paths set the sliding animation, drop the title bar,
 * clear the window background and show the dialog.
 */
package app.adapter;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import app.model.StatusFile;

import com.squareup.picasso.Picasso;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.io.File;

public final class MediaPreviewClickListener implements View.OnClickListener {
    public final SavedVideoAdapter adapter;
    public final StatusFile media;
    public final View view;
    public final int position;

    @Override
    public final void onClick(View view) {
        AlertDialog dialog;
        Window window;
        ColorDrawable colorDrawable;
        SavedVideoAdapter SavedVideoAdapter2 = adapter;
        SavedVideoAdapter2.getClass();
        Log.d("myTest", "tested");
        StatusFile file = media;
        boolean isVideo = file.isVideo;
        final int i = position;
        File file2 = file.file;
        if (isVideo) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SavedVideoAdapter2.context, R.style.myFullscreenAlertDialogStyle);
            View dialogView = this.view;
            FrameLayout videoViewWrapper = (FrameLayout) dialogView.findViewById(R.id.videoViewWrapper);
            // A view can have only one parent, so the reused view is removed from its previous
            // dialog before setView attaches it again on a second preview.
            if (dialogView.getParent() != null) {
                ((ViewGroup) dialogView.getParent()).removeView(dialogView);
            }
            alertDialog.setView(dialogView);
            // The dialog is created here so that the delete listener below can dismiss it.
            dialog = alertDialog.create();

            VideoView videoFull = (VideoView) dialogView.findViewById(R.id.video_full);
            LinearLayout layoutDelete = (LinearLayout) dialogView.findViewById(R.id.layoutDelete);
            LinearLayout layoutShare = (LinearLayout) dialogView.findViewById(R.id.layoutShare);
            LinearLayout layoutRepost = (LinearLayout) dialogView.findViewById(R.id.btnRepost);

            layoutRepost.setOnClickListener(
                    new VideoRepostClickListener(SavedVideoAdapter2, file)
            );

            layoutDelete.setOnClickListener(
                    new VideoDeleteClickListener(SavedVideoAdapter2, i, file, dialog)
            );

            layoutShare.setOnClickListener(
                    new VideoShareClickListener(SavedVideoAdapter2, file)
            );

            // Passing false leaves out the fast-forward and rewind buttons.
            MediaController controller = new MediaController(SavedVideoAdapter2.context, false);

            // Playback starts in VideoPreparedListener once the file is ready, not at setVideoURI.
            videoFull.setOnPreparedListener(new VideoPreparedListener(controller));
            videoFull.setMediaController(controller);
            controller.setMediaPlayer(videoFull);
            videoFull.setVideoURI(Uri.fromFile(file2));
            videoFull.requestFocus();

            ((ViewGroup) controller.getParent()).removeView(controller);

            if (videoViewWrapper.getParent() != null) {
                videoViewWrapper.removeView(controller);
            }

            videoViewWrapper.addView(controller);

            // The animation is set on the window attributes before show so that it applies when
            // the dialog appears.
            dialog.getWindow()
                    .getAttributes()
                    .windowAnimations = R.style.SlidingDialogAnimation;

            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before the dialog
            // is shown.
            dialog.requestWindowFeature(1);
            window = dialog.getWindow();
            // Colour 0 is fully transparent, so only the dialog's content is visible.
            colorDrawable = new ColorDrawable(0);
        } else {
            AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(SavedVideoAdapter2.context, R.style.myFullscreenAlertDialogStyle);
            // Images get a newly inflated layout on every tap, so no parent has to be removed.
            View dialogView2 = LayoutInflater.from(SavedVideoAdapter2.context)
                    .inflate(R.layout.view_image_full_screen_saved, null);
            alertDialog2.setView(dialogView2);

            View layoutDelete2 = dialogView2.findViewById(R.id.layoutDelete);
            View layoutShare2 = dialogView2.findViewById(R.id.layoutShare);
            View layoutRepost2 = dialogView2.findViewById(R.id.btnRepost);
            ImageView ivFullViewCustom = (ImageView) dialogView2.findViewById(R.id.img);

            // Picasso loads the file asynchronously, so the image can appear after the dialog
            // opens.
            Picasso.get().load(file2).into(ivFullViewCustom);

            Log.i("ImagePaath", "onBindViewHolder: imagepath: " + file2);
            // The dialog is created before the delete and share listeners because both of them
            // dismiss it.
            dialog = alertDialog2.create();

            layoutRepost2.setOnClickListener(
                    new ImageRepostClickListener(SavedVideoAdapter2, file)
            );

            layoutDelete2.setOnClickListener(
                    new ImageDeleteClickListener(SavedVideoAdapter2, i, file, dialog)
            );

            layoutShare2.setOnClickListener(
                    new ImageShareClickListener(SavedVideoAdapter2, dialog, file)
            );

            dialog.getWindow()
                    .getAttributes()
                    .windowAnimations = R.style.SlidingDialogAnimation;

            dialog.requestWindowFeature(1);
            window = dialog.getWindow();
            colorDrawable = new ColorDrawable(0);
        }
        window.setBackgroundDrawable(colorDrawable);
        dialog.show();
    }

    public MediaPreviewClickListener(SavedVideoAdapter adapter, StatusFile media, View view, int position) {
        this.adapter = adapter;
        this.media = media;
        this.view = view;
        this.position = position;
    }
}
