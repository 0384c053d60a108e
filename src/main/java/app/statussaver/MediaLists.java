package app.statussaver;

import java.util.ArrayList;

import app.model.ChatDpModel;
import app.model.DateSetImageModel;
import app.model.DeletedMediaModel;
import app.model.ImageModel;
import app.model.VideoModel;

/**
 * App-wide static media lists. They start null until assigned.
 */
public final class MediaLists {
    public static ArrayList<VideoModel> videosDownloaded;
    public static ArrayList<VideoModel> videosSaved;
    public static ArrayList<ChatDpModel> videosList;
    public static ArrayList<ImageModel> imagesTemp;
    public static ArrayList<ImageModel> imagesSaved;
    public static ArrayList<ImageModel> imagesDownloaded;
    public static ArrayList<ImageModel> imagesList;
    public static ArrayList<DateSetImageModel> imagesFinalDate;
    public static ArrayList<DeletedMediaModel> statusesList;

    public static final class ImageListHolder {
        /**
         * Throws if imagesFinalDate has not been set yet, instead of returning null.
         */
        public static ArrayList getImagesFinalDate() {
            ArrayList<DateSetImageModel> arrayList = MediaLists.imagesFinalDate;
            if (arrayList != null) {
                return arrayList;
            }
            p9.Intrinsics.k("imagesFinalDate");
            throw null;
        }
    }
}
