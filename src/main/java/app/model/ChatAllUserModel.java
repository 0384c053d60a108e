/*
 * Holds one chat-list row and moves it between Android components as a Parcel. The row has a
 * checkbox flag, a name, a message string, a count string, a time string and an optional Bitmap.
 * writeToParcel and the nested creator must keep the same wire order: int flag, name, message,
 * countMsg, time, then the bitmap. equals, hashCode and toString cover all six fields, including
 * the mutable isChecked.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAllUserModel implements Parcelable {

    /**
     * The only field the constructor does not null-check. A null bitmap goes through
     * writeParcelable/readParcelable as null and counts as 0 in hashCode.
     */
    public final Bitmap dpPic;

    public final String countMsg;

    public final String name;

    public final String message;

    public final String time;

    /**
     * The only non-final field. Changing it while the object sits in a hash-based collection
     * changes its hashCode and its equality with other rows.
     */
    public boolean isChecked;

    public static final Creator<ChatAllUserModel> CREATOR = new ChatAllUserModelCreator();

    /**
     * The parameter order differs from the wire order. All four strings must be non-null, or
     * Intrinsics throws before any field is assigned.
     */
    public ChatAllUserModel(boolean isChecked, String name, String message, String countMsg, String time, Bitmap dpPic) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(countMsg, "countMsg");
        Intrinsics.checkNotNullParameter(time, "time");
        this.isChecked = isChecked;
        this.name = name;
        this.message = message;
        this.countMsg = countMsg;
        this.time = time;
        this.dpPic = dpPic;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ChatAllUserModel == false) return false;
        if (this.isChecked != ((ChatAllUserModel)other).isChecked) return false;
        if (!Intrinsics.areEqual(this.name, ((ChatAllUserModel)other).name)) return false;
        if (!Intrinsics.areEqual(this.message, ((ChatAllUserModel)other).message)) return false;
        if (!Intrinsics.areEqual(this.countMsg, ((ChatAllUserModel)other).countMsg)) return false;
        if (!Intrinsics.areEqual(this.time, ((ChatAllUserModel)other).time)) return false;
        if (!Intrinsics.areEqual(this.dpPic, ((ChatAllUserModel)other).dpPic)) return false;
        return true;
    }

    public int hashCode() {
        // The hash starts at 31 when checked and 0 otherwise. It then goes through y0_2.f once per
        // string, in the same order as equals. The bitmap's hash (0 for null) is added last, with
        // no further multiply.
        int result = (this.isChecked ? 1 : 0) * 31;
        result = y0_2.f(this.name, result, 31);
        result = y0_2.f(this.message, result, 31);
        result = y0_2.f(this.countMsg, result, 31);
        result = y0_2.f(this.time, result, 31);
        return result + (this.dpPic==null?0:this.dpPic.hashCode());
    }

    public String toString() {
        return "ChatAllUserModel(isChecked=" + this.isChecked + ", name=" + this.name + ", message=" + this.message + ", countMsg=" + this.countMsg + ", time=" + this.time + ", dpPic=" + this.dpPic + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The boolean travels as an int, 1 or 0. The creator turns any nonzero value back into
        // true.
        out.writeInt(this.isChecked?1:0);
        out.writeString(this.name);
        out.writeString(this.message);
        out.writeString(this.countMsg);
        out.writeString(this.time);
        out.writeParcelable(this.dpPic, flags);
    }

    public static final class ChatAllUserModelCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean checked = parcel.readInt() != 0 ? true : false;
            String name = parcel.readString();
            String message = parcel.readString();
            String countMsg = parcel.readString();
            String time = parcel.readString();
            // readParcelable is given this class's loader to rebuild the Bitmap. The bitmap is
            // read last because it was written last; a null string read earlier makes the
            // constructor throw.
            ClassLoader loader = ChatAllUserModel.class.getClassLoader();
            return new ChatAllUserModel(checked, name, message, countMsg, time, (Bitmap)parcel.readParcelable(loader));
        }

        public Object[] newArray(int size) {
            return new ChatAllUserModel[size];
        }
    }
}
