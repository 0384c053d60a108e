/*
 * Lists installed apps on a screen with a search box, a dismiss button and a banner area. onCreate
 * inflates the layout, finds each required view and throws if one is absent, builds the binding,
 * and decides whether to show the banner. It then starts LoadAppsTask and sets up the RecyclerView
 * and adapter over installedApps. The task clears installedApps and shows the spinner in
 * onPreExecute, reads the package list in doInBackground, and in onPostExecute appends the results
 * and notifies the adapter. Typing in the search box gives the adapter the entries whose lowered
 * package name contains the lowered query, and onDestroy cancels the task and destroys the banner.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import app.statussaver.AppUtils;
import app.statussaver.BillingPrefs;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.listeners.SwitchClickListener;

import app.adapter.AppListAdapter;

import base.BaseActivity;

import ads.BannerAd;

import databinding.ActivityAddAppsBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import databinding.LayoutShimmerBinding;

import app.model.AppEntity;

import kotlin.text.StringsKt;

public final class ActivityAddApps extends BaseActivity {
    /**
     * Start index of the search loop in afterTextChanged; the static block sets it to 0.
     */
    public static final int INITIAL_POSITION;
    /**
     * Null until onCreate builds it. Every later read checks it and throws
     * UninitializedPropertyAccessException naming binding if it is still null.
     */
    public ActivityAddAppsBinding binding;
    /**
     * Shared by onCreate, the search watcher and LoadAppsTask: onPreExecute clears it,
     * onPostExecute appends the loaded entries, and the adapter is built over it.
     */
    public ArrayList<AppEntity> installedApps;
    public AppListAdapter adapter;
    /**
     * Kept so that onDestroy can cancel a load that is still running.
     */
    public LoadAppsTask loadTask;
    /**
     * Created in onCreate; the purchase checks call static methods of BillingPrefs, so this
     * instance is only null-checked.
     */
    public BillingPrefs permissions;
    public BannerAd adManager;

    static {
        INITIAL_POSITION = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        // Inflated with a null parent and attach false, so the root comes back unattached; it
        // becomes the content view only after every required view is found.
        View top = getLayoutInflater().inflate(R.layout.activity_add_apps, null, false);
        // i always holds the id of the lookup in progress. If a lookup returns null, the nesting
        // falls through to the end of the method, where i names the missing view; for example, if
        // et_search is absent, i is R.id.et_search when the chain stops.
        int i = R.id.btnDismiss;
        LinearLayout btnDismiss = (LinearLayout) MediaHelper.findViewByIdRecursive(top, R.id.btnDismiss);
        if (btnDismiss != null) {
            i = R.id.et_search;
            EditText etSearch = (EditText) MediaHelper.findViewByIdRecursive(top, R.id.et_search);
            if (etSearch != null) {
                i = R.id.layoutAd;
                LinearLayout layoutAd = (LinearLayout) MediaHelper.findViewByIdRecursive(top, R.id.layoutAd);
                if (layoutAd != null) {
                    i = R.id.layoutBottomAd;
                    RelativeLayout layoutBottomAd = (RelativeLayout) MediaHelper.findViewByIdRecursive(top, R.id.layoutBottomAd);
                    if (layoutBottomAd != null) {
                        i = R.id.layoutShimmer;
                        View layoutShimmer = MediaHelper.findViewByIdRecursive(top, R.id.layoutShimmer);
                        if (layoutShimmer != null) {
                            LayoutShimmerBinding bindingShimmer = LayoutShimmerBinding.bind(layoutShimmer);
                            i = R.id.layoutTop;
                            // layoutTop only has to exist; it is not stored in the binding.
                            if (((LinearLayout) MediaHelper.findViewByIdRecursive(top, R.id.layoutTop)) != null) {
                                i = R.id.progress_circular;
                                ProgressBar progress = (ProgressBar) MediaHelper.findViewByIdRecursive(top, R.id.progress_circular);
                                if (progress != null) {
                                    i = R.id.recycleViewApps;
                                    RecyclerView recycleViewApps = (RecyclerView) MediaHelper.findViewByIdRecursive(top, R.id.recycleViewApps);
                                    if (recycleViewApps != null) {
                                        // The cast assumes the inflated root is a RelativeLayout,
                                        // which is the type the binding constructor takes.
                                        RelativeLayout root = (RelativeLayout) top;
                                        this.binding = new ActivityAddAppsBinding(root, btnDismiss, etSearch, layoutAd, layoutBottomAd, bindingShimmer, progress, recycleViewApps);
                                        setContentView(root);
                                        this.installedApps = new ArrayList<>();
                                        ArrayList<AppEntity> list = this.installedApps;
                                        list.clear();
                                        permissions = new BillingPrefs(this);
                                        this.adManager = new BannerAd(this);
                                        // Banner is shown only when online and no purchase was made; otherwise the ad area is hidden
                                        showBanner:
                                        {
                                            if (AppUtils.isNetworkConnected(this)) {
                                                BillingPrefs billingPrefs = this.permissions;
                                                Intrinsics.checkNotNull(billingPrefs);
                                                if (!BillingPrefs.isPremiumPurchased()) {
                                                    BillingPrefs billingPrefs2 = this.permissions;
                                                    Intrinsics.checkNotNull(billingPrefs2);
                                                    if (!BillingPrefs.isLifetimePurchased()) {
                                                        BannerAd bannerAd = this.adManager;
                                                        Intrinsics.checkNotNull(bannerAd);
                                                        ActivityAddAppsBinding bannerBinding = this.binding;
                                                        if (bannerBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The shimmer layout from the included shimmer
                                                        // binding is passed to loadBanner together with the
                                                        // ad container.
                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bannerBinding.layoutShimmer.shimmerLayout;
                                                        bannerAd.loadBanner(bannerBinding.layoutAd, shimmerFrameLayout);
                                                        // Leaves the labeled block and skips the hide step
                                                        // below.
                                                        break showBanner;
                                                    }
                                                }
                                            }
                                            // Reached when the device is offline or either
                                            // purchase flag is set.
                                            ActivityAddAppsBinding bottomAdBinding = this.binding;
                                            if (bottomAdBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // GONE, so the hidden area takes no layout space.
                                            bottomAdBinding.layoutBottomAd.setVisibility(View.GONE);
                                        }
                                        getPackageManager();
                                        ActivityAddAppsBinding progressBinding = this.binding;
                                        if (progressBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The spinner shows until the load task
                                        // hides it in onPostExecute.
                                        progressBinding.progressCircular.setVisibility(View.VISIBLE);
                                        ArrayList<AppEntity> appList = this.installedApps;
                                        Intrinsics.checkNotNull(appList);
                                        appList.clear();
                                        // The task gets a weak reference to this activity as its
                                        // context and wraps the activity in a second weak
                                        // reference, so a pending load does not keep the activity
                                        // reachable.
                                        this.loadTask = new LoadAppsTask(new WeakReference(this), this);
                                        // onCreate does not wait for the load: the task's
                                        // onPostExecute adds the apps to installedApps, the list
                                        // the adapter below is built over, and shows the list.
                                        this.loadTask.execute(new Void[0]);
                                        // AsyncTask.execute runs onPreExecute synchronously on
                                        // this thread, and that clears installedApps again.
                                        // onPostExecute is posted to the main thread, so it cannot
                                        // run before onCreate returns. The list is therefore empty
                                        // here, and the GONE branch is taken.
                                        ArrayList<AppEntity> loadedApps = this.installedApps;
                                        Intrinsics.checkNotNull(loadedApps);
                                        // An empty list hides the list entirely instead of
                                        // showing an empty RecyclerView, until onPostExecute
                                        // shows the loaded apps.
                                        if (loadedApps.size() <= 0) {
                                            ActivityAddAppsBinding emptyBinding = this.binding;
                                            if (emptyBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            emptyBinding.recycleViewApps.setVisibility(View.GONE);
                                        } else {
                                            ActivityAddAppsBinding listBinding = this.binding;
                                            if (listBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            listBinding.recycleViewApps.setVisibility(View.VISIBLE);
                                        }
                                        ArrayList<AppEntity> adapterApps = this.installedApps;
                                        // Built before the load finishes; onPostExecute later
                                        // calls notifyDataSetChanged on this adapter.
                                        this.adapter = new AppListAdapter(this, adapterApps);
                                        ActivityAddAppsBinding layoutBinding = this.binding;
                                        if (layoutBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RecyclerView recyclerView = layoutBinding.recycleViewApps;
                                        // Vertical and not reversed, so entries run top to bottom
                                        // in list order.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                        ActivityAddAppsBinding adapterBinding = this.binding;
                                        if (adapterBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        adapterBinding.recycleViewApps.setAdapter(this.adapter);
                                        ActivityAddAppsBinding clickBinding = this.binding;
                                        if (clickBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Any click on the dismiss button goes to the listener
                                        // created here.
                                        clickBinding.btnDismiss.setOnClickListener(new SwitchClickListener(this, 0));
                                        ActivityAddAppsBinding searchBinding = this.binding;
                                        if (searchBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        searchBinding.etSearch.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public final void afterTextChanged(Editable s) {
                                                Intrinsics.checkNotNullParameter(s, "s");
                                                String text = s.toString();
                                                ArrayList filteredApps = new ArrayList();
                                                ArrayList<AppEntity> allApps = installedApps;
                                                Intrinsics.checkNotNull(allApps);
                                                int size = allApps.size();
                                                for (int i = ActivityAddApps.INITIAL_POSITION; i < size; i++) {
                                                    ArrayList<AppEntity> currentApps = installedApps;
                                                    Intrinsics.checkNotNull(currentApps);
                                                    AppEntity appEntity = currentApps.get(i);
                                                    String appName;
                                                    String lowerCase;
                                                    // A null entity or a null package leaves lowerCase
                                                    // null, and the checkNotNull below then throws
                                                    // NullPointerException.
                                                    if (appEntity != null && (appName = appEntity.appPackage) != null) {
                                                        // toLowerCase() with no argument uses the default
                                                        // locale, the same locale used for the query, so
                                                        // both sides are lowered alike before contains
                                                        // compares them with ignoreCase false.
                                                        lowerCase = appName.toLowerCase();
                                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                                                    } else {
                                                        lowerCase = null;
                                                    }
                                                    Intrinsics.checkNotNull(lowerCase);
                                                    Locale locale = Locale.getDefault();
                                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                                    // The query is lowered again for each entry; it
                                                    // gives the same result every time.
                                                    String query = text.toLowerCase(locale);
                                                    Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase(locale)");
                                                    // Only entries for which StringsKt.contains accepts the lowered
                                                    // name and query are kept.
                                                    if (StringsKt.contains(lowerCase, query, false)) {
                                                        ArrayList<AppEntity> matchApps = installedApps;
                                                        Intrinsics.checkNotNull(matchApps);
                                                        // The entry is read again by the same index i, so
                                                        // filteredApps keeps the order of installedApps.
                                                        AppEntity appEntity2 = matchApps.get(i);
                                                        Intrinsics.checkNotNull(appEntity2);
                                                        filteredApps.add(appEntity2);
                                                    }
                                                }
                                                AppListAdapter appListAdapter = adapter;
                                                // The adapter is null only before onCreate assigns
                                                // it.
                                                if (appListAdapter != null) {
                                                    // Replaces the adapter's list with the filtered one
                                                    // and leaves installedApps unchanged, so the full
                                                    // list is still there for the next edit.
                                                    // notifyDataSetChanged then redraws every row.
                                                    appListAdapter.apps = filteredApps;
                                                    appListAdapter.notifyDataSetChanged();
                                                }
                                            }

                                            @Override
                                            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                Intrinsics.checkNotNullParameter(s, "s");
                                            }

                                            @Override
                                            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                                Intrinsics.checkNotNullParameter(s, "s");
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id in i into its
        // resource name, such as one ending in id/layoutAd when the layoutAd lookup failed.
        String missingId = top.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBackPressed() {
        // finish() closes this activity directly instead of calling super.onBackPressed.
        finish();
    }

    @Override
    public final void onDestroy() {
        // cancel(true) also interrupts the worker thread. A cancelled AsyncTask gets onCancelled
        // instead of onPostExecute, so the list and views are not touched after destruction. The
        // banner is destroyed before super.onDestroy runs.
        LoadAppsTask loadAppsTask = this.loadTask;
        if (loadAppsTask != null) {
            loadAppsTask.cancel(true);
        }
        BannerAd bannerAd = this.adManager;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Raw AsyncTask, so its callbacks take and return Object and cast to Void[] and ArrayList.
     * onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a worker
     * thread.
     */
    public static final class LoadAppsTask extends AsyncTask {
        public final WeakReference<Context> contextRef;
        public final WeakReference<ActivityAddApps> activityRef;

        @Override
        public final Object doInBackground(Object[] args) {
            Void[] params = (Void[]) args;
            Intrinsics.checkNotNullParameter(params, "p0");
            // If the context has been collected, get returns null; checkNotNull inside the try
            // then throws, and the catch turns that into an empty result.
            Context context = contextRef.get();
            ArrayList arrayList = new ArrayList();
            arrayList.clear();
            try {
                Intrinsics.checkNotNull(context);
                // GET_META_DATA asks the package manager to include each app's meta-data in the
                // returned entries.
                List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
                Intrinsics.checkNotNullExpressionValue(installedApplications, "pm.getInstalledApplicati\u2026ageManager.GET_META_DATA)");
                for (ApplicationInfo applicationInfo : installedApplications) {
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageInfo");
                    // The test parses as updated-system OR (not system AND installed), since &&
                    // binds tighter than ||. A preinstalled app that was never updated has
                    // FLAG_SYSTEM set and FLAG_UPDATED_SYSTEM_APP clear, so it is skipped; a user
                    // app with FLAG_SYSTEM clear and FLAG_INSTALLED set is kept. One fixed package
                    // name is excluded either way.
                    int flags = applicationInfo.flags;
                    // Updated system apps, or non-system apps that are installed
                    if (((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || (flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (flags & ApplicationInfo.FLAG_INSTALLED) != 0)
                            && !applicationInfo.packageName.equals("com.whatsapp")) {
                        String packageName = applicationInfo.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName, "packageInfo.packageName");
                        arrayList.add(new AppEntity(packageName, 6));
                    }
                }
            } catch (Exception e) {
                // Any exception ends the loop, but the entries added before it are still returned.
                e.printStackTrace();
                Log.d("appstest", "Error :" + e.getMessage());
            }
            // Never null; it is empty when nothing matched or when the lookup failed before any
            // entry was added.
            return arrayList;
        }

        @Override
        public final void onPostExecute(Object obj) {
            ArrayList<AppEntity> result = (ArrayList) obj;
            super.onPostExecute(result);
            // The weak reference is null once the activity has been collected, and then the result
            // is dropped.
            ActivityAddApps activityAddApps = activityRef.get();
            if (activityAddApps != null) {
                ActivityAddAppsBinding activityAddAppsBinding = activityAddApps.binding;
                if (activityAddAppsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressView = activityAddAppsBinding.progressCircular;
                if (progressView != null) {
                    // Ends the loading state started in onPreExecute.
                    progressView.setVisibility(View.GONE);
                }
                // Appends instead of replacing and relies on onPreExecute having cleared the list.
                // Visibility follows the result, so an empty result keeps the list hidden.
                activityAddApps.installedApps.addAll(result);
                activityAddAppsBinding.recycleViewApps.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
            }
            if (activityAddApps != null) {
                AppListAdapter appListAdapter = activityAddApps.adapter;
                if (appListAdapter != null) {
                    // The adapter holds installedApps, so it shows the loaded apps once notified.
                    appListAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public final void onPreExecute() {
            // Runs inside execute, so in onCreate it clears installedApps and shows the spinner
            // before the code after execute checks the list.
            ActivityAddApps activityAddApps = activityRef.get();
            if (activityAddApps != null) {
                ArrayList<AppEntity> apps = activityAddApps.installedApps;
                if (apps != null) {
                    apps.clear();
                }
            }
            if (activityAddApps != null) {
                ActivityAddAppsBinding activityAddAppsBinding = activityAddApps.binding;
                if (activityAddAppsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressView = activityAddAppsBinding.progressCircular;
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * contextRef keeps the given reference, and activityRef wraps the activity in a new weak
         * reference. The activity must not be null; it is checked under the name addContact.
         */
        public LoadAppsTask(WeakReference<Context> weakReference, ActivityAddApps activityAddApps) {
            Intrinsics.checkNotNullParameter(activityAddApps, "addContact");
            this.contextRef = weakReference;
            this.activityRef = new WeakReference<>(activityAddApps);
        }
    }
}
