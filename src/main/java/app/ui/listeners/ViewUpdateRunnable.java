/*
 * Runs one of four UI or lifecycle steps picked by kind: restarting the splash screen's consent
 * and ad setup, showing saved files in the status fragment, showing business statuses or an empty
 * message, or stopping a folder watcher. The splash branch resets the interstitial and app-open ad
 * state, then loads an ad straight away when consent already allows it, or arms a timeout and
 * requests a consent update. The two list branches replace the adapter each time they run and hide
 * the progress bar on every path.
 */
package app.ui.listeners;

import android.os.Handler;
import android.util.Log;

import base.BaseActivity;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.MyApplication;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.advertisements.AppOpenManagerZed;
import ads.InterstitialAdManager;
import app.adapter.DeletedFilesAdapter;
import app.adapter.SavedVideoAdapter;
import app.filescan.StatusFragment;
import app.filescan.BusinessStatusFragment;
import app.statussaver.AppUtils;
import app.ui.ActionRunnable;
import app.ui.CallbackAdapter;
import app.ui.DelegateCallback;
import kotlin.jvm.internal.Intrinsics;
import app.watchers.FolderWatcher;

import java.util.ArrayList;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    /**
     * Cast by kind: ActivitySplash for 0, StatusFragment for 1, BusinessStatusFragment for 2,
     * FolderWatcher otherwise.
     */
    public final Object target;

    public ViewUpdateRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivitySplash activitySplash = (ActivitySplash) obj;
                Intrinsics.checkNotNullParameter(activitySplash, "this$0");
                // loadCount is zeroed on the current singleton, and then the static instance is
                // cleared.
                InterstitialAdManager.getInstance().loadCount = 0;
                if (InterstitialAdManager.instance != null) {
                    InterstitialAdManager.instance = null;
                }
                ConsentInformation consentInformation = activitySplash.consentInformation;
                if (consentInformation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                } else if (consentInformation.canRequestAds()) {
                    activitySplash.showLoadingAndLoadAd();
                } else {
                    Handler handler = activitySplash.mainHandler;
                    if (handler != null) {
                        // timeoutRunnable is posted to run after 8000 ms; with no handler, no
                        // timeout is set at all.
                        handler.postDelayed(activitySplash.timeoutRunnable, 8000);
                    }
                    MyApplication myApplication = activitySplash.appInstance;
                    if (myApplication != null) {
                        AppOpenManagerZed appOpenManagerZed = myApplication.appOpenManager;
                        if (appOpenManagerZed != null) {
                            appOpenManagerZed.requestCount = 0;
                            // Dropping the cached app-open ad and zeroing requestCount resets the
                            // app-open manager next to the interstitial reset above.
                            if (appOpenManagerZed.appOpenAd != null) {
                                appOpenManagerZed.appOpenAd = null;
                            }
                        }
                    }
                    // md5AndroidId is computed twice, once for this log line and once for the
                    // debug settings builder.
                    Log.d("hashIDTest", "hash ID : ".concat(AppUtils.md5AndroidId(activitySplash)));
                    ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(activitySplash);
                    debugSettingsBuilder.setDebugGeography(1);
                    String hash2 = AppUtils.md5AndroidId(activitySplash);
                    debugSettingsBuilder.addTestDeviceHashedId(hash2);
                    debugSettingsBuilder.build();
                    ConsentRequestParameters.Builder consentRequestParametersBuilder = new ConsentRequestParameters.Builder();
                    // The request marks the user as not under the age of consent.
                    consentRequestParametersBuilder.setTagForUnderAgeOfConsent(false);
                    ConsentRequestParameters consentRequestParameters = consentRequestParametersBuilder.build();
                    consentInformation = activitySplash.consentInformation;
                    if (consentInformation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    }
                    // The update runs asynchronously; in the consent library's order,
                    // CallbackAdapter is the success listener and DelegateCallback(2) the failure
                    // listener.
                    consentInformation.requestConsentInfoUpdate(activitySplash, consentRequestParameters, new CallbackAdapter(activitySplash), new DelegateCallback(2));
                    // canRequestAds is checked again right away, so it reflects consent already
                    // stored, since the update above may not have finished.
                    consentInformation = activitySplash.consentInformation;
                    if (consentInformation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    } else if (consentInformation.canRequestAds()) {
                        activitySplash.runOnUiThread(new ActionRunnable(activitySplash, 2));
                        activitySplash.showLoadingAndLoadAd();
                    }
                }
                return;
            case 1:
                StatusFragment statusFragment = (StatusFragment) obj;
                ArrayList arrayList = statusFragment.downloadedFiles;
                // An empty list shows noFilesView (0 is VISIBLE, 8 is GONE), but a new adapter is
                // still attached so the list shows the current files, even none.
                if (arrayList.size() > 0) {
                    statusFragment.binding.noFilesView.setVisibility(8);
                } else {
                    statusFragment.binding.noFilesView.setVisibility(0);
                }
                SavedVideoAdapter savedVideoAdapter = new SavedVideoAdapter(arrayList);
                statusFragment.adapter = savedVideoAdapter;
                // Each new adapter gets its own delete-dialog listener bound to this fragment.
                savedVideoAdapter.listener = new app.filescan.DeleteDialogListener(statusFragment);
                statusFragment.binding.savedRecycler.setAdapter(savedVideoAdapter);
                statusFragment.binding.progressBar.setVisibility(8);
                return;
            case 2:
                BusinessStatusFragment statusFragment2 = (BusinessStatusFragment) obj;
                // Both the non-empty path and the empty path below hide the progress bar.
                if (statusFragment2.statusItems.size() > 0) {
                    statusFragment2.binding.messageText.setVisibility(8);
                    statusFragment2.binding.recyclerView.setVisibility(0);
                    statusFragment2.binding.statusesLayout.setVisibility(0);
                    statusFragment2.binding.messageText.setText("");
                    statusFragment2.binding.noAccessLayout.setVisibility(8);
                    // getActivity is cast to BaseActivity, so the fragment must be attached to one
                    // when this runs.
                    DeletedFilesAdapter deletedFilesAdapter = new DeletedFilesAdapter((BaseActivity) statusFragment2.getActivity(), statusFragment2.statusItems);
                    statusFragment2.binding.recyclerView.setAdapter(deletedFilesAdapter);
                    statusFragment2.binding.progressBar.setVisibility(8);
                    return;
                }
                Log.d("statusTest", "check 2.1");
                statusFragment2.binding.messageText.setVisibility(0);
                statusFragment2.binding.recyclerView.setVisibility(8);
                // noAccessLayout is set visible in the empty case, and again two lines below.
                statusFragment2.binding.noAccessLayout.setVisibility(0);
                statusFragment2.binding.messageText.setText(R.string.no_files_found);
                statusFragment2.binding.noAccessLayout.setVisibility(0);
                statusFragment2.binding.progressBar.setVisibility(8);
                return;
            default:
                FolderWatcher folderWatcher = (FolderWatcher) obj;
                // This kind alone allows a null target, which is ignored; the other kinds use the
                // target without a null check.
                if (folderWatcher != null) {
                    folderWatcher.stopWatching();
                    return;
                }
                return;
        }
    }
}
