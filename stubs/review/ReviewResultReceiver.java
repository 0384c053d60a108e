// Stand-in for Play review's internal result receiver.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the review-flow task when the review dialog reports back.
 */
public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource resultTaskSource;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource resultTaskSource) {
        super(handler);
        this.resultTaskSource = resultTaskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        resultTaskSource.trySetResult(null);
    }
}
