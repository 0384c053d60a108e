/*
 * Applies the same kind of view updates as ActionRunnable from a single Runnable, casting the
 * stored target to the type the action code needs. The splash branch reveals the next button. The
 * two fragment branches switch their recycler between an empty-state message and a freshly built
 * DeletedFilesAdapter, and both outcomes end the progress bar.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.util.Collections;

import base.BaseActivity;
import app.adapter.DeletedFilesAdapter;
import app.filescan.StatusFragment;
import app.filescan.BusinessStatusFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Works like ActionRunnable, but with its own numbering of actions: 1 is the splash update, 2 is
 * StatusFragment, and any other code is BusinessStatusFragment.
 */
public final class SplashActionRunnable implements Runnable {
    /**
     * Picks the branch in run(). The numbering differs from ActionRunnable's, so the same code
     * means a different target type in the two classes.
     */
    public final int action;
    /**
     * Must be of the type the action expects, or the cast in run() throws ClassCastException.
     */
    public final Object target;

    public SplashActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0 -> {
                NullBillingListener listener = (NullBillingListener) target;
                listener.getClass();
                Collections.emptyList();
                throw null;
            }
            case 1 -> {
                // Shows the next-button layout and then hides the animation. An unset
                // btnNextLayout throws before any change, and an unset lottieAnimationView throws
                // after the button is already shown.
                ActivitySplash splash = (ActivitySplash) target;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                View view = splash.btnNextLayout;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    view = splash.lottieAnimationView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                return;
            }
            case 2 -> {
                StatusFragment fragment = (StatusFragment) target;
                fragment.getClass();
                // The numbered statusTest logs show which path ran: 3 on entry, 4 for an empty
                // list, 5 for a filled one.
                Log.d("statusTest", "3");
                // Unlike ActionRunnable's StatusFragment branch, this one leaves statusesLayout
                // untouched, so it keeps its current visibility.
                if (fragment.statusItems.size() == 0) {
                    Log.d("statusTest", "4");
                    fragment.binding.messageText.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.noAccessLayout.setVisibility(View.VISIBLE);
                    fragment.binding.messageText.setText(R.string.no_files_found);
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    Log.d("statusTest", "5");
                    fragment.binding.messageText.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.noAccessLayout.setVisibility(View.GONE);
                    fragment.binding.messageText.setText("");
                    // Each run builds a new adapter over the current statusItems instead of
                    // reusing one.
                    DeletedFilesAdapter adapter = new DeletedFilesAdapter((BaseActivity) fragment.g(), fragment.statusItems);
                    fragment.binding.recyclerView.setAdapter(adapter);
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    return;
                }
            }
            // BusinessStatusFragment is driven here by its statusItems list and the shared recyclerView,
            // not by savedStatuses.
            default -> {
                BusinessStatusFragment fragment = (BusinessStatusFragment) target;
                fragment.getClass();
                Log.d("statusTest", "3");
                // Mirrors the StatusFragment branch step for step. fragment.statusAdapter is not
                // assigned here, so that field keeps whatever adapter was stored earlier, if any.
                if (fragment.statusItems.size() == 0) {
                    Log.d("statusTest", "4");
                    fragment.binding.messageText.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.noAccessLayout.setVisibility(View.VISIBLE);
                    fragment.binding.messageText.setText(R.string.no_files_found);
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    Log.d("statusTest", "5");
                    fragment.binding.messageText.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.noAccessLayout.setVisibility(View.GONE);
                    fragment.binding.messageText.setText("");
                    // The new adapter replaces whatever the shared recyclerView held, including
                    // one set by ActionRunnable on savedRecycler only if both bindings point to
                    // the same view.
                    DeletedFilesAdapter adapter = new DeletedFilesAdapter((BaseActivity) fragment.g(), fragment.statusItems);
                    fragment.binding.recyclerView.setAdapter(adapter);
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }
}
