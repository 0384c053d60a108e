/*
 * Pairs a non-null name with an optional, replaceable Bitmap and carries both through a Parcel.
 * The name is written first and the bitmap second, and the creator reads them back in that order.
 * equals and hashCode both use the two fields.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDpModel implements Parcelable {

    public final String name;

    /**
     * Not final, so the picture can be swapped after construction, which also changes equals and
     * hashCode.
     */
    public Bitmap dpPicture;

    public static final Parcelable.Creator<ChatDpModel> CREATOR = new ChatDpModelCreator();

    public ChatDpModel(String name, Bitmap dpPicture) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.dpPicture = dpPicture;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ChatDpModel == false) return false;
        if (!Intrinsics.areEqual(this.name, ((ChatDpModel)other).name)) return false;
        if (!Intrinsics.areEqual(this.dpPicture, ((ChatDpModel)other).dpPicture)) return false;
        return true;
    }

    public int hashCode() {
        // With a null picture the result is name.hashCode()*31 + 0.
        int result = this.name.hashCode();
        result = result*31+(this.dpPicture==null?0:this.dpPicture.hashCode());
        return result;
    }

    public String toString() {
        return "ChatDpModel(name=" + this.name + ", dpPicture=" + this.dpPicture + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeParcelable(this.dpPicture, flags);
    }

    public static final class ChatDpModelCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            // This class's loader lets readParcelable rebuild the Bitmap. A null written by
            // writeParcelable reads back as null.
            ClassLoader loader = ChatDpModel.class.getClassLoader();
            return new ChatDpModel(name, (Bitmap)parcel.readParcelable(loader));
        }

        public Object[] newArray(int size) {
            return new ChatDpModel[size];
        }
    }
}
