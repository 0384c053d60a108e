/*
 * Lists stored history entries that match the lowercased "title" extra, and lets the user select
 * entries, with a delete button shown while any are selected. onCreate checks each required view,
 * builds the binding, and subscribes a CallbackHandler to the DAO's search LiveData. It then
 * connects the adapter and the click listeners. Selection state is shared by the adapter's
 * SelectionListener, onBackPressed and the two background tasks: selectedCount, allSelected and
 * selectedItems here, and the selected and isEnabled flags on the adapter's entries. Both tasks
 * hold only weak references, so the screen can be collected while they run.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.textwatcher;

import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;
import app.model.AppHistoryEntry;
import app.history.db.AppViewModel;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.ViewClickListener;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import base.BaseActivity;

import scheduling.CallbackHandler;

import databinding.HistoryBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.ContactAdapter;

public final class ActivityTextWatcherHistory extends BaseActivity {
    /**
     * The value selectedCount is reset to when back cancels a selection.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate only after every required view is found; getBinding throws while it is still
     * null.
     */
    public HistoryBinding binding;
    public AppViewModel viewModel;
    public List<AppHistoryEntry> items;
    /**
     * True when selectedCount equals the size of the list last reported by the adapter;
     * onBackPressed clears it.
     */
    public boolean allSelected = false;
    /**
     * Moved by one on each selection callback rather than recounted from the list, never taken
     * below zero there, and reset by onBackPressed.
     */
    public int selectedCount = 0;
    /**
     * Holds the list last passed to onSelectionChanged; the reference itself is stored.
     */
    public List<AppHistoryEntry> selectedItems = new ArrayList<>();
    public ContactAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.LocaleHelper.loadSavedLanguage(ActivityTextWatcherHistory.this);
        View view = getLayoutInflater().inflate(R.layout.activity_text_watcher_history, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.deletebtn;
        LinearLayout deleteButton = (LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.deletebtn);
        if (deleteButton != null) {
            missingId = R.id.img_back;
            ImageView imgBack = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.img_back);
            if (imgBack != null) {
                missingId = R.id.layoutSelect;
                LinearLayout layoutSelect = (LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutSelect);
                if (layoutSelect != null) {
                    missingId = R.id.layoutTitle;
                    // layoutTitle, lottieAnimationView and textCheck only have to exist;
                    // HistoryBinding is built without them.
                    if ((RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutTitle) != null) {
                        missingId = R.id.lottieAnimationView;
                        if ((LottieAnimationView) MediaHelper.findViewByIdRecursive(view, R.id.lottieAnimationView) != null) {
                            missingId = R.id.recycleViewHistory;
                            RecyclerView recycleViewHistory = (RecyclerView) MediaHelper.findViewByIdRecursive(view, R.id.recycleViewHistory);
                            if (recycleViewHistory != null) {
                                missingId = R.id.select_all;
                                TextView selectAll = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.select_all);
                                if (selectAll != null) {
                                    missingId = R.id.textCheck;
                                    if ((TextView) MediaHelper.findViewByIdRecursive(view, R.id.textCheck) != null) {
                                        missingId = R.id.txtNoHistory;
                                        LinearLayout txtNoHistory = (LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.txtNoHistory);
                                        if (txtNoHistory != null) {
                                            missingId = R.id.txt_selected;
                                            TextView txtSelected = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.txt_selected);
                                            if (txtSelected != null) {
                                                // The root is cast to RelativeLayout, so a layout
                                                // with another root type throws ClassCastException
                                                // here.
                                                binding = new HistoryBinding((RelativeLayout) view, deleteButton, imgBack,
                                                        layoutSelect, recycleViewHistory, selectAll, txtNoHistory, txtSelected);
                                                setContentView(getBinding().root);
                                                getSharedPreferences("rating", Context.MODE_PRIVATE);
                                                viewModel = new ViewModelProvider(this).get(AppViewModel.class);
                                                getPackageManager();
                                                adapter = new ContactAdapter(ActivityTextWatcherHistory.this);
                                                items = new ArrayList();
                                                // The title extra becomes the search key.
                                                // Lowercasing with Locale.ROOT keeps it independent
                                                // of the device language, so "ABC" becomes "abc" on
                                                // every device. A missing extra leaves the key null.
                                                String title = getIntent().getStringExtra("title");
                                                AppViewModel appViewModel = viewModel;
                                                // viewModel was assigned just above, so the else
                                                // branch, which only throws, is not taken on this
                                                // path.
                                                if (appViewModel != null) {
                                                    String str = null;
                                                    if (title != null) {
                                                        Locale locale = Locale.ROOT;
                                                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                                        str = title.toLowerCase(locale);
                                                        Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(locale)");
                                                    }
                                                    LiveData<List<AppHistoryEntry>> liveData = appViewModel.dao.searchHistory(str);
                                                    if (liveData != null) {
                                                        // With the activity as lifecycle owner, LiveData
                                                        // delivers results only while the screen is at least
                                                        // started and removes the observer when it is
                                                        // destroyed.
                                                        liveData.observe(ActivityTextWatcherHistory.this, new CallbackHandler(ActivityTextWatcherHistory.this, 5));
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                                // Vertical list, top to bottom (not reversed).
                                                binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                                binding.recycler.setAdapter(adapter);
                                                binding.imgBack.setOnClickListener(new MultiClickListener(ActivityTextWatcherHistory.this, 7));
                                                // Each callback moves selectedCount by one: up on a
                                                // selection when it is not above the list size, down
                                                // on a deselection when it is above zero. With a
                                                // list of 3, three selections give 3, which equals
                                                // the size, so the button switches to the
                                                // unselect-all text and allSelected becomes true.
                                                // One deselection then gives 2, and the select-all
                                                // text returns.
                                                adapter.listener = new ContactAdapter.SelectionListener() {
                                                    @Override
                                                    public final void onSelectionChanged(List list, boolean isSelected) {
                                                        Intrinsics.checkNotNull(list);
                                                        selectedItems = list;
                                                        if (isSelected && selectedCount <= list.size()) {
                                                            selectedCount++;
                                                        }
                                                        if (!isSelected && selectedCount > 0) {
                                                            selectedCount--;
                                                        }
                                                        if (selectedCount == list.size()) {
                                                            binding.selectAll.setText(getString(R.string.txt_unselectall));
                                                            allSelected = true;
                                                        } else {
                                                            binding.selectAll.setText(getString(R.string.txt_selectall));
                                                            allSelected = false;
                                                        }
                                                        // The count goes in parentheses straight after the
                                                        // label, e.g. "(2)" for two selected entries. The
                                                        // branches below blank the label and hide the delete
                                                        // button at zero, and show the button above zero.
                                                        binding.txtSelected.setText(getString(R.string.txt_selecteditems) + '(' + selectedCount + ')');
                                                        if (selectedCount > 0) {
                                                            binding.txtSelected.setText(getString(R.string.txt_selecteditems) + '(' + selectedCount + ')');
                                                            binding.deleteButton.setVisibility(View.VISIBLE);
                                                        } else if (selectedCount == 0) {
                                                            binding.txtSelected.setText("");
                                                            binding.deleteButton.setVisibility(View.GONE);
                                                        }
                                                    }
                                                };
                                                binding.deleteButton.setOnClickListener(new ViewClickListener(ActivityTextWatcherHistory.this, 7));
                                                binding.selectAll.setOnClickListener(new ScreenActionClickListener(ActivityTextWatcherHistory.this, 8));
                                                return;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // While the delete button is visible, back leaves selection mode instead of closing the
        // screen. It resets both labels, clears and resets the adapter's selection, zeroes the
        // counter and redraws every row. Only when the button is not shown does back finish the
        // activity.
        if (getBinding().deleteButton.isShown()) {
            getBinding().txtSelected.setText("");
            getBinding().selectAll.setText(getString(R.string.txt_selectall));
            adapter.clearSelection();
            getBinding().deleteButton.setVisibility(View.GONE);
            allSelected = false;
            adapter.resetSelection();
            selectedCount = DEFAULT_INDEX;
            adapter.notifyDataSetChanged();
            return;
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the binding. It throws Kotlin's uninitialized-property exception when onCreate has
     * not set it, for example after a failed view lookup.
     */
    public final HistoryBinding getBinding() {
        HistoryBinding historyBinding = binding;
        if (historyBinding != null) {
            return historyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Selects every entry in the adapter and returns the selected entries of the given list.
    public static final class SelectedItemsTask extends AsyncTask {
        /**
         * All three references are weak, so a task still running does not keep a closed screen,
         * its views or its adapter in memory; each is read once per callback and may be null.
         */
        public final WeakReference<ContactAdapter> adapterRef;
        public final WeakReference<ActivityTextWatcherHistory> activityRef;
        public final WeakReference<HistoryBinding> bindingRef;

        public SelectedItemsTask(WeakReference<ActivityTextWatcherHistory> activityRef, WeakReference<HistoryBinding> bindingRef, WeakReference<ContactAdapter> adapterRef) {
            this.activityRef = activityRef;
            this.bindingRef = bindingRef;
            this.adapterRef = adapterRef;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // params[0] must be a non-null List of AppHistoryEntry; a null first element throws at
            // the check below before any entry is read.
            List[] paramLists = (List[]) params;
            Intrinsics.checkNotNullParameter(paramLists, "params");
            ContactAdapter adapter = this.adapterRef.get();
            List<AppHistoryEntry> selectedList = new ArrayList<>();
            int i = 0;
            if (adapter != null) {
                int i2 = 0;
                // The first pass marks every adapter entry selected, and the second marks each one
                // enabled. The size is read again on each iteration, and the rows are not redrawn
                // until later.
                while (i2 < adapter.items.size()) {
                    adapter.items.get(i2).selected = true;
                    i2++;
                }
            }
            if (adapter != null) {
                int i3 = 0;
                while (i3 < adapter.items.size()) {
                    adapter.items.get(i3).isEnabled = true;
                    i3++;
                }
            }
            Log.d("testingListSelected", "original size : " + (paramLists[0] != null ? paramLists[0].size() : null));
            List list = paramLists[0];
            Intrinsics.checkNotNull(list);
            // When params[0] holds the same entry objects as adapter.items, all of them were just
            // marked, so every entry is returned: 4 shared entries give a list of 4. Entries not
            // shared with the adapter keep their own flag.
            int it = list.size();
            while (i < it) {
                AppHistoryEntry appHistoryEntry = (AppHistoryEntry) (paramLists[0] != null ? paramLists[0].get(i) : null);
                Intrinsics.checkNotNull(appHistoryEntry);
                if (appHistoryEntry.selected) {
                    Log.d("testingListSelected", "is selected");
                    AppHistoryEntry appHistoryEntry2 = (AppHistoryEntry) (paramLists[0] != null ? paramLists[0].get(i) : null);
                    Intrinsics.checkNotNull(appHistoryEntry2);
                    selectedList.add(appHistoryEntry2);
                } else {
                    Log.d("testingListSelected", "not selected");
                }
                i++;
            }
            Log.d("testingListSelected", "size : " + selectedList.size());
            return selectedList;
        }

        @Override
        public final void onPostExecute(Object result) {
            List listItems = (List) result;
            Intrinsics.checkNotNullParameter(listItems, "listItems");
            HistoryBinding binding = this.bindingRef.get();
            ActivityTextWatcherHistory activity = this.activityRef.get();
            ContactAdapter adapter = this.adapterRef.get();
            // The rows are redrawn here, on the main thread, with the flags set in doInBackground.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // An empty result leaves the screen unchanged, and so does a binding that has already
            // been collected with its screen.
            if (!listItems.isEmpty()) {
                if (binding != null) {
                    View view = binding.deleteButton;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                if (binding == null) {
                    return;
                }
                // With 4 entries, the label becomes the selected-items text followed by " (4)",
                // with a space before the parenthesis, unlike the listener's format.
                binding.txtSelected.setText((activity != null ? activity.getString(R.string.txt_selecteditems) : null) + " (" + listItems.size() + ')');
                StringBuilder sb = new StringBuilder();
                sb.append(activity != null ? activity.getString(R.string.txt_selecteditems) : null);
                sb.append(" (");
                sb.append(listItems.size());
                sb.append(')');
                // The same text as the label is built again for the log.
                Log.d("selectTesting", sb.toString());
            }
        }
    }

    // Clears the selection in the adapter and hides the selection controls.
    public static final class ClearSelectionTask extends AsyncTask {
        /**
         * Weak references, as in SelectedItemsTask, so this task does not keep a closed screen
         * alive; any of them may be null in the callbacks.
         */
        public final WeakReference<ContactAdapter> adapterRef;
        public final WeakReference<Context> contextRef;
        public final WeakReference<HistoryBinding> bindingRef;

        /**
         * Takes a plain Context rather than the activity itself, held weakly like the other two.
         */
        public ClearSelectionTask(WeakReference<Context> contextRef, WeakReference<HistoryBinding> bindingRef, WeakReference<ContactAdapter> adapterRef) {
            this.contextRef = contextRef;
            this.bindingRef = bindingRef;
            this.adapterRef = adapterRef;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Object doInBackground(Object[] params) {
            List[] paramLists = (List[]) params;
            Intrinsics.checkNotNullParameter(paramLists, "params");
            ContactAdapter adapter = this.adapterRef.get();
            List<AppHistoryEntry> selectedList = new ArrayList<>();
            // Flags are cleared before the scan below, so entries shared with the adapter are no
            // longer marked selected when params[0] is read. The marks are reset and the rows
            // redrawn in onPostExecute, on the main thread.
            if (adapter != null) {
                adapter.clearSelection();
            }
            // The returned list holds only entries of params[0] that are still flagged after
            // clearSelection. If every entry is shared with the adapter, the result is empty.
            List list = paramLists[0];
            Intrinsics.checkNotNull(list);
            int it = list.size();
            for (int i = 0; i < it; i++) {
                AppHistoryEntry appHistoryEntry = (AppHistoryEntry) (paramLists[0] != null ? paramLists[0].get(i) : null);
                Intrinsics.checkNotNull(appHistoryEntry);
                if (appHistoryEntry.selected) {
                    AppHistoryEntry appHistoryEntry2 = (AppHistoryEntry) (paramLists[0] != null ? paramLists[0].get(i) : null);
                    Intrinsics.checkNotNull(appHistoryEntry2);
                    selectedList.add(appHistoryEntry2);
                }
            }
            return selectedList;
        }

        @Override
        public final void onPostExecute(Object result) {
            // The result is only checked for null; its contents do not change what the method
            // does.
            Intrinsics.checkNotNullParameter((List) result, "modelList");
            HistoryBinding binding = this.bindingRef.get();
            ContactAdapter adapter = this.adapterRef.get();
            // txtSelected is blanked whenever the binding is still alive, even if the adapter has
            // been collected.
            TextView textView = binding != null ? binding.txtSelected : null;
            if (textView != null) {
                textView.setText("");
            }
            // The binding is optional here. A collected adapter means the screen is gone, with
            // nothing left to reset.
            if (adapter == null) {
                return;
            }
            adapter.clearSelection();
            View view = binding != null ? binding.deleteButton : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            // Clearing the flags again after hiding the checkboxes makes onPostExecute reset the
            // selection by itself, whatever doInBackground did; resetSelection also redraws the rows.
            adapter.resetSelection();
            adapter.clearSelection();
        }
    }
}
