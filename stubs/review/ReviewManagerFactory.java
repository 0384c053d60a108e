// Stand-in for Play review's internal review service under the name the callers use.
package review;

import android.content.Context;

/**
 * It holds the served review manager (play review 2.0.1), which does the work.
 */
public final class ReviewManagerFactory {
    public final com.google.android.play.core.review.ReviewManager manager;

    public ReviewManagerFactory(Context context) {
        this.manager = com.google.android.play.core.review.ReviewManagerFactory.create(context);
    }
}
