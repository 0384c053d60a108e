/*
 * Pairs a flag with a list of MediaItemModel and sends them through a Parcel. The flag goes as 1
 * or 0, then the list size, then each item in its own parcel form. The nested creator reads the
 * same sequence, pulling exactly the given number of items through MediaItemModel.CREATOR.
 * Equality and hash join the flag with the list's own equals and hashCode.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EventBusVoice implements Parcelable {

    public final boolean boolVoice;

    public final ArrayList<MediaItemModel> voiceList;

    public static final Parcelable.Creator<EventBusVoice> CREATOR = new EventBusVoiceCreator();

    /**
     * The list is taken as passed, with no null check, and hashCode and writeToParcel call methods
     * on it.
     */
    public EventBusVoice(boolean boolVoice, ArrayList<MediaItemModel> voiceList) {
        this.boolVoice = boolVoice;
        this.voiceList = voiceList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EventBusVoice == false) return false;
        if (this.boolVoice != ((EventBusVoice)other).boolVoice) return false;
        if (!Intrinsics.areEqual(this.voiceList, ((EventBusVoice)other).voiceList)) return false;
        return true;
    }

    public int hashCode() {
        return (this.boolVoice ? 1 : 0)*31+this.voiceList.hashCode();
    }

    public String toString() {
        return "EventBusVoice(boolVoice=" + this.boolVoice + ", voiceList=" + this.voiceList + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.boolVoice?1:0);
        ArrayList<MediaItemModel> list = this.voiceList;
        // Writing the size before the items lets the reader know when to stop; four items give
        // flag, 4, then four items.
        out.writeInt(list.size());
        for (MediaItemModel item : list) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class EventBusVoiceCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            int index = 0;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean flag = parcel.readInt() != 0 ? true : false;
            int count = parcel.readInt();
            ArrayList<MediaItemModel> list = new ArrayList<>(count);
            // The loop exits once index equals count, so count 0 adds nothing. Every pass consumes
            // one complete MediaItemModel.
            while (index != count) {
                ++index;
                list.add(MediaItemModel.CREATOR.createFromParcel(parcel));
            }
            return new EventBusVoice(flag, list);
        }

        public Object[] newArray(int size) {
            return new EventBusVoice[size];
        }
    }
}
