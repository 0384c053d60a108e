/*
 * Carries a flag and a list of MediaItemModel through a Parcel. The wire form is an int flag, an
 * int size, then each item's own parcel form. The creator reads the flag, the size, and exactly
 * that many items via MediaItemModel.CREATOR into a list pre-sized to the count. equals and
 * hashCode combine the flag with the list's own equality and hash.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EventBusImage implements Parcelable {

    public final ArrayList<MediaItemModel> imageList;

    public final boolean boolImage;

    public static final Creator<EventBusImage> CREATOR = new EventBusImageCreator();

    /**
     * imageList is stored as passed, without a null check, and hashCode and writeToParcel call
     * methods on it.
     */
    public EventBusImage(boolean boolImage, ArrayList<MediaItemModel> imageList) {
        this.boolImage = boolImage;
        this.imageList = imageList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EventBusImage == false) return false;
        if (this.boolImage != ((EventBusImage)other).boolImage) return false;
        if (!Intrinsics.areEqual(this.imageList, ((EventBusImage)other).imageList)) return false;
        return true;
    }

    public int hashCode() {
        return (this.boolImage ? 1 : 0)*31+this.imageList.hashCode();
    }

    public String toString() {
        return "EventBusImage(boolImage=" + this.boolImage + ", imageList=" + this.imageList + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.boolImage?1:0);
        ArrayList<MediaItemModel> list = this.imageList;
        // The size goes before the items so the reader knows when to stop. For three items the
        // stream is flag, 3, item, item, item.
        out.writeInt(list.size());
        for (MediaItemModel item : list) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class EventBusImageCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            int index = 0;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean flag = parcel.readInt() != 0 ? true : false;
            int count = parcel.readInt();
            ArrayList<MediaItemModel> list = new ArrayList<>(count);
            // Reads until index reaches count. With count 0 no item is read and the list stays
            // empty.
            while (index != count) {
                ++index;
                list.add(MediaItemModel.CREATOR.createFromParcel(parcel));
            }
            return new EventBusImage(flag, list);
        }

        public Object[] newArray(int size) {
            return new EventBusImage[size];
        }
    }
}
