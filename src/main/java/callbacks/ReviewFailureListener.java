package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure side of the in-app review request started from the rating dialog; the failure is only
 * logged, as the rating flow goes on without a review.
 */
public final class ReviewFailureListener implements OnFailureListener {
    public final int kind;

    public ReviewFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // kind is not read. Every failure is logged the same way.
        Log.d("reviewTest", "failure : " + e.getMessage());
    }
}
