/*
 * Sends a flag and a list of MediaItemModel through a Parcel. The flag is written as 1 or 0,
 * followed by the list size and each item's own parcel output. The nested creator reverses this,
 * reading exactly the stated number of items through MediaItemModel.CREATOR. Equality and hash
 * combine the flag with the list's own equals and hashCode.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EventBusOthers implements Parcelable {

    public final ArrayList<MediaItemModel> othersList;

    public final boolean boolOthers;

    public static final Parcelable.Creator<EventBusOthers> CREATOR = new EventBusOthersCreator();

    /**
     * The list is kept as given with no null check, and hashCode and writeToParcel call methods on
     * it.
     */
    public EventBusOthers(boolean boolOthers, ArrayList<MediaItemModel> othersList) {
        this.boolOthers = boolOthers;
        this.othersList = othersList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EventBusOthers == false) return false;
        if (this.boolOthers != ((EventBusOthers)other).boolOthers) return false;
        if (!Intrinsics.areEqual(this.othersList, ((EventBusOthers)other).othersList)) return false;
        return true;
    }

    public int hashCode() {
        return (this.boolOthers ? 1 : 0)*31+this.othersList.hashCode();
    }

    public String toString() {
        return "EventBusOthers(boolOthers=" + this.boolOthers + ", othersList=" + this.othersList + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.boolOthers?1:0);
        ArrayList<MediaItemModel> list = this.othersList;
        // The item count is written first so the reader can size its list and know where the items
        // end. Two items yield flag, 2, item, item.
        out.writeInt(list.size());
        for (MediaItemModel item : list) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class EventBusOthersCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            int index = 0;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean flag = parcel.readInt() != 0 ? true : false;
            int count = parcel.readInt();
            ArrayList<MediaItemModel> list = new ArrayList<>(count);
            // The loop ends when index equals count, so count 0 reads nothing. Each pass consumes
            // one full MediaItemModel from the parcel.
            while (index != count) {
                ++index;
                list.add(MediaItemModel.CREATOR.createFromParcel(parcel));
            }
            return new EventBusOthers(flag, list);
        }

        public Object[] newArray(int size) {
            return new EventBusOthers[size];
        }
    }
}
