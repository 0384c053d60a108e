// Stand-in for Play review's ReviewManager implementation under the name the callers use.
package review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * requestReviewFlow() hands on to the served review manager and gives its answer as a ReviewInfo of
 * this package. With no Play Store here, the served manager fails the request, so no review is
 * shown. handler is the main-thread handler the review dialog reports back on.
 */
public final class ReviewManager {
    public final ReviewManagerFactory factory;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewManagerFactory factory) {
        this.factory = factory;
    }

    public Task requestReviewFlow() {
        return factory.manager.requestReviewFlow().onSuccessTask(info -> Tasks.forResult(new ReviewInfo(info)));
    }
}
