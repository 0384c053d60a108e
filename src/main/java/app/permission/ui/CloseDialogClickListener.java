/*
 * Click handler for the storage-permission screen, whose behaviour is fixed by an action code
 * given at construction. Code 0 closes the fragment's storage dialog. Any other code shows an
 * interstitial ad through the shared ad manager, with a purchase-result listener bound to the same
 * fragment.
 */
package app.permission.ui;

import android.view.View;

import ads.InterstitialAdManager;
import app.ui.listeners.PurchaseResultListener;
import androidx.appcompat.app.AppCompatDialog;
import base.BaseActivity;

public final class CloseDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 is special, so 1, 2 or any other value takes the ad branch.
     */
    public final int action;
    public final StoragePermissionFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StoragePermissionFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    AppCompatDialog permissionDialog = fragment.storageDialog;
                    // The null check covers a click that arrives before the dialog has been
                    // created.
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    // The cast requires the host activity to be a BaseActivity, or a
                    // ClassCastException is thrown. requireActivity throws if the fragment is
                    // detached.
                    InterstitialAdManager.getInstance().showInterstitial((BaseActivity) fragment.requireActivity(),
                            new PurchaseResultListener(fragment));
                    return;
                }
        }
    }

    public CloseDialogClickListener(StoragePermissionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
