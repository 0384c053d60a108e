/*
 * Copies the video at a given path into the shared video collection under DCIM/DeletedWAMR on
 * click and reports the outcome in a toast. It inserts a MediaStore row typed video/mp4, opens
 * that row's URI for writing, and streams the source into it 8 KB at a time. The int successState
 * becomes 1 only when the read loop reaches end of input, and it chooses both the cleanup (delete
 * the row, or clear its pending flag) and the toast.
 */
package app.statussaver;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.IOUtils;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

public final class SaveVideoClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Source video path; its last segment names the new entry.
     */
    public final String filePath;
    /**
     * Closed only after a successful copy.
     */
    public final AlertDialog dialog;

    public SaveVideoClickListener(Context context, String filePath, AlertDialog dialog) {
        this.context = context;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // getName keeps the final segment, e.g. /x/y/VID_2.mp4 gives VID_2.mp4; a null filePath
        // throws here already.
        String file_name=new File(this.filePath).getName();
        Context mContext = this.context;
        String file_path = this.filePath;
        // A null context fails here, outside every catch, so the exception leaves onClick with no
        // toast.
        Intrinsics.checkNotNullParameter(mContext, "context");
        Intrinsics.checkNotNullParameter(file_path, "filePath");
        Intrinsics.checkNotNullParameter(file_name, "videoFileName");
        File file_pth = new File(file_path);
        Log.d("MediaTesting", "fileName : " + file_name);
        Log.d("MediaTesting", "filePath : " + file_path);

        // Failure (0) is the default; only the end-of-input branch below sets 1.
        int successState = 0;

        OutputStream fos = null;
        Uri pathToFile;
        ParcelFileDescriptor pfd = null;
        InputStream in = null;

        try {
            try {
                final ContentResolver resolver = mContext.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(resolver, "context.contentResolver");
                ContentValues contentValues = new ContentValues();

                //Video File Storage Code
                //If Android 10 or more then this
                if (Build.VERSION.SDK_INT >= 29) {
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/DeletedWAMR");
                    contentValues.put(MediaStore.Video.Media.TITLE, file_name);
                    contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file_name);
                    // The MIME type is fixed to video/mp4 whatever the real format of the source.
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                    // DATE_ADDED takes seconds, so 7,500 ms becomes 7.
                    contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                    pathToFile = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
                //Else this
                else {
                    // Before API 29 the absolute target path goes into DATA; nothing here creates
                    // the DCIM/DeletedWAMR directory.
                    String ROOT_dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + "/DeletedWAMR";
                    File dir_dcim = new File(ROOT_dir, file_name);

                    contentValues.put(MediaStore.Video.Media.TITLE, file_name);
                    contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file_name);
                    contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                    contentValues.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                    contentValues.put(MediaStore.Video.Media.DATA, dir_dcim.getAbsolutePath());

                    pathToFile = mContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
                // A null from insert throws here and is caught by the outer catch as a failure,
                // which the user is told of below.
                Intrinsics.checkNotNull(pathToFile);
                // Open a specific media item using ParcelFileDescriptor.
                Log.d("MediaTesting", "checkpoint");

                try {
                    // Writing through this descriptor fills the row just inserted; a null
                    // descriptor fails the next check and is caught as a failure.
                    pfd = mContext.getContentResolver().openFileDescriptor(pathToFile, "w");
                    Intrinsics.checkNotNull(pfd);
                    fos = new FileOutputStream(pfd.getFileDescriptor());
                    Log.d("MediaTesting", "src path : " + file_pth.getAbsolutePath());
                    Log.d("MediaTesting", "des path : " + pfd);
                    in = new FileInputStream(file_pth);
                    byte[] buf = new byte[8192];
                    int len;
                    do {
                        len = in.read(buf);
                        // read returns -1 when the source is exhausted, e.g. a 10,000-byte video
                        // is written as 8192 then 1808 bytes before this branch closes everything
                        // and records success.
                        if (len <= 0) {
                            fos.close();
                            in.close();
                            pfd.close();
                            successState = 1;
                            break;
                        }
                        fos.write(buf, 0, len);
                    }
                    while (true);
                } catch (Exception e) {
                    // Covers a missing source, a failed open or a write error; the state stays 0.
                    successState = 0;
                    e.printStackTrace();
                    Log.d("MediaTesting", new StringBuilder().append("Error : ").append(e.getMessage()).toString());

                } finally {
                    // Runs on both paths; closeQuietly ignores errors, including from streams
                    // already closed on success.
                    IOUtils.closeQuietly(fos, in, pfd);
                }

                // A failed copy removes its entry, so no empty or partial file shows in the
                // gallery.
                if (successState == 0) {
                    mContext.getContentResolver().delete(pathToFile, (String) null, (String[]) null);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    // Clearing the values means the update writes only IS_PENDING=0, which makes
                    // the finished entry visible; the Audio constant is the shared column name.
                    contentValues.clear();
                    contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0);
                    mContext.getContentResolver().update(pathToFile, contentValues, (String) null, (String[]) null);
                }

            } catch (Exception e) {
                // Resets to failure even when the copy finished, so an exception from the insert,
                // its null check, the delete or the update ends in the error toast.
                successState = 0;
                Log.d("MediaTesting", "Error : " + e.getMessage());

            }
        } finally {
        }

        if (successState == 1) {
            Toast.makeText(this.context, "Saved successfully", Toast.LENGTH_SHORT).show();
            // The dialog is left open after a failure and closed only here.
            dialog.dismiss();
        } else {
            Toast.makeText(this.context, R.string.error_occurred_try_again_later, Toast.LENGTH_SHORT).show();
        }
    }
}
