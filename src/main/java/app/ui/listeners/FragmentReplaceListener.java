/*
 * Callback run when an interstitial ad attempt ends. Whatever the result, it swaps the given
 * fragment into the main activity's flFragment container. Before that, if an ad was shown and the
 * activity has an ad manager, it resets the shared action counter to 0.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import ads.InterstitialAdManager;
import app.statussaver.BillingPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentReplaceListener implements InterstitialAdManager.ResultCallback {
    public final MainActivity activity;
    public final Fragment fragment;

    public FragmentReplaceListener(MainActivity mainActivity, Fragment fragment2) {
        this.activity = mainActivity;
        this.fragment = fragment2;
    }

    @Override
    public final void onResult(boolean adShown) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Fragment fragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment2, "$fragment");
        if (adShown && mainActivity.interstitialAdManager != null) {
            BillingPrefs.setUserActionCounter(0);
        }
        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        supportFragmentManager.getClass();
        // replace removes whatever fragment is already in the container. No addToBackStack is
        // made, so Back doesn't return to the old fragment, and commit applies the change
        // asynchronously.
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        backStackRecord.replace(R.id.flFragment, fragment2);
        backStackRecord.commit();
    }
}
