/*
 * Copies the image at a given path into the shared image collection under DCIM/DeletedWAMR when
 * clicked, then reports the result in a toast. It inserts a MediaStore row first, opens that row's
 * URI for writing, and streams the source into it in 8 KB chunks. successState becomes 1 only when
 * the read loop runs out of input, and it decides both what happens to the row and which toast
 * appears.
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

public final class SaveImageClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Path of the source image; its last segment also becomes the title and display name of the
     * new entry.
     */
    public final String filePath;
    public final AlertDialog dialog;

    public SaveImageClickListener(Context context, String filePath, AlertDialog dialog) {
        this.context = context;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // getName keeps only the final segment, e.g. /a/b/IMG_1.jpg gives IMG_1.jpg; a null
        // filePath already throws here.
        String file_name = new File(this.filePath).getName();
        Context mContext = this.context;
        String file_path = this.filePath;
        // A null context throws here, before any try block, so that exception leaves onClick
        // without the error toast.
        Intrinsics.checkNotNullParameter(mContext, "context");
        Intrinsics.checkNotNullParameter(file_path, "filePath");
        Intrinsics.checkNotNullParameter(file_name, "videoFileName");
        File file_pth = new File(file_path);
        Log.d("MediaTesting", "fileName : " + file_name);
        Log.d("MediaTesting", "filePath : " + file_path);

        // 0 means failure and is the default; only the end-of-input branch of the copy loop sets
        // 1.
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

                //Image File Storage Code
                //If Android 10 or more then this
                if (Build.VERSION.SDK_INT >= 29) {
                    // From API 29 the folder goes into RELATIVE_PATH and MediaStore chooses the
                    // absolute location; no MIME type is given for images.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/DeletedWAMR");
                    contentValues.put(MediaStore.Images.Media.TITLE, file_name);
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file_name);
                    // DATE_ADDED is in seconds, hence the division: 5,000 ms becomes 5.
                    contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                    pathToFile = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
                //Else this
                else {
                    // Before API 29 an absolute path is written to the DATA column, e.g. <external
                    // storage>/DCIM/DeletedWAMR/IMG_1.jpg; nothing here creates that directory.
                    String ROOT_dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + "/DeletedWAMR";
                    File dir_dcim = new File(ROOT_dir, file_name);

                    contentValues.put(MediaStore.Images.Media.TITLE, file_name);
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file_name);
                    contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                    contentValues.put(MediaStore.Images.Media.DATA, dir_dcim.getAbsolutePath());

                    pathToFile = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
                // insert can return null; this check throws, and the outer catch turns that into a
                // failure, which the user is told of below.
                Intrinsics.checkNotNull(pathToFile);
                // Open a specific media item using ParcelFileDescriptor.
                Log.d("MediaTesting", "checkpoint");

                try {
                    // Mode "w" opens the row just inserted for writing; a null descriptor fails
                    // the next check and lands in the catch below.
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
                        // read returns -1 once the source is exhausted, e.g. a 20,000-byte file is
                        // written as 8192, 8192 and 3616 bytes before this branch closes
                        // everything and records success.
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
                    // A missing source, a failed open or a write error ends here with the state
                    // left at 0.
                    successState = 0;
                    e.printStackTrace();
                    Log.d("MediaTesting", "Error : " + e.getMessage());

                } finally {
                    // Runs on both paths; closeQuietly swallows any exception, including one from
                    // streams already closed after success.
                    IOUtils.closeQuietly(fos, in, pfd);
                }

                // A failed copy removes its entry, so no empty or partial file shows in the
                // gallery.
                if (successState == 0) {
                    mContext.getContentResolver().delete(pathToFile, (String) null, (String[]) null);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    // Clearing the insert values makes the update write only IS_PENDING=0, which
                    // publishes the finished entry; the Audio constant names the shared column.
                    contentValues.clear();
                    contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0);
                    mContext.getContentResolver().update(pathToFile, contentValues, (String) null, (String[]) null);
                }

            } catch (Exception e) {
                // Catches a null or throwing insert and a throwing delete or update, and resets
                // the state, so a finished copy whose update throws still shows the error toast.
                successState = 0;
                Log.d("MediaTesting", "Error : " + e.getMessage());

            }
        } finally {
        }

        if (successState == 1) {
            Toast.makeText(this.context, "Saved successfully", Toast.LENGTH_SHORT).show();
            // The dialog stays open after a failure; only a success closes it.
            dialog.dismiss();
        } else {
            Toast.makeText(this.context, R.string.error_occurred_try_again_later, Toast.LENGTH_SHORT).show();
        }
    }
}
