package h8;

import app.student.StudentViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * State of the splash loading job: the view model it reads, its scope and the running job.
 */
public final class BillingSession {
    /**
     * Must be set before LoadPurchasesTask runs, which reads it without a null check.
     */
    public static StudentViewModel viewModel;
    public static Job job;
    public static CoroutineScope scope;
}
