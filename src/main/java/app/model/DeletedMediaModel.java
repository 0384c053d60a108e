/*
 * Represents one file entry by name, path, last-modified time, a selection flag and an int index.
 * It is carried through a Parcel as name, path, long, int flag, int, and the creator reads the
 * fields back in that same order. equals and hashCode cover all five fields; only indexOfDate can
 * change after construction.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedMediaModel implements Parcelable {

    public final String path;

    public final String name;

    public final long lastModified;

    public final boolean isSelected;

    /**
     * The only reassignable field, and it still takes part in equals and hashCode.
     */
    public int indexOfDate;

    public static final Creator<DeletedMediaModel> CREATOR = new DeletedMediaModelCreator();

    /**
     * The constructor takes name before path, while the fields declare path first. Both strings
     * must be non-null.
     */
    public DeletedMediaModel(String name, String path, long lastModified, boolean isSelected, int indexOfDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
        this.isSelected = isSelected;
        this.indexOfDate = indexOfDate;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DeletedMediaModel == false) return false;
        if (!Intrinsics.areEqual(this.name, ((DeletedMediaModel)other).name)) return false;
        if (!Intrinsics.areEqual(this.path, ((DeletedMediaModel)other).path)) return false;
        if (this.lastModified != ((DeletedMediaModel)other).lastModified) return false;
        if (this.isSelected != ((DeletedMediaModel)other).isSelected) return false;
        if (this.indexOfDate != ((DeletedMediaModel)other).indexOfDate) return false;
        return true;
    }

    public int hashCode() {
        // name's hash is multiplied by 31 before y0_2.f receives the path. The long time is then
        // folded by XOR of its halves (lastModified 1 contributes 1). The flag and the index
        // follow, each joined with a further multiply by 31.
        int result = this.name.hashCode() * 31;
        result = y0_2.f(this.path, result, 31);
        result = (result + (int) (this.lastModified ^ this.lastModified >>> 32)) * 31 + (this.isSelected ? 1 : 0);
        result = result*31+this.indexOfDate;
        return result;
    }

    public String toString() {
        return "DeletedMediaModel(name=" + this.name + ", path=" + this.path + ", lastModified=" + this.lastModified + ", isSelected=" + this.isSelected + ", indexOfDate=" + this.indexOfDate + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.path);
        out.writeLong(this.lastModified);
        out.writeInt(this.isSelected?1:0);
        out.writeInt(this.indexOfDate);
    }

    public static final class DeletedMediaModelCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            String path = parcel.readString();
            long lastModified = parcel.readLong();
            boolean selected = parcel.readInt() != 0 ? true : false;
            // The readInt for indexOfDate runs inside the constructor call, after the boolean,
            // matching the write order.
            return new DeletedMediaModel(name, path, lastModified, selected, parcel.readInt());
        }

        public Object[] newArray(int size) {
            return new DeletedMediaModel[size];
        }
    }
}
