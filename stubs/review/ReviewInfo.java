// Stand-in for Play review's ReviewInfo with its members under the names the callers use.
package review;

import android.app.PendingIntent;
import android.os.Parcel;

/**
 * The intent that shows the review dialog and whether showing it is a no-op. Both are read from the
 * served ReviewInfo through its parcel, their one public view.
 */
public final class ReviewInfo {
    private final PendingIntent pendingIntent;
    private final boolean noOp;

    public ReviewInfo(com.google.android.play.core.review.ReviewInfo info) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
            noOp = parcel.readInt() != 0;
        } finally {
            parcel.recycle();
        }
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public boolean isNoOp() {
        return noOp;
    }
}
