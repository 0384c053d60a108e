/*
 * Holds process-wide static lists of media models that screens fill and read. Fields with no
 * initializer stay null until some caller assigns them. The global* lists start empty.
 * ImageListHolder gives checked access to imagesFinalDate.
 */
package app.statussaver;

import java.util.ArrayList;

import app.model.ChatDpModel;
import app.model.DateSetImageModel;
import app.model.DeletedMediaModel;
import app.model.ImageModel;
import app.model.MediaItemModel;
import app.model.VideoModel;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLists {
    /**
     * These fields start as null; code reading them before assignment gets a NullPointerException.
     */
    public static ArrayList<VideoModel> videosDownloaded;
    public static ArrayList<VideoModel> videosSaved;
    public static ArrayList<ChatDpModel> videosList;
    public static ArrayList<ImageModel> imagesTemp;
    public static ArrayList<ImageModel> imagesSaved;
    public static ArrayList<ImageModel> imagesDownloaded;
    public static ArrayList<ImageModel> imagesList;
    public static ArrayList<DateSetImageModel> imagesFinalDate;
    public static ArrayList<DeletedMediaModel> statusesList;
    /** Profile pictures by chat name; null until loaded (a Kotlin lateinit). */
    public static ArrayList<ChatDpModel> profilePicList;
    public static ArrayList<ChatDpModel> items;
    /** Media found in the messenger's folders, filled by MediaRegistry.MediaScanner.collect*. */
    public static ArrayList<MediaItemModel> globalImageList = new ArrayList<>();
    public static ArrayList<MediaItemModel> globalVideoList = new ArrayList<>();
    public static ArrayList<MediaItemModel> globalVoiceList = new ArrayList<>();
    public static ArrayList<MediaItemModel> globalOtherFilesList = new ArrayList<>();
    public static ArrayList<MediaItemModel> globalStatusList = new ArrayList<>();
    public static ArrayList<MediaItemModel> globalStatusDownList = new ArrayList<>();

    public static final class ImageListHolder {
        /**
         * Returns the shared list itself, not a copy, so changes by the caller are seen
         * everywhere.
         */
        public static ArrayList getImagesFinalDate() {
            ArrayList<DateSetImageModel> arrayList = MediaLists.imagesFinalDate;
            if (arrayList != null) {
                return arrayList;
            }
            // This call always throws, so the throw null after it is never reached; it only ends
            // the method for Java's return checking.
            Intrinsics.throwUninitializedPropertyAccessException("imagesFinalDate");
            throw null;
        }
    }
}
