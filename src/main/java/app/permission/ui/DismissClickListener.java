/*
 * Settings-screen click handler chosen by an action code. Code 0 opens the report-problem
 * activity, and any other value closes the fragment's feedback dialog if it is showing.
 */
package app.permission.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityReportProblem;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Uses the host activity as the intent's context; requireActivity throws if
                    // the fragment is detached.
                    fragment.startActivity(new Intent(fragment.requireActivity(), ActivityReportProblem.class));
                    return;
                }
            default:
                {
                    Dialog feedbackDialog = fragment.feedbackDialog;
                    // The null check covers a dialog that was never created. The isShowing check
                    // turns a click after the dialog has closed into a no-op.
                    if (feedbackDialog != null && feedbackDialog.isShowing()) {
                        Dialog currentDialog = fragment.feedbackDialog;
                        currentDialog.dismiss();
                    }
                    return;
                }
        }
    }

    public DismissClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
