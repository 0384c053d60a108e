/*
 * Inflates activity_terms and binds its accept button and the two text views through a private
 * constructor that only inflate reaches. Each view is found recursively under the root and then
 * cast. A missing ID throws NullPointerException with the resource name, and a view of the wrong
 * class throws ClassCastException.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.MediaHelper;

/** View binding of activity_terms, the terms screen of TermsAndConditions. */
public final class ActivityTermsBinding {
    public final LinearLayout root;
    public final Button btnAccept;
    public final TextView tvPrivacy;
    public final TextView tvTerms;

    private ActivityTermsBinding(View root) {
        this.root = (LinearLayout) root;
        this.btnAccept = (Button) find(root, R.id.btnAccept);
        this.tvPrivacy = (TextView) find(root, R.id.tvPrivacy);
        this.tvTerms = (TextView) find(root, R.id.tvTerms);
    }

    /**
     * The root is inflated detached; the caller attaches it, for example through setContentView.
     */
    public static ActivityTermsBinding inflate(LayoutInflater inflater) {
        return new ActivityTermsBinding(inflater.inflate(R.layout.activity_terms, null, false));
    }

    private static View find(View root, int id) {
        View view = MediaHelper.findViewByIdRecursive(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
