// Stand-in for com.google.android.gms.tasks.TaskCompletionSource under the name the code uses; it
// is the served class.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the task of a Google API call.
 */
public class ReviewTaskSource<T> extends TaskCompletionSource<T> {
}
