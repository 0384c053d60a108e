/*
 * Shows a list of StatusFile entries as circular thumbnails and passes taps to the BaseActivity,
 * which previews the tapped image. onCreateViewHolder stores the parent's context for
 * onBindViewHolder, which picks the image source by API level and by whether the scoped statuses
 * folder exists.
 */
package app.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import app.model.StatusFile;
import app.statussaver.BillingPrefs;
import app.statussaver.StatusFileUtils;

import com.bumptech.glide.Glide;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public final class DeletedFilesAdapter extends RecyclerView.Adapter {
   /**
    * Null until the first onCreateViewHolder, which RecyclerView runs before any bind, so binding
    * can rely on it.
    */
   public Context context;
   public final BaseActivity listener;
   public final List<StatusFile> items;
   public BillingPrefs helper;

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      DeletedFilesAdapter.ImageViewHolder vh = (ImageViewHolder) holder;
      // The item is fetched by the holder's adapter position, not the position argument.
      int adapterPosition = vh.getAdapterPosition();
      StatusFile imageModel = (StatusFile) this.items.get(adapterPosition);
      // Below API 29 the image is loaded straight from the item's File.
      if (Build.VERSION.SDK_INT < 29) {
         File saveFolder;
         saveFolder = new File(StatusFileUtils.getSaveFolder(context));
         File newFileCopy;
         newFileCopy = new File(saveFolder + File.separator + imageModel.fileName);
         Glide.with(this.context).asBitmap().load(imageModel.file).into(((ImageViewHolder) holder).imageView);
      } else {
         // From API 29 the document URI is used when the scoped statuses folder exists, otherwise
         // the File.
         if (StatusFileUtils.scopedStatusesDir.exists()) {
            Glide.with(this.context).asBitmap().load(((StatusFile) this.items.get(adapterPosition)).document.getUri()).into(((ImageViewHolder) holder).imageView);
         } else {
            Glide.with(this.context).asBitmap().load(((StatusFile) this.items.get(adapterPosition)).file).into(((ImageViewHolder) holder).imageView);
         }
      }

      ((ImageViewHolder) holder).imageView.setOnClickListener((v) -> {

         // imageModel is captured at bind time, so the preview gets the item this holder was last
         // bound to.
         this.listener.imagePreview(((ImageViewHolder) holder).imageView, imageModel);

      });
   }

   public DeletedFilesAdapter(BaseActivity listener, List<StatusFile> items) {
      this.listener = listener;
      this.items = items;
   }

   @Override
   public int getItemCount() {
      // Logs the size on every call, and RecyclerView calls this often.
      Log.d("fileExistTest", "imagesList : " + this.items.size());
      return this.items.size();
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      this.context = parent.getContext();
      this.helper = new BillingPrefs(context);
      View view = LayoutInflater.from(context).inflate(R.layout.item_available_status, parent, false);
      return new ImageViewHolder(view);
   }

   public static final class ImageViewHolder extends RecyclerView.ViewHolder {
      public final CircleImageView imageView;

      public ImageViewHolder(View view) {
         super(view);
         // R.id.img must be a CircleImageView in item_available_status, or the cast fails.
         this.imageView = (CircleImageView) view.findViewById(R.id.img);
      }
   }

}
