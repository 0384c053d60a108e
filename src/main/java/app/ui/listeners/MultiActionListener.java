/*
 * Acts as an ad-result callback, a swipe-to-refresh listener and a task-completion listener, each
 * expecting a different target type: onResult uses kind to pick the report-problem screen or the
 * storage permission fragment, onRefresh expects the deleted-media activity, and onComplete
 * expects the main activity. After an interstitial the counter in BillingPrefs is reset only if an
 * ad was shown, while the next screen opens either way. onComplete starts the in-app review flow
 * by launching the Play Core dialog wrapper activity with the review's pending intent.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityReportProblem;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import com.evsatix.wamr.recover.deleted.messages.wa.statussaver.ActivityStatus;
import ads.InterstitialAdManager;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.BillingPrefs;
import app.ui.DelegateCallback;
import databinding.DeletedMediaBinding;
import kotlin.jvm.internal.Intrinsics;
import review.ReviewInfo;
import review.ReviewManager;
import review.ReviewResultReceiver;

public final class MultiActionListener implements InterstitialAdManager.ResultCallback, OnCompleteListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by onResult: 0 expects ActivityReportProblem, any other value a
     * StoragePermissionFragment.
     */
    public final int kind;
    public final Object target;

    public MultiActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ads.InterstitialAdManager.ResultCallback
    public final void onResult(boolean adShown) {
        switch (this.kind) {
            case 0:
                ActivityReportProblem activityReportProblem = (ActivityReportProblem) this.target;
                Intrinsics.checkNotNullParameter(activityReportProblem, "this$0");
                if (adShown) {
                    // The instance returned is discarded; the reset itself goes through the static
                    // setUserActionCounter.
                    BillingPrefs.getInstance(activityReportProblem).getClass();
                    BillingPrefs.setUserActionCounter(0);
                }
                activityReportProblem.startActivity(new Intent(activityReportProblem, ActivityGuide_zed.class));
                return;
            default:
                StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) this.target;
                Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
                if (adShown) {
                    // The fragment's tracker must be initialised even though the reset below is
                    // static; if it is not, this throws before the next screen opens.
                    if (storagePermissionFragment.permissionTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    BillingPrefs.setUserActionCounter(0);
                }
                storagePermissionFragment.startActivity(new Intent(storagePermissionFragment.requireContext(), ActivityStatus.class));
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ActivityDeletedMedia activityDeletedMedia = (ActivityDeletedMedia) this.target;
        Intrinsics.checkNotNullParameter(activityDeletedMedia, "this$0");
        // setupAdapter rebuilds the list first, then the spinner is stopped; binding must be
        // initialised or this throws.
        activityDeletedMedia.setupAdapter();
        DeletedMediaBinding binding = activityDeletedMedia.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task reviewTask) {
        MainActivity mainActivity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(reviewTask, "task");
        // A failed request for review info ends here and no review flow starts.
        if (reviewTask.isSuccessful()) {
            Object result = reviewTask.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.getResult()");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewManager = mainActivity.reviewManager;
            Intrinsics.checkNotNull(reviewManager);
            Task reviewFlow;
            // A no-op review info gives an already completed task, so no dialog is shown but the
            // completion listener below still runs.
            if (reviewInfo.isNoOp()) {
                reviewFlow = Tasks.forResult(null);
            } else {
                // The extras carry the review's pending intent, the current system UI visibility
                // flags and a receiver built on the review manager's handler and resultTaskSource,
                // whose task becomes the flow's result.
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource resultTaskSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, resultTaskSource));
                mainActivity.startActivity(intent);
                reviewFlow = resultTaskSource.getTask();
            }
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "reviewManager!!.launchReviewFlow(this, reviewInfo)");
            // DelegateCallback(3) is attached to the task from either path.
            reviewFlow.addOnCompleteListener(new DelegateCallback(3));
        }
    }
}
