/*
 * Wraps a flag and a list of MediaItemModel for passing through a Parcel. The wire form is the
 * flag as 1 or 0, the list size, then each item as written by its own writeToParcel. The creator
 * reads the flag, the size and then that many items through MediaItemModel.CREATOR into a list
 * pre-sized to the count. equals and hashCode mix the flag with the list's own equality and hash.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EventBusVideo implements Parcelable {

    public final boolean boolVideo;

    public final ArrayList<MediaItemModel> videoList;

    public static final Parcelable.Creator<EventBusVideo> CREATOR = new EventBusVideoCreator();

    /**
     * Stores the list reference without a null check; hashCode and writeToParcel both call methods
     * on it.
     */
    public EventBusVideo(boolean boolVideo, ArrayList<MediaItemModel> videoList) {
        this.boolVideo = boolVideo;
        this.videoList = videoList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EventBusVideo == false) return false;
        if (this.boolVideo != ((EventBusVideo)other).boolVideo) return false;
        if (!Intrinsics.areEqual(this.videoList, ((EventBusVideo)other).videoList)) return false;
        return true;
    }

    public int hashCode() {
        return (this.boolVideo ? 1 : 0)*31+this.videoList.hashCode();
    }

    public String toString() {
        return "EventBusVideo(boolVideo=" + this.boolVideo + ", videoList=" + this.videoList + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.boolVideo?1:0);
        ArrayList<MediaItemModel> list = this.videoList;
        // The size prefix lets the reader stop after the right number of items; one item yields
        // flag, 1, item.
        out.writeInt(list.size());
        for (MediaItemModel item : list) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class EventBusVideoCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            int index = 0;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean flag = parcel.readInt() != 0 ? true : false;
            int count = parcel.readInt();
            ArrayList<MediaItemModel> list = new ArrayList<>(count);
            // Stops when index reaches count, so a zero count leaves the list empty. Each pass
            // reads one whole MediaItemModel.
            while (index != count) {
                ++index;
                list.add(MediaItemModel.CREATOR.createFromParcel(parcel));
            }
            return new EventBusVideo(flag, list);
        }

        public Object[] newArray(int size) {
            return new EventBusVideo[size];
        }
    }
}
