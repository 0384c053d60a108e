/*
 * Carries a media entry between screens through a Parcel. CREATOR and writeToParcel must keep the
 * same field order, and the File travels as its path string and is rebuilt on read.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A media file of the messenger's folders (image, video, voice note, other file or status), with
 * its display size; parcel order is name, path, lastModified, size, flag.
 */
public final class MediaItemModel implements Parcelable {
    public final String name;
    public final File file;
    public final long lastModified;
    public final String size;
    /**
     * The only mutable field, so selection can change on a shared instance while the rest stays
     * fixed.
     */
    public boolean selected;

    public static final Creator<MediaItemModel> CREATOR = new Creator<MediaItemModel>() {
        @Override
        public MediaItemModel createFromParcel(Parcel parcel) {
            // Java evaluates these reads left to right, which is what lines them up with the write
            // order; any nonzero int reads back as selected.
            return new MediaItemModel(parcel.readString(), new File(parcel.readString()), parcel.readLong(),
                    parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public MediaItemModel[] newArray(int size) {
            return new MediaItemModel[size];
        }
    };

    public MediaItemModel(String name, File file, long lastModified, String size, boolean selected) {
        this.name = name;
        this.file = file;
        this.lastModified = lastModified;
        this.size = size;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(file.getPath());
        out.writeLong(lastModified);
        out.writeString(size);
        out.writeInt(selected ? 1 : 0);
    }
}
