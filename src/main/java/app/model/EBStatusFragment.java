/*
 * Bundles a completion flag with two lists of MediaItemModel and passes them through a Parcel.
 * Each list is written as its size followed by each item's own writeToParcel output. The creator
 * reads a size and then that many items through MediaItemModel.CREATOR, first for statusList and
 * then for statusDownList. MediaItemModel's reader must consume exactly what its writer produced,
 * or every later item and the second list are misread.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EBStatusFragment implements Parcelable {

    public final ArrayList<MediaItemModel> statusList;

    public final ArrayList<MediaItemModel> statusDownList;

    public final boolean boolCompleted;

    public static final Creator<EBStatusFragment> CREATOR = new EBStatusFragmentCreator();

    /**
     * Neither list is null-checked here, yet hashCode and writeToParcel both call methods on them,
     * so callers must pass non-null lists.
     */
    public EBStatusFragment(boolean boolCompleted, ArrayList<MediaItemModel> statusList, ArrayList<MediaItemModel> statusDownList) {
        this.boolCompleted = boolCompleted;
        this.statusList = statusList;
        this.statusDownList = statusDownList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EBStatusFragment == false) return false;
        if (this.boolCompleted != ((EBStatusFragment)other).boolCompleted) return false;
        if (!Intrinsics.areEqual(this.statusList, ((EBStatusFragment)other).statusList)) return false;
        if (!Intrinsics.areEqual(this.statusDownList, ((EBStatusFragment)other).statusDownList)) return false;
        return true;
    }

    public int hashCode() {
        return ((this.boolCompleted ? 1 : 0)*31+this.statusList.hashCode())*31+this.statusDownList.hashCode();
    }

    public String toString() {
        return "EBStatusFragment(boolCompleted=" + this.boolCompleted + ", statusList=" + this.statusList + ", statusDownList=" + this.statusDownList + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.boolCompleted?1:0);
        ArrayList<MediaItemModel> list = this.statusList;
        // The size prefix tells the creator how many items follow; an empty list writes just 0.
        out.writeInt(list.size());
        for (MediaItemModel item : list) {
            item.writeToParcel(out, flags);
        }
        list = this.statusDownList;
        out.writeInt(list.size());
        for (MediaItemModel item : list) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class EBStatusFragmentCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            // Counter for the second list's loop; the first list uses its own loop variable.
            int index = 0;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean completed = parcel.readInt() != 0 ? true : false;
            int count = parcel.readInt();
            ArrayList<MediaItemModel> statusList = new ArrayList<>(count);
            // The list is pre-sized to count, and the loop stops when i equals count, so a count
            // of 0 yields an empty list.
            for (int i = 0; i != count; ++i) {
                statusList.add(MediaItemModel.CREATOR.createFromParcel(parcel));
            }
            // This second size prefix is read only after every first-list item has been consumed,
            // mirroring the writer.
            count = parcel.readInt();
            ArrayList<MediaItemModel> statusDownList = new ArrayList<>(count);
            while (index != count) {
                ++index;
                statusDownList.add(MediaItemModel.CREATOR.createFromParcel(parcel));
            }
            return new EBStatusFragment(completed, statusList, statusDownList);
        }

        public Object[] newArray(int size) {
            return new EBStatusFragment[size];
        }
    }
}
