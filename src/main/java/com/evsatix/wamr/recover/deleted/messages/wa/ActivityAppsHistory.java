/*
 * Shows the stored history entries for one installed app, named by the "pkg" intent extra, and
 * lets the user select entries, with a delete button shown while any are selected. onCreate
 * inflates the layout, checks that each required view exists and binds them, then labels the title
 * with the app's name. It then observes the DAO's LiveData for that package and wires the
 * adapter's selection callback and the click listeners. Selection state is spread across the
 * adapter, the selectedList, selectedCount and allSelected fields, and the two nested AsyncTask
 * classes, which change adapter entries in the background and update views in onPostExecute. A
 * back press first drops an active selection, detected by the delete button being shown, and
 * finishes only when none is showing.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import app.adapter.ContactAdapter;
import app.history.db.AppViewModel;
import app.model.AppHistoryEntry;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.ResultObserver;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import base.BaseActivity;

import databinding.AppsHistoryBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAppsHistory extends BaseActivity {
    /**
     * Created in onCreate; methods that reach it while null throw
     * UninitializedPropertyAccessException through Intrinsics rather than failing later.
     */
    public ContactAdapter adapter;
    public List<AppHistoryEntry> historyItems;
    /**
     * Running count of selected rows: the selection callback raises and lowers it,
     * SelectedItemsTask sets it to its result size, and onBackPressed returns it to
     * DEFAULT_SELECTED.
     */
    public int selectedCount;
    public AppViewModel viewModel;
    public AppsHistoryBinding binding;
    /**
     * Starts empty and is replaced wholesale, either by the list handed to onSelectionChanged or
     * by SelectedItemsTask's result, so it refers to that list rather than holding a copy.
     */
    public List<AppHistoryEntry> selectedList = new ArrayList<>();

    /**
     * True only while selectedCount equals the size of the callback's list; it is set together
     * with the select-all label's text.
     */
    public boolean allSelected;

    public PackageManager packageManager;
    /**
     * Value that selectedCount is reset to when a back press cancels the selection.
     */
    public static final int DEFAULT_SELECTED = 0 ;

    /**
     * Inflation, binding and the content view come first because every later step reaches the
     * views through getBinding, which throws until binding is assigned.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved language is applied before the layout is inflated and before any getString
        // call below.
        LanguageUtils.LocaleHelper.loadSavedLanguage(ActivityAppsHistory.this);
        // Inflated without a parent and not attached; the root is later cast to RelativeLayout for
        // the binding and set as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_apps_history, null, false);
        AppsHistoryBinding inflatedBinding = null;
        // Each required view is looked up in turn; the first missing one is reported by its id
        int missingId = R.id.deletebtn;
        LinearLayout deleteBtn = (LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.deletebtn);
        if (deleteBtn != null) {
            missingId = R.id.img_back;
            ImageView imgBack = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.img_back);
            if (imgBack != null) {
                missingId = R.id.layoutSelect;
                LinearLayout layoutSelect = (LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutSelect);
                if (layoutSelect != null) {
                    missingId = R.id.layoutTitle;
                    // layoutTitle, lottieAnimationView and textCheck must be present too, but they
                    // are only tested and not stored in the binding.
                    if ((RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutTitle) != null) {
                        missingId = R.id.lottieAnimationView;
                        if ((LottieAnimationView) MediaHelper.findViewByIdRecursive(view, R.id.lottieAnimationView) != null) {
                            missingId = R.id.recycleViewHistory;
                            RecyclerView recycleViewHistory = (RecyclerView) MediaHelper.findViewByIdRecursive(view,
                                    R.id.recycleViewHistory);
                            if (recycleViewHistory != null) {
                                missingId = R.id.select_all;
                                TextView selectAll = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.select_all);
                                if (selectAll != null) {
                                    missingId = R.id.textCheck;
                                    if ((TextView) MediaHelper.findViewByIdRecursive(view, R.id.textCheck) != null) {
                                        missingId = R.id.txtNoHistory;
                                        LinearLayout txtNoHistory = (LinearLayout) MediaHelper.findViewByIdRecursive(view,
                                                R.id.txtNoHistory);
                                        if (txtNoHistory != null) {
                                            missingId = R.id.txt_selected;
                                            TextView txtSelected = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                    R.id.txt_selected);
                                            if (txtSelected != null) {
                                                missingId = R.id.txtTitle;
                                                TextView txtTitle = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                        R.id.txtTitle);
                                                if (txtTitle != null) {
                                                    inflatedBinding = new AppsHistoryBinding((RelativeLayout) view,
                                                            deleteBtn, imgBack, layoutSelect, recycleViewHistory,
                                                            selectAll, txtNoHistory, txtSelected, txtTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When binding is null, missingId holds the id of the lookup that failed; with deletebtn
        // found and img_back absent it was last set to R.id.img_back, so the exception names that
        // view and onCreate stops.
        if (inflatedBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflatedBinding;
        setContentView(getBinding().root);
        getSharedPreferences("rating", Context.MODE_PRIVATE);
        // ViewModelProvider(this) scopes AppViewModel to this activity, so the same instance comes
        // back after a configuration change.
        ViewModel model = new ViewModelProvider(this).get(AppViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026mDBViewModel::class.java)");
        AppViewModel dBViewModel = (AppViewModel) model;
        this.viewModel = dBViewModel;
        packageManager = getPackageManager();
        this.adapter = new ContactAdapter(this);

        this.historyItems = new ArrayList<>();
        // pkg is null when the extra is absent; Intrinsics.checkNotNull then throws a
        // NullPointerException, which the catch below logs just like an unknown package from
        // getApplicationInfo, leaving applicationInfo2 null.
        String pkg = getIntent().getStringExtra("pkg");
        ApplicationInfo applicationInfo2 = null;

        try {
            ApplicationInfo applicationInfo;
            PackageManager packageManager2 = this.packageManager;
            if (packageManager2 != null) {
                Intrinsics.checkNotNull(pkg);
                applicationInfo = packageManager2.getApplicationInfo(pkg, 0);
            } else {
                applicationInfo = null;
            }
            applicationInfo2 = applicationInfo;
        } catch (Exception e) {
            Log.d("pkgError", "Error : " + e.getMessage());
        }

        // A resolved package shows its application label; any failure above, such as a package
        // that is not installed or a missing extra, shows "Unknown" instead.
        getBinding().txtTitle.setText(applicationInfo2 != null
                ? (packageManager != null ? packageManager.getApplicationLabel(applicationInfo2) : null)
                : "Unknown");

        AppViewModel dBViewModel2 = this.viewModel;
        // Throws UninitializedPropertyAccessException when viewModel is unset, so the DAO is never
        // reached through a null model.
        if (dBViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            dBViewModel2 = null;
        }
        // The query is keyed by the same pkg string; observing with this activity as owner ties
        // delivery to its lifecycle, and a null LiveData is simply not observed.
        LiveData<List<AppHistoryEntry>> historyLiveData = dBViewModel2.dao.observeHistoryByPackage(pkg);
        if (historyLiveData != null) {
            historyLiveData.observe(this, new ResultObserver(this));
        }

        // Rows are listed top to bottom, not reversed.
        getBinding().recycleViewHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        getBinding().recycleViewHistory.setAdapter(this.adapter);
        getBinding().imgBack.setOnClickListener(new ActionClickListener(this, 0));

        ContactAdapter contactAdapter = this.adapter;
        if (contactAdapter != null) {
            // The callback counts toggles rather than recounting the list: a check raises the
            // count only while it is at most list.size(), and an uncheck lowers it only above
            // zero, so it never goes negative. Example: with a list of 3 and a count of 2, a check
            // makes 3, matching the size, so the label switches to txt_unselectall and allSelected
            // becomes true.
            contactAdapter.listener = new ContactAdapter.SelectionListener() {
                @Override
                public final void onSelectionChanged(List list, boolean checked) {
                    Intrinsics.checkNotNull(list);

                    selectedList = list;
                    if (checked && selectedCount <= list.size()) {
                        selectedCount++;
                    }
                    if (!checked && selectedCount > 0) {
                        selectedCount--;
                    }

                    if (selectedCount == list.size()) {
                        getBinding().selectAll.setText(getString(R.string.txt_unselectall));
                        allSelected = true;
                    } else {
                        getBinding().selectAll.setText(getString(R.string.txt_selectall));
                        allSelected = false;
                    }

                    // The label is the txt_selecteditems string followed directly by the count in
                    // parentheses, e.g. "(2)" for two rows.
                    getBinding().txtSelected.setText(getString(R.string.txt_selecteditems) + "(" + selectedCount + ")");

                    // A positive count shows the delete button; zero blanks the label and hides
                    // the button, which onBackPressed later reads as no active selection.
                    if(selectedCount > 0){
                        getBinding().txtSelected.setText(getString(R.string.txt_selecteditems) + "(" + selectedCount + ")");
                        getBinding().deleteBtn.setVisibility(View.VISIBLE);
                    }else if (selectedCount == 0) {
                        getBinding().txtSelected.setText("");
                        getBinding().deleteBtn.setVisibility(View.GONE);
                    }
                }
            };
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        getBinding().deleteBtn.setOnClickListener(new DialogClickListener(this, 0));
        getBinding().selectAll.setOnClickListener(new ClickDispatcher(this, 0));

    }


    // Clears the selection in the adapter and returns the entries that were selected
    public static final class ClearSelectionTask extends AsyncTask<List<? extends AppHistoryEntry>, Void, List<? extends AppHistoryEntry>> {
        /**
         * Weak references let a running task hold the binding, adapter and context without keeping
         * them alive; each get() may return null and is checked before use.
         */
        public final WeakReference<AppsHistoryBinding> bindingRef;
        public final WeakReference<ContactAdapter> adapterRef;
        public final WeakReference<Context> contextRef;

        public ClearSelectionTask(WeakReference<Context> contextRef, WeakReference<AppsHistoryBinding> bindingRef, WeakReference<ContactAdapter> adapterRef) {
            this.contextRef = contextRef;
            this.bindingRef = bindingRef;
            this.adapterRef = adapterRef;
        }
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            contextRef.get();
        }

        @Override
        public final List<? extends AppHistoryEntry> doInBackground(List<? extends AppHistoryEntry>... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            ContactAdapter adapter = adapterRef.get();
            List listItems = new ArrayList();

            // Only the flags are cleared on this worker thread; onPostExecute resets the marks
            // and redraws the rows on the main thread.
            if (adapter != null) {
                adapter.clearSelection();
            }

            List<? extends AppHistoryEntry> list = params[0];
            Intrinsics.checkNotNull(list);
            int size = list.size();

            for (int i = 0; i < size; i++) {
                List<? extends AppHistoryEntry> llist = params[0];
                AppHistoryEntry itemEntry = llist != null ? llist.get(i) : null;
                Intrinsics.checkNotNull(itemEntry);
                AppHistoryEntry entry = itemEntry;

                if (entry.selected) {
                    List<? extends AppHistoryEntry> llist2 = params[0];
                    AppHistoryEntry itemEntry2 = llist2 != null ? llist2.get(i) : null;
                    Intrinsics.checkNotNull(itemEntry2);
                    AppHistoryEntry entry2 = itemEntry2;

                    listItems.add(entry2);
                }
            }

            return listItems;
        }

        @Override
        public final void onPostExecute(List<? extends AppHistoryEntry> modelList) {
        // The label is cleared even when the adapter is gone, since the binding is fetched and
        // checked separately.
        Intrinsics.checkNotNullParameter(modelList, "modelList");

        AppsHistoryBinding binding = this.bindingRef.get();
        ContactAdapter adapter = this.adapterRef.get();
        Context context = this.contextRef.get();

            if (binding != null) {
                binding.txtSelected.setText("");
            }

            // A collected adapter means the screen is gone, with nothing left to reset.
            if (adapter == null) {
                return;
            }

            adapter.resetSelection();
            if (binding != null) {
                binding.deleteBtn.setVisibility(View.GONE);
            }
            adapter.clearSelection();
            adapter.resetSelection();

    }
    }

    // Marks every entry in the adapter as selected and returns the selected entries
    public static final class SelectedItemsTask extends AsyncTask<List<? extends AppHistoryEntry>, Void, List<? extends AppHistoryEntry>> {
        public final WeakReference<AppsHistoryBinding> bindingRef;
        public final WeakReference<ContactAdapter> adapterRef;
        /**
         * Held weakly like the other two, so the task writes selectedList and selectedCount back
         * only while the activity still exists.
         */
        public final WeakReference<ActivityAppsHistory> activityRef;
        public SelectedItemsTask(WeakReference<ActivityAppsHistory> activityRef, WeakReference<AppsHistoryBinding> bindingRef, WeakReference<ContactAdapter> adapterRef) {
            this.activityRef = activityRef;
            this.bindingRef = bindingRef;
            this.adapterRef = adapterRef;
        }
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            activityRef.get();
        }

        @Override
        public final List<? extends AppHistoryEntry> doInBackground(List<? extends AppHistoryEntry>... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            ContactAdapter adapter = adapterRef.get();
            List listItems = new ArrayList();

            // The first pass sets selected and the second sets isEnabled on every adapter entry;
            // with no adapter or no entries both passes do nothing.
            if (adapter != null) {
                int i = 0;
                int size = adapter.items.size();
                while (i < size) {
                    adapter.items.get(i).selected = true;
                    i++;
                }
            }

            if (adapter != null) {
                int i2 = 0;
                while (i2 < adapter.items.size()) {
                    adapter.items.get(i2).isEnabled = true;
                    i2++;
                }
            }

            // Logs the size of the passed list, or null when none was passed.
            Log.d("testingListSelected","original size : " + ((params[0])!=null? params[0].size(): null));

            List<? extends AppHistoryEntry> list = params[0];
            Intrinsics.checkNotNull(list);
            int size2 = list.size();

            // Keeps entries of params[0] whose selected flag is true; the passes above changed the
            // adapter's entries, so an entry here counts only if it is one of those objects or was
            // already selected. Five passed entries, all selected, give a result of five.
            for (int i3 = 0; i3 < size2; i3++) {
                List<? extends AppHistoryEntry> llist = params[0];
                AppHistoryEntry itemEntry = llist != null ? llist.get(i3) : null;
                Intrinsics.checkNotNull(itemEntry);
                AppHistoryEntry entry = itemEntry;

                if (entry.selected) {
                    Log.d("testingListSelected","is selected");
                    List<? extends AppHistoryEntry> llist2 = params[0];
                    AppHistoryEntry itemEntry2 = llist2 != null ? llist2.get(i3) : null;
                    Intrinsics.checkNotNull(itemEntry2);
                    AppHistoryEntry entry2 = itemEntry2;

                    listItems.add(entry2);

                } else {
                    Log.d("testingListSelected","not selected");
                }
            }
            Log.d("testingListSelected","size : " + (listItems.size()));
            return listItems;
        }

        @Override
        public final void onPostExecute(List<? extends AppHistoryEntry> listItems) {
            Intrinsics.checkNotNullParameter(listItems, "listItems");

            AppsHistoryBinding binding = this.bindingRef.get();
            ActivityAppsHistory context = this.activityRef.get();
            ContactAdapter adapter = this.adapterRef.get();

            // The rows are redrawn here, on the main thread, and the selection is stored for the
            // delete button; the click that started the task does not wait for it.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (context != null) {
                context.selectedList = (List) listItems;
                context.selectedCount = listItems.size();
            }

            // An empty result leaves the delete button and label as they were; a non-empty one
            // shows the button and sets the label to txt_selecteditems, a space and the count,
            // e.g. " (5)".
            if (!listItems.isEmpty()) {
                Object obj = null;
                View linearLayout = binding != null ? binding.deleteBtn : null;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }

                // Without the binding there is no label to write, so the method ends after the
                // button step.
                if (binding == null) {
                    return;
                }
                String string = (context != null ? context.getString(R.string.txt_selecteditems) : obj) + " (" + listItems.size() + ')';
                binding.txtSelected.setText(string);
                Log.d("selectTesting",(context != null ? context.getString(R.string.txt_selecteditems) : obj) + " (" + listItems.size() + ')');
            }
        }
    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back first undoes a selection: the label, select-all text, adapter state, allSelected and
     * selectedCount return to their defaults and the list is redrawn; only with no selection
     * showing does it finish the activity.
     */
    @Override
    public final void onBackPressed() {
        // isShown is true only when the delete button and all its ancestors are visible, which
        // here marks an active selection.
        if(getBinding().deleteBtn.isShown()){
            getBinding().txtSelected.setText("");

            getBinding().selectAll.setText(getString(R.string.txt_selectall));

            ContactAdapter contactAdapter = this.adapter;
            if (contactAdapter != null) {
                contactAdapter.resetSelection();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                contactAdapter = null;
            }

            getBinding().deleteBtn.setVisibility(View.GONE);
            this.allSelected = false;
            ContactAdapter contactAdapter2 = this.adapter;
            if (contactAdapter2 != null) {
                contactAdapter2.clearSelection();
                this.selectedCount = DEFAULT_SELECTED ;
                RecyclerView.Adapter contactAdapter3 = this.adapter;
                if (contactAdapter3 != null) {
                    contactAdapter3.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

        }else{
            finish();
        }

    }

    /**
     * Returns the binding set in onCreate; before that it throws
     * UninitializedPropertyAccessException, so nothing may call it earlier in onCreate.
     */
    public final AppsHistoryBinding getBinding() {
        AppsHistoryBinding appsHistoryBinding = this.binding;
        if (appsHistoryBinding != null) {
            return appsHistoryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
