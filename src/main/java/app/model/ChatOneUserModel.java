/*
 * Describes one message entry: a checkbox flag, message text, a time string and a long id. It
 * round-trips through a Parcel in the order flag, message, time, id. The creator must read in
 * exactly that order and then call the constructor, whose parameter order (message, time, id,
 * isChecked) differs from the wire order. All four fields take part in equals and hashCode.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ChatOneUserModel implements Parcelable {

    /**
     * Mutable; flipping it changes both equality and the hash.
     */
    public boolean isChecked;

    public final String message;

    public final String time;

    public final long id;

    public static final Creator<ChatOneUserModel> CREATOR = new ChatOneUserModelCreator();

    public ChatOneUserModel(String message, String time, long id, boolean isChecked) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(time, "time");
        this.isChecked = isChecked;
        this.message = message;
        this.time = time;
        this.id = id;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ChatOneUserModel == false) return false;
        if (this.isChecked != ((ChatOneUserModel)other).isChecked) return false;
        if (!Intrinsics.areEqual(this.message, ((ChatOneUserModel)other).message)) return false;
        if (!Intrinsics.areEqual(this.time, ((ChatOneUserModel)other).time)) return false;
        // The id is compared last, so this branch is reached only after every other field has
        // matched.
        if (this.id == ((ChatOneUserModel)other).id) return true;
        return false;
    }

    public int hashCode() {
        int result = (this.isChecked ? 1 : 0) * 31;
        result = y0_2.f(this.message, result, 31);
        result = y0_2.f(this.time, result, 31);
        // The long id is folded to an int by XOR of its high and low halves. For id 5 this gives
        // 5; for id 4294967297 (2^32+1) the XOR gives 4294967296, which casts to 0.
        return result + (int) (this.id ^ this.id >>> 32);
    }

    public String toString() {
        return "ChatOneUserModel(isChecked=" + this.isChecked + ", message=" + this.message + ", time=" + this.time + ", id=" + this.id + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.isChecked?1:0);
        out.writeString(this.message);
        out.writeString(this.time);
        out.writeLong(this.id);
    }

    public static final class ChatOneUserModelCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int becomes true, matching the 1/0 written by writeToParcel.
            boolean checked = parcel.readInt() != 0 ? true : false;
            String message = parcel.readString();
            String time = parcel.readString();
            long id = parcel.readLong();
            return new ChatOneUserModel(message, time, id, checked);
        }

        public Object[] newArray(int size) {
            return new ChatOneUserModel[size];
        }
    }
}
