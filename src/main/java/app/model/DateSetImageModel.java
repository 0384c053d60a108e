/*
 * Groups counters for one date string: a selection flag, a total item count, a selected item count
 * and an extra count. They go through a Parcel as the string followed by four ints. The creator
 * reads the same five values in the same order, feeding the fifth read straight into the
 * constructor's last argument, so writer and reader must change together. equals and hashCode
 * compare all five fields, and two of them (totalDateItem, extraItems) can be reassigned after
 * construction.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetImageModel implements Parcelable {

    public final String dateFinalModify;

    public final boolean isDateSelected;

    public final int totalSelectedItems;

    /**
     * Mutable, unlike totalSelectedItems. Reassigning it or totalDateItem changes equality and the
     * hash.
     */
    public int extraItems;

    public int totalDateItem;

    public static final Creator<DateSetImageModel> CREATOR = new DateSetImageModelCreator();

    /**
     * Only dateFinalModify is null-checked; the ints accept any value, including negatives.
     */
    public DateSetImageModel(String dateFinalModify, boolean isDateSelected, int totalDateItem, int totalSelectedItems, int extraItems) {
        Intrinsics.checkNotNullParameter(dateFinalModify, "dateFinalModify");
        this.dateFinalModify = dateFinalModify;
        this.isDateSelected = isDateSelected;
        this.totalDateItem = totalDateItem;
        this.totalSelectedItems = totalSelectedItems;
        this.extraItems = extraItems;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DateSetImageModel == false) return false;
        if (!Intrinsics.areEqual(this.dateFinalModify, ((DateSetImageModel)other).dateFinalModify)) return false;
        if (this.isDateSelected != ((DateSetImageModel)other).isDateSelected) return false;
        if (this.totalDateItem != ((DateSetImageModel)other).totalDateItem) return false;
        if (this.totalSelectedItems != ((DateSetImageModel)other).totalSelectedItems) return false;
        if (this.extraItems != ((DateSetImageModel)other).extraItems) return false;
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain over every field in equals order. With string hash h, selected
        // true and counts 3, 2, 1, the result is (((h*31+1)*31+3)*31+2)*31+1, wrapping on int
        // overflow.
        int result = this.dateFinalModify.hashCode();
        result = result*31+(this.isDateSelected ? 1 : 0);
        result = result*31+this.totalDateItem;
        result = result*31+this.totalSelectedItems;
        result = result*31+this.extraItems;
        return result;
    }

    public String toString() {
        return "DateSetImageModel(dateFinalModify=" + this.dateFinalModify + ", isDateSelected=" + this.isDateSelected + ", totalDateItem=" + this.totalDateItem + ", totalSelectedItems=" + this.totalSelectedItems + ", extraItems=" + this.extraItems + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.dateFinalModify);
        out.writeInt(this.isDateSelected?1:0);
        out.writeInt(this.totalDateItem);
        out.writeInt(this.totalSelectedItems);
        out.writeInt(this.extraItems);
    }

    public static final class DateSetImageModelCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String dateFinalModify = parcel.readString();
            boolean dateSelected = parcel.readInt() != 0 ? true : false;
            int totalDateItem = parcel.readInt();
            int totalSelectedItems = parcel.readInt();
            // The fifth readInt runs as the constructor's last argument, after the other four
            // reads, so it picks up extraItems.
            return new DateSetImageModel(dateFinalModify, dateSelected, totalDateItem, totalSelectedItems, parcel.readInt());
        }

        public Object[] newArray(int size) {
            return new DateSetImageModel[size];
        }
    }
}
