/*
 * Binds each RecoveredFile into a row with a date header, file name, modified time and either a
 * thumbnail or a file icon, chosen from the file's extension. A long press flips the adapter's
 * selectionMode and tells the SelectionListener; while it is on, a tap toggles that row's selected
 * flag, and while it is off a tap opens images and videos in a full-screen dialog and hands audio
 * and documents to a system chooser. The click handlers call selectionListener without a null
 * check, so it must be set before rows can be clicked.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import org.apache.commons.io.FilenameUtils;

import app.model.RecoveredFile;
import app.statussaver.SaveImageClickListener;
import app.statussaver.SaveVideoClickListener;
import app.statussaver.VideoPreparedListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists recovered files grouped under date headers and supports multi-selection. The selection
 * state lives in each RecoveredFile's selected flag, so it outlives view recycling. Its path field
 * holds the path and date holds the date label.
 */
public final class MediaFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Used to build dialogs and start activities from row clicks, which needs an Activity context.
    */
   public final Context context;
   /**
    * Expected grouped by date: for dates A, A, B, A the header shows at rows 0, 2 and 3.
    */
   public final List<RecoveredFile> files;
   /**
    * Per adapter, and switched only by the long-press handler.
    */
   public boolean selectionMode = false;
   public SelectionListener selectionListener;

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // Uses the holder's adapter position, so the item and the predecessor used for the header
      // check come from the same index.
      int vh = holder.getAdapterPosition();
      final RecoveredFile setting = this.files.get(vh);
      FileViewHolder fileViewHolder = (FileViewHolder) holder;
      String timeinMili = setting.date;
      fileViewHolder.dateView.setText(timeinMili);
      String path = setting.path;
      String fileNameArray = new File(path).getName();
      fileViewHolder.nameView.setText(fileNameArray);
      // lastModified is 0 for a missing file, so such a row shows the epoch time in the default
      // zone.
      long time = new File(path).lastModified();
      Date d = new Date(time);
      Locale locale = Locale.getDefault();

      // 24-hour clock, so a file modified at 2:05 pm reads 14:05.
      SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm", locale);
      fileViewHolder.timeView.setText(formatTime.format(d));
      LinearLayout dateLayout = fileViewHolder.dateLayout;
      // the date header is only shown for the first item of each date
      if (vh > 0 && setting.date.equals(files.get(vh - 1).date)) {
         dateLayout.setVisibility(View.GONE);
      } else {
         dateLayout.setVisibility(View.VISIBLE);
      }

      File file = new File(path);
      // 1 = image, 2 = video, 3/4 = audio, 5 = document, 0 = unknown
      int i = 0;
      try {
         // A name with no dot gives an empty extension, which matches no case, so the type stays 0
         // and the row shows neither the media nor the file layout.
         String formetType = FilenameUtils.getExtension(file.getName());

         // The match ignores case, so "MKV", "mkv" and "JPG" are all known. "gif" is grouped
         // with video and gets the play icon. A null extension throws here and is caught,
         // leaving 0.
         switch (formetType.toLowerCase(Locale.ROOT)) {
            case "png":
            case "jpg":
            case "jpeg":
            case "webp":
               i = 1;
               break;
            case "gif":
            case "mp4":
            case "mkv":
            case "3gpp":
               i = 2;
               break;
            case "aac":
            case "ogg":
            case "opus":
               i = 3;
               break;
            case "amr":
            case "mpeg":
            case "mp3":
            case "m4a":
               i = 4;
               break;
            case "doc":
            case "docx":
            case "pdf":
            case "ppt":
            case "pptx":
            case "txt":
            case "xlsx":
               i = 5;
               break;
         }
      } catch (Exception ex) {
         // Only logged; the row then falls under type 0.
         Log.i("copyTest", "Exception:" + ex);
      }
      Log.d("extTest", "type : " + i);

      ImageView imageView = fileViewHolder.imageView;
      ImageView playIcon = fileViewHolder.playIcon;
      RelativeLayout mediaLayout = fileViewHolder.mediaLayout;
      RelativeLayout filesLayout = fileViewHolder.filesLayout;
      ImageView fileIconView = fileViewHolder.fileIconView;
      // Type 0 hides both layouts, so a recycled holder does not keep the layout and image it
      // showed before.
      switch (i) {
         case 0:
            mediaLayout.setVisibility(View.GONE);
            filesLayout.setVisibility(View.GONE);
            break;
         case 2:
            mediaLayout.setVisibility(View.VISIBLE);
            filesLayout.setVisibility(View.GONE);

            // Glide decodes a frame of the local video as its thumbnail, and the play icon marks
            // it as playable.
            Glide.with(context).load(path).into(imageView);
            playIcon.setVisibility(View.VISIBLE);
            break;
         case 1:
            mediaLayout.setVisibility(View.VISIBLE);
            filesLayout.setVisibility(View.GONE);

            Glide.with(context).load(path).into(imageView);
            // Hidden explicitly because a recycled holder may have shown a video before.
            playIcon.setVisibility(View.GONE);
            break;
         case 5:
            mediaLayout.setVisibility(View.GONE);
            filesLayout.setVisibility(View.VISIBLE);
            // Every document type gets the same pdf drawable; only the name tells them apart.
            Glide.with(context).load(R.drawable.pdf).into(fileIconView);
            String docName = new File(path).getName();
            fileViewHolder.fileNameView.setText(docName);

            break;
         case 3:
         case 4:
            mediaLayout.setVisibility(View.GONE);
            filesLayout.setVisibility(View.VISIBLE);

            // Both audio groups share one icon; types 3 and 4 are handled alike everywhere in this
            // adapter.
            Glide.with(context).load(R.drawable.audio).into(fileIconView);
            String audioName = new File(path).getName();
            fileViewHolder.fileNameView.setText(audioName);

            break;
      }

      int backgroundRes;
      // Set on every bind from the model flag, so a recycled row does not keep the previous item's
      // highlight.
      if (setting.selected) {
         backgroundRes = R.drawable.bg_test_selected;
      } else {
         backgroundRes = R.drawable.bg_test;
      }

      LinearLayout backgroundLayout = fileViewHolder.backgroundLayout;
      backgroundLayout.setBackgroundResource(backgroundRes);

      // Effectively final copy of the type for the click handler below.
      int finalI = i;
      backgroundLayout.setOnLongClickListener(new View.OnLongClickListener() {
         @Override
         public final boolean onLongClick(View view) {
            // Leaving selection mode only clears the mode flag; items stay selected and keep their
            // highlight until resetSelection and a rebind.
            if (selectionMode) {
               selectionMode = false;
               selectionListener.onSelectionModeChanged(selectionMode);
            } else {
               // Entering selection mode also selects the pressed row, so the first long press
               // starts a selection of one.
               selectionMode = true;
               selectionListener.onSelectionModeChanged(selectionMode);
               if (!setting.selected) {
                  setting.selected = true;
                  // The whole list is passed, so the listener can count the selected items itself.
                  selectionListener.onItemSelectionChanged(files, selectionMode, setting.selected);
                  ((FileViewHolder) holder).backgroundLayout.setBackgroundResource(R.drawable.bg_test_selected);
               }
            }

            // Returning true consumes the long press, so the click handler does not also run for
            // it.
            return true;
         }
      });
      backgroundLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Toggles only this row, repainting its background directly instead of asking
            // RecyclerView to rebind it.
            if (selectionMode) {
               if (!setting.selected) {
                  setting.selected = true;
                  selectionListener.onItemSelectionChanged(files, true, setting.selected);
                  ((FileViewHolder) holder).backgroundLayout.setBackgroundResource(R.drawable.bg_test_selected);
               } else {
                  setting.selected = false;
                  selectionListener.onItemSelectionChanged(files, true, setting.selected);
                  ((FileViewHolder) holder).backgroundLayout.setBackgroundResource(R.drawable.bg_test);
               }
            } else if (finalI != 1 && finalI != 2) {
               // Reached for types 0, 3, 4 and 5; type 0 fails this check and the tap does
               // nothing.
               if (finalI == 3 || finalI == 4 || finalI == 5) {
                  Context mContext = context;
                  String filePath = setting.path;
                  Intrinsics.checkNotNullParameter(mContext, "context");
                  Intrinsics.checkNotNullParameter(filePath, "filePath");

                  try {
                     // The authority must match a FileProvider declared as "<package>.provider".
                     // The chooser is started without a new-task flag, so context must be able to
                     // start activities. Any failure is told in a toast.
                     String GLOBAL_AUTHORITY = mContext.getPackageName() + ".provider";
                     File f = new File(filePath);
                     // getUriForFile throws IllegalArgumentException for a file outside the
                     // provider's configured paths.
                     Uri fileUri = FileProvider.getUriForFile(mContext, GLOBAL_AUTHORITY, f);
                     if (fileUri != null) {
                        // The provider derives the type from the file extension.
                        String mimeType = mContext.getContentResolver().getType(fileUri);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(fileUri, mimeType);
                        // The URI is also put in EXTRA_STREAM alongside the data, and the read
                        // grant lets the chosen app open it.
                        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                        Intent shareIntent = Intent.createChooser(intent, "Choose an app");

                        mContext.startActivity(shareIntent);
                     }
                  } catch (Exception error) {
                     Toast.makeText(mContext, "No app found to open this file", Toast.LENGTH_SHORT).show();
                  }
               }

            } else {
               // Types 1 and 2 land here, but image or video is decided again from MimeTypeMap: a
               // .gif maps to image/gif and opens in the image dialog despite its play icon.
               String filePath = setting.path;
               Intrinsics.checkNotNullParameter(filePath, "filePath");
               // When no extension is found, mimeType is null and the file is treated as an image.
               String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
               String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
               boolean isVideo = mimeType != null && mimeType.startsWith("video/");
               if (!isVideo) {
                  // Full-screen image viewer: share is hidden and the save button receives the
                  // path and the dialog.
                  AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myFullscreenAlertDialogStyle);
                  LayoutInflater inflater = LayoutInflater.from(context);
                  View dialogView = inflater.inflate(R.layout.view_image_full_screen, (ViewGroup)null);
                  builder.setView(dialogView);
                  ImageView statusImage = (ImageView)dialogView.findViewById(R.id.img);
                  LinearLayout layoutSave = (LinearLayout)dialogView.findViewById(R.id.layoutSave);
                  View layoutShare = (LinearLayout)dialogView.findViewById(R.id.layoutShare);
                  Glide.with(context).load(filePath).into(statusImage);
                  AlertDialog dialog = builder.create();
                  layoutShare.setVisibility(View.GONE);
                  layoutSave.setOnClickListener(new SaveImageClickListener(context, filePath, dialog));
                  dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                  // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before show, as window
                  // features must be set before the content is added.
                  dialog.requestWindowFeature((int)1);
                  // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
                  dialog.getWindow().setBackgroundDrawable((Drawable)(new ColorDrawable(0)));
                  dialog.show();
               } else {
                  LayoutInflater inflater = LayoutInflater.from(context);
                  View dialogView = inflater.inflate(R.layout.view_video_full_screen, (ViewGroup)null);
                  AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myFullscreenAlertDialogStyle);
                  View videoViewWrapper = dialogView.findViewById(R.id.videoViewWrapper);
                  if (dialogView.getParent() != null) {
                     ((ViewGroup)dialogView.getParent()).removeView(dialogView);
                  }
                  builder.setView(dialogView);

                  AlertDialog vidDialog = builder.create();

                  VideoView statusVideo = (VideoView)dialogView.findViewById(R.id.video_full);
                  LinearLayout layoutSave = (LinearLayout)dialogView.findViewById(R.id.layoutSave);

                  LinearLayout layoutShare = (LinearLayout)dialogView.findViewById(R.id.layoutShare);

                  layoutShare.setVisibility(View.GONE);
                  // false leaves out the fast-forward and rewind buttons.
                  MediaController mediaController = new MediaController(context, false);
                  statusVideo.setOnPreparedListener(new VideoPreparedListener(mediaController));
                  // Save gets the video path and the dialog, as in the image case.
                  layoutSave.setOnClickListener(new SaveVideoClickListener(context, filePath, vidDialog));
                  statusVideo.setMediaController(mediaController);
                  mediaController.setMediaPlayer(statusVideo);
                  statusVideo.setVideoURI(Uri.fromFile(new File(filePath)));
                  statusVideo.requestFocus();
                  // move the controller from its floating window into the dialog layout
                  ((ViewGroup)mediaController.getParent()).removeView(mediaController);
                  // videoViewWrapper must be a FrameLayout in view_video_full_screen, since the
                  // controller is added to it through that cast.
                  if (videoViewWrapper.getParent() != null) {
                     ((ViewGroup)videoViewWrapper).removeView(mediaController);
                  }

                  ((FrameLayout)videoViewWrapper).addView((View)mediaController);


                  // Same window setup as the image dialog: sliding animation, no title and a
                  // transparent background, all before show.
                  vidDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                  vidDialog.requestWindowFeature((int)1);
                  vidDialog.getWindow().setBackgroundDrawable((Drawable)(new ColorDrawable(0)));
                  vidDialog.show();
               }

            }
         }
      });
   }

   /**
    * Clears every flag but leaves selectionMode as it is and does not notify, so the caller must
    * refresh the list to redraw the highlights.
    */
   public final void resetSelection() {
      int i = 0;

      for(int size = this.files.size(); i < size; ++i) {
         ((RecoveredFile)this.files.get(i)).selected = false;
      }

   }

   /**
    * Callbacks of the long-press and tap handlers; items is always the adapter's full list.
    */
   public interface SelectionListener {
      void onSelectionModeChanged(boolean enabled);

      void onItemSelectionChanged(List items, boolean selectionMode, boolean selected);
   }

   /**
    * Holds the views of design_deleted_files; every id looked up must exist there with the cast
    * type.
    */
   public static final class FileViewHolder extends RecyclerView.ViewHolder {
      public final TextView dateView;
      public final TextView nameView;
      public final TextView timeView;
      public final ImageView imageView;
      public final ImageView playIcon;
      public final LinearLayout backgroundLayout;
      public final LinearLayout dateLayout;
      public final RelativeLayout mediaLayout;
      public final RelativeLayout filesLayout;
      public final TextView fileNameView;
      public final ImageView fileIconView;

      public FileViewHolder(@NonNull View view) {
         super(view);
         this.dateView = (TextView) view.findViewById(R.id.txtDate);
         this.nameView = (TextView) view.findViewById(R.id.txtName);
         this.timeView = (TextView) view.findViewById(R.id.txtTime);
         this.imageView = (ImageView) view.findViewById(R.id.img);
         this.playIcon = (ImageView) view.findViewById(R.id.iconPlay);
         this.backgroundLayout = (LinearLayout) view.findViewById(R.id.layoutBackground);
         this.dateLayout = (LinearLayout) view.findViewById(R.id.layoutDate);
         LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.layoutContent);
         this.mediaLayout = (RelativeLayout) view.findViewById(R.id.layoutMedia);
         this.filesLayout = (RelativeLayout) view.findViewById(R.id.layoutFiles);
         this.fileNameView = (TextView) view.findViewById(R.id.txtFileName);
         this.fileIconView = (ImageView) view.findViewById(R.id.iconFile);
      }
   }
   /**
    * One row layout for every item; viewType is ignored since getItemViewType is not overridden.
    */
   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_deleted_files, parent, false);
      return new FileViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.files.size();
   }

   /**
    * The list is stored, not copied, so edits to it need a notify call to show up.
    */
   public MediaFilesAdapter(Context context, List<RecoveredFile> files) {
      this.context = context;
      this.files = files;
   }
}
