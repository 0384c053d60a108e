/*
 * Builds and shows a full-screen preview dialog for one StatusFile once the interstitial step
 * reports back. Images get a Picasso-loaded ImageView; videos get a VideoView with a
 * MediaController moved into the layout. For both kinds the code decides whether to offer Save or
 * to show Already saved, and wires Save, Already saved and Share to their listeners. On API 29 and
 * above, when the scoped statuses folder exists, the item is read through its DocumentFile and
 * saved copies are looked up by name; otherwise plain File paths are used.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ads.InterstitialAdManager;

import image.PathUtils;
import androidx.documentfile.provider.DocumentFile;
import app.model.StatusFile;
import app.statussaver.AlreadySavedClickListener;
import app.statussaver.AlreadySavedClickListener2;
import app.statussaver.BillingPrefs;
import app.statussaver.SaveVideoStatusClickListener;
import app.statussaver.SaveImageStatusClickListener;
import app.statussaver.ShareClickListener;
import app.statussaver.ShareImageClickListener;
import app.statussaver.StatusFileUtils;
import app.statussaver.VideoPreparedLooper;

import java.io.File;

public final class MediaDialogCallback implements InterstitialAdManager.ResultCallback {
    public final DeletedFilesAdapter host;
    public final StatusFile item;

    @Override
    public final void onResult(boolean adShown) {
        DeletedFilesAdapter deletedFilesAdapter = this.host;
        // A shown ad resets the BillingPrefs user-action counter to 0. When no ad was shown the
        // counter is left unchanged and the preview still opens.
        if (adShown) {
            BillingPrefs.setUserActionCounter(0);
        }
        Context context = deletedFilesAdapter.context;
        StatusFile statusFile = this.item;
        boolean isVideo = statusFile.isVideo;
        // Together with API level 29, whether this folder exists decides the source in each branch
        // below: the DocumentFile item.document when both hold, and the File item.file and
        // fileName otherwise.
        File scopedDir = StatusFileUtils.scopedStatusesDir;
        String fileName = statusFile.fileName;
        File file = statusFile.file;
        DocumentFile source = statusFile.document;
        AlertDialog dialog;
        if (!isVideo) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myFullscreenAlertDialogStyle);
            View inflateView = LayoutInflater.from(context).inflate(R.layout.view_image_full_screen, null);
            builder.setView(inflateView);
            ImageView imgMedia = (ImageView) inflateView.findViewById(R.id.img);
            LinearLayout layoutSave2 = (LinearLayout) inflateView.findViewById(R.id.layoutSave);
            LinearLayout layoutAlreadySaved2 = (LinearLayout) inflateView.findViewById(R.id.layoutSaved);
            LinearLayout layoutShare2 = (LinearLayout) inflateView.findViewById(R.id.layoutShare);
            int sdkInt = Build.VERSION.SDK_INT;
            RequestCreator request;
            // Only the DocumentFile path sets a placeholder; the File path shows nothing until
            // Picasso finishes loading.
            if (sdkInt >= 29 && scopedDir.exists()) {
                Picasso imageLoader = Picasso.get();
                Uri uri = source.getUri();
                request = imageLoader.load(uri);
                request.placeholder(R.drawable.selfier);
            } else {
                request = Picasso.get().load(file);
            }
            request.into(imgMedia);

            // The dialog is created before the save listener is built, because that listener
            // receives the dialog.
            dialog = builder.create();
            if (sdkInt >= 29) {
                if (scopedDir.exists()) {
                    // Under scoped storage a saved copy is found by asking StatusFileUtils for an
                    // image URI with the same display name; any non-null result counts as saved.
                    boolean saved = StatusFileUtils.findImageUri(context, source.getName()) != null;
                    // For either outcome exactly one of Save and Already saved is visible.
                    layoutSave2.setVisibility(!saved ? View.VISIBLE : View.GONE);
                    layoutAlreadySaved2.setVisibility(saved ? View.VISIBLE : View.GONE);
                } else {
                    // Outside scoped storage, the item counts as saved if a file exists at the
                    // path PathUtils.buildPath forms from the StatusFileUtils save folder,
                    // File.separator and fileName.
                    boolean saved = new File(PathUtils.buildPath(new StringBuilder().append(new File(StatusFileUtils.getSaveFolder(context)).toString()), File.separator, fileName)).exists();
                    layoutSave2.setVisibility(!saved ? View.VISIBLE : View.GONE);
                    layoutAlreadySaved2.setVisibility(saved ? View.VISIBLE : View.GONE);
                }
            } else {
                // Below API 29 the same file-name check as the branch above is used.
                boolean saved = new File(PathUtils.buildPath(new StringBuilder().append(new File(StatusFileUtils.getSaveFolder(context)).toString()), File.separator, fileName)).exists();
                layoutSave2.setVisibility(!saved ? View.VISIBLE : View.GONE);
                layoutAlreadySaved2.setVisibility(saved ? View.VISIBLE : View.GONE);
            }
            SaveImageStatusClickListener refreshListClickListener = new SaveImageStatusClickListener(statusFile, context, dialog);
            layoutSave2.setOnClickListener(refreshListClickListener);
            // The image dialog uses AlreadySavedClickListener2 and ShareClickListener, while the
            // video branch uses the other variant of each.
            AlreadySavedClickListener2 alreadySavedClickListener2 = new AlreadySavedClickListener2(context);
            layoutAlreadySaved2.setOnClickListener(alreadySavedClickListener2);
            ShareClickListener shareClickListener = new ShareClickListener(context, statusFile);
            layoutShare2.setOnClickListener(shareClickListener);
            // Window settings are applied after create(), so getWindow() returns the dialog's
            // window, and before show() at the end, so they take effect when the dialog appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } else {
            View inflateView = LayoutInflater.from(context).inflate(R.layout.view_video_full_screen, null);
            AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.myFullscreenAlertDialogStyle);
            FrameLayout singleWrapper = (FrameLayout) inflateView.findViewById(R.id.videoViewWrapper);
            // inflate with a null root returns a view with no parent, so this removal only runs if
            // the view already has one; a view that has a parent cannot be added to the dialog.
            if (inflateView.getParent() != null) {
                ViewParent parent = inflateView.getParent();
                ((ViewGroup) parent).removeView(inflateView);
            }
            builder2.setView(inflateView);
            dialog = builder2.create();
            VideoView videoView = (VideoView) inflateView.findViewById(R.id.video_full);
            LinearLayout layoutSave = (LinearLayout) inflateView.findViewById(R.id.layoutSave);
            LinearLayout layoutAlreadySaved = (LinearLayout) inflateView.findViewById(R.id.layoutSaved);
            LinearLayout layoutShare = (LinearLayout) inflateView.findViewById(R.id.layoutShare);

            // The false argument builds the controller without fast-forward and rewind buttons.
            MediaController mediaController = new MediaController(context, false);

            // VideoPreparedLooper gets the controller and is installed as the prepared listener,
            // so it runs once the video has loaded.
            VideoPreparedLooper videoPreparedLooper = new VideoPreparedLooper(mediaController);
            videoView.setOnPreparedListener(videoPreparedLooper);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                if (scopedDir.exists()) {
                    boolean saved = StatusFileUtils.findVideoUri(context, source.getName()) != null;
                    layoutSave.setVisibility(!saved ? View.VISIBLE : View.GONE);
                    layoutAlreadySaved.setVisibility(saved ? View.VISIBLE : View.GONE);
                } else {
                    boolean saved = new File(PathUtils.buildPath(new StringBuilder().append(new File(StatusFileUtils.getSaveFolder(context)).toString()), File.separator, fileName)).exists();
                    layoutSave.setVisibility(!saved ? View.VISIBLE : View.GONE);
                    layoutAlreadySaved.setVisibility(saved ? View.VISIBLE : View.GONE);
                }
            } else {
                boolean saved = new File(PathUtils.buildPath(new StringBuilder().append(new File(StatusFileUtils.getSaveFolder(context)).toString()), File.separator, fileName)).exists();
                layoutSave.setVisibility(!saved ? View.VISIBLE : View.GONE);
                layoutAlreadySaved.setVisibility(saved ? View.VISIBLE : View.GONE);
            }

            SaveVideoStatusClickListener refreshDialogClickListener = new SaveVideoStatusClickListener(statusFile, context, dialog);
            layoutSave.setOnClickListener(refreshDialogClickListener);

            AlreadySavedClickListener alreadySavedClickListener = new AlreadySavedClickListener(context);
            layoutAlreadySaved.setOnClickListener(alreadySavedClickListener);
            ShareImageClickListener shareImageClickListener = new ShareImageClickListener(context, statusFile);
            layoutShare.setOnClickListener(shareImageClickListener);

            // The view and the controller are linked both ways before any URI is set.
            videoView.setMediaController(mediaController);
            mediaController.setMediaPlayer(videoView);
            Uri uri;
            if (sdkInt >= 29 && scopedDir.exists()) {
                Uri parsedPath = Uri.parse("file://" + scopedDir + "/" + source.getName());
                videoView.setVideoURI(parsedPath);
                uri = source.getUri();
            } else {
                uri = Uri.fromFile(file);
            }
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            // Moves the controller out of its own window into the video wrapper
            ViewGroup mediaParent = (ViewGroup) mediaController.getParent();
            mediaParent.removeView(mediaController);
            ViewParent wrapperParent = singleWrapper.getParent();
            // singleWrapper sits inside the inflated layout, so it has a parent and this removal
            // runs. It drops the controller from the wrapper if it is already there, so that
            // addView below does not receive a child that has a parent.
            if (wrapperParent != null) {
                singleWrapper.removeView(mediaController);
            }
            singleWrapper.addView(mediaController);
            dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }

    public MediaDialogCallback(DeletedFilesAdapter deletedFilesAdapter, StatusFile statusFile) {
        this.host = deletedFilesAdapter;
        this.item = statusFile;
    }
}
