/*
 * Storage-permission click handler chosen by an action code. Code 0 closes the rationale dialog.
 * Any other value shows an interstitial ad whose callback is a CallbackAdapter bound to this
 * fragment with code 4.
 */
package app.permission.ui;

import android.view.View;

import ads.InterstitialAdManager;
import app.events.CallbackAdapter;
import androidx.appcompat.app.AppCompatDialog;
import base.BaseActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final int action;
    public final StoragePermissionFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StoragePermissionFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    AppCompatDialog rationaleDialog = fragment.rationaleDialog;
                    // The null check covers a dialog that was never created.
                    if (rationaleDialog != null) {
                        rationaleDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    // The host activity must be a BaseActivity for the cast; requireActivity
                    // throws when the fragment is detached.
                    InterstitialAdManager.getInstance().showInterstitial((BaseActivity) fragment.requireActivity(),
                            new CallbackAdapter(fragment, 4));
                    return;
                }
        }
    }

    public RetryClickListener(StoragePermissionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
