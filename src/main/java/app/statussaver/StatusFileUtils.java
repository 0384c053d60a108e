/*
 * Static helpers for saving statuses: fixed statuses folder locations, lookups of already-saved
 * media in MediaStore, and copying a status into the save folder. The save folder is
 * DCIM/<folderName> on external storage, with folderName read from the "prefStatusSettings"
 * preferences and defaulting to WAMRStatusSaver; findImageUri, findVideoUri and getSaveFolder read
 * it the same way, so changing it moves both where copies go and where lookups search.
 * copyToSaveFolder copies a plain file, while copyFromUri reads a content URI's display name and
 * passes both to MediaHelper.
 */
package app.statussaver;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ma.a_2;

public final class StatusFileUtils {
    /**
     * Statuses location directly under the external storage root.
     */
    public static final File legacyStatusesDir = new File(new StringBuilder().append(Environment.getExternalStorageDirectory()).append(File.separator).append("WhatsApp/Media/.Statuses").toString());
    /**
     * Statuses location under Android/media; callers test exists() on it to choose between
     * document URIs and plain files.
     */
    public static final File scopedStatusesDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    /**
     * The WhatsApp statuses folder under Android/media; its presence tells that WhatsApp keeps its
     * media there.
     */
    public static final File waMediaDir = scopedStatusesDir;

    /**
     * Returns the content URI of the last image in DCIM/<folderName> whose title matches fileName,
     * or null when none matches or the query gives no cursor. A title containing .jpg must equal
     * fileName; any other title matches fileName without .jpg, e.g. title IMG_1 matches IMG_1.jpg.
     */
    public static Uri findImageUri(Context context, String fileName) {
        SharedPreferences prefStatusSettings = context.getSharedPreferences("prefStatusSettings", Context.MODE_PRIVATE);

        String folderName = prefStatusSettings.getString("folderName", "WAMRStatusSaver");
        String pathPattern = "%DCIM/" + folderName + "/%";

        Uri internalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // TITLE is column 1 and is read by position below; the Audio constants name the generic
        // title and _id columns.
        String[] projection = new String[]{MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.Audio.Media.TITLE, MediaStore.Audio.AudioColumns._ID};
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? ";

        // With % at both ends the pattern also matches sub-folders and any prefix, e.g.
        // DCIM/WAMRStatusSaver/ and DCIM/WAMRStatusSaver/old/.
        Cursor cursor = context.getContentResolver().query(internalUri, projection, selection, new String[]{pathPattern}, null);
        Uri contentUri = null;

        if (cursor != null) {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID);

            // There is no break on a match, so when titles repeat, the last matching row wins.
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                long id = cursor.getLong(idColumn);

                if (name.contains(".jpg")?fileName.equals(name):(fileName.equals(name + ".jpg"))) {
                    contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                }
            }
            cursor.close();
        } else {
            Log.d("contentTesting", "Cursor null");
        }

        return contentUri;
    }

    /**
     * Same lookup over the video collection with .mp4 as the suffix, e.g. title clip matches
     * clip.mp4.
     */
    public static Uri findVideoUri(Context context, String fileName) {
        Log.d("contentTesting", "fileName : " + fileName);
        SharedPreferences prefStatusSettings = context.getSharedPreferences("prefStatusSettings", Context.MODE_PRIVATE);

        String folderName = prefStatusSettings.getString("folderName", "WAMRStatusSaver");
        String pathPattern = "%DCIM/" + folderName + "/%";

        Uri internalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.Audio.Media.TITLE, MediaStore.Audio.AudioColumns._ID};
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? ";

        Cursor cursor = context.getContentResolver().query(internalUri, projection, selection, new String[]{pathPattern}, null);
        Uri contentUri = null;

        if (cursor != null) {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID);

            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                long id = cursor.getLong(idColumn);

                Log.d("contentTesting", "name : " + name + ".mp4");


                if (name.contains(".mp4")?fileName.equals(name):(fileName.equals(name + ".mp4"))) {
                    contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                }
            }
            cursor.close();
        } else {
            Log.d("contentTesting", "Cursor null");
        }

        return contentUri;
    }

    /**
     * Builds a path ending in a slash, e.g. <external storage>/DCIM/WAMRStatusSaver/ with the
     * default name; it does not create the folder.
     */
    public static String getSaveFolder(Context context) {
        SharedPreferences prefStatusSettings = context.getSharedPreferences("prefStatusSettings", Context.MODE_PRIVATE);

        String folderName = prefStatusSettings.getString("folderName", "WAMRStatusSaver");
        Log.d("fileTesting", "request folder : " + folderName);

        return Environment.getExternalStorageDirectory() + "/DCIM/" + folderName + "/";
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and keeps every other
     * character, e.g. "acme phone" becomes "Acme Phone", "x-ray" becomes "X-ray" and "1abc"
     * becomes "1Abc"; null or empty input comes back unchanged.
     */
    public static String capitalizeWords(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        } else {
            char[] charArray = text.toCharArray();
            boolean found = false;
            StringBuilder sb = new StringBuilder();
            int length = charArray.length;
            for (int index = 0; index < length; ++index) {
                char c = charArray[index];
                // found means the current word already has its capital; only whitespace clears it,
                // so punctuation does not start a new word.
                if (!found && Character.isLetter(c)) {
                    sb.append(Character.toUpperCase(c));
                    found = true;
                } else {
                    if (Character.isWhitespace(c)) {
                        found = false;
                    }

                    sb.append(c);
                }
            }

            return sb.toString();
        }
    }

    /**
     * Formats epoch milliseconds as dd-MM-yyyy in the default time zone, and returns the empty
     * string if formatting throws.
     */
    public static String formatDate(long time) {
        try {
            Date date = new Date(time);
            return new SimpleDateFormat("dd-MM-yyyy").format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Makes sure the save folder exists, passes file and the target to a_2.b, stamps the target's
     * modified time with now, and creates a MediaScanner for the folder. An empty name falls back
     * to IMG_yyyyMMdd_HHmmss.jpg, or the VID_ form with .mp4 when isVideo is set. Only IOException
     * is caught and returns false, so a null name throws from equals and leaves the method.
     */
    public static boolean copyToSaveFolder(Context context, File file, String name, boolean isVideo) {
        boolean success = false;
        try {
            File folder = new File(StatusFileUtils.getSaveFolder(context));

            if (!folder.exists()) {
                // When mkdirs fails, mkdir is tried once and a toast is shown, but the method
                // still goes on to the copy.
                if (!folder.mkdirs()) {
                    folder.mkdir();
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
            String fileName = name;
            if (name.equals("")) {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                fileName = isVideo ? "VID_".concat(timeStamp).concat(".mp4") : "IMG_".concat(timeStamp).concat(".jpg");
            }

            File saveFile = new File(folder + File.separator + fileName);

            Log.d("fileTesting", "check 1");
            a_2.b(file, saveFile);
            Log.d("fileTesting", "check 2");

            // The result of setLastModified is ignored.
            saveFile.setLastModified(System.currentTimeMillis());

            // The MediaScanner is built only for its constructor's effect, and no reference to it
            // is kept.
            new MediaScanner(context, folder);
            success = true;

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("fileTesting", "Error Saving : " + e.getMessage());
            return false;
        }
        return success;
    }

    /**
     * Queries uri for its DISPLAY_NAME and passes the URI and that name to MediaHelper's image or
     * video save. Returns true only if nothing throws; a null cursor, an empty result or a failing
     * save returns false, and the finally block closes any cursor it opened.
     */
    public static boolean copyFromUri(Context context, Uri uri, boolean isVideo) {
        Cursor cursor = null;
        boolean success = false;

        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // The result of moveToFirst is not checked; an empty cursor makes getString throw, and
            // the catch turns that into false.
            cursor.moveToFirst();
            int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);

            String fileName = cursor.getString(nameIndex);
            Log.i("coping", "copyFileAndGetPath");

            if (isVideo) {
                MediaHelper.saveVideoFromUri(uri, fileName, context);
            } else {
                MediaHelper.saveImageFromUri(uri, fileName, context);
            }
            success = true;
        } catch (Exception e) {
            Log.i("coping", "copyFileAndGetPath " + e.getMessage());
            e.printStackTrace();
            success = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return success;
    }

    /**
     * Avoids repeating the maker when the model already starts with it, e.g. maker "acme" and
     * model "M1" give "Acme M1", while model "acme M1" gives "Acme M1" alone. The prefix check is
     * case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? capitalizeWords(model) : capitalizeWords(manufacturer) + " " + model;
    }
}
