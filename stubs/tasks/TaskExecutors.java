// Stand-in for play-services-tasks' TaskExecutors under the name the review flow uses.
package tasks;

import java.util.concurrent.Executor;

/**
 * Hands on the served main-thread executor.
 */
public final class TaskExecutors {
    public static final Executor MAIN_THREAD = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
