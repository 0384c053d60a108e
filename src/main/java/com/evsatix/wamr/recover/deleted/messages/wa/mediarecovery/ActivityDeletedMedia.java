/*
 * Shows a list of recovered media files with a selection mode for deleting them, and hides that
 * list behind a storage-folder access prompt until access is granted. onCreate builds the view
 * binding from manual lookups and wires listeners, and each onResume refreshes the permission
 * views and rebuilds the adapter from the shared LanguageUtils.recoveredFiles list. Selection
 * state lives in several places that must move together: the items' selected flags, selectedCount,
 * allSelected, and the text and visibility of the delete and select-all views. The selection
 * listener, the two background tasks and the back press all rewrite these places. onStart
 * registers the @Subscribe method with the event bus by reflection, and onStop removes it; each
 * EBDeleteChat event schedules updateRunnable on mainHandler, which onDestroy cancels.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery;

import app.statussaver.EBDeleteChat;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaRegistry;
import app.statussaver.StatusFileUtils;
import app.statussaver.MediaHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.StringConcat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MediaFilesAdapter;
import app.ui.DeferredAction;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.MiscActionClickListener;
import app.ui.listeners.MultiActionListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.MultiActionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.evsatix.wamr.recover.deleted.messages.wa.R;


import base.BaseActivity;

import databinding.DeletedMediaBinding;

import kotlin.jvm.internal.Intrinsics;

import actions.ActionClickListener;
import actions.DeleteClickListener;
import actions.SwitchCheckListener;

import app.model.RecoveredFile;


import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import eventbus.EventBus;
import eventbus.SubscriberMethod;
import eventbus.SubscriberMethodFinder;
import eventbus.Subscription;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/**
 * Fields are public because the nested tasks and the anonymous selection listener read and write
 * adapter, binding and selectedCount directly.
 */
public final class ActivityDeletedMedia extends BaseActivity {
    /**
     * Set to true right after the folder picker is launched in requestFolderAccess. onResume
     * consumes it once: it clears the flag and turns the switch off if access is still missing.
     */
    public boolean awaitingFolderAccess;
    /**
     * Assigned only in onCreate, after every required view has been found. Each reader checks it
     * for null and throws an uninitialized-property exception, so a method that reads it before
     * onCreate finishes fails that way.
     */
    public DeletedMediaBinding binding;
    public Dialog guideDialog;
    /**
     * Created on the main looper in onCreate and set back to null in onDestroy. updateList posts
     * only while it is non-null, so events that arrive outside that window schedule nothing.
     */
    public Handler mainHandler;
    /**
     * Only dismissed in onDestroy, and only if it is showing.
     */
    public AlertDialog progressDialog;
    /**
     * Opened as the private "rating" file in onCreate. It holds the isW4BEnabled switch state and
     * the isDialogGuideShown flag.
     */
    public SharedPreferences preferences;
    /**
     * This one instance is posted by updateList and removed in onDestroy. removeCallbacks matches
     * by instance, so a new object created per post could not be cancelled there.
     */
    public final DeferredAction updateRunnable = new DeferredAction(this, 4);
    /**
     * Number shown on the delete button. The listener raises it on each select, lowers it on each
     * deselect with a floor of zero, and several reset paths set it back to 0.
     */
    public int selectedCount = 0;
    /**
     * Starts as an empty list in onCreate. After that it is replaced by the selected-items list
     * that the adapter passes to onItemSelectionChanged.
     */
    public List<RecoveredFile> mediaList;
    public MediaFilesAdapter adapter;
    /**
     * True only after a selection change in which selectedCount equals the size of the selected
     * list. Any other selection change resets it to false, and so does a back press that clears
     * the selection.
     */
    public boolean allSelected = false;

    /**
     * Clears the adapter's selection and leaves selection mode in the background, then hides the
     * delete and select-all views on the main thread. The activity is held weakly, so every step
     * checks get() for null and skips its work once the activity is gone.
     */
    public static final class DeselectAllTask extends AsyncTask {
        public final WeakReference<ActivityDeletedMedia> activityRef;

        public DeselectAllTask(WeakReference<ActivityDeletedMedia> activityRef) {
            this.activityRef = activityRef;
        }

        @Override // android.os.AsyncTask
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override // android.os.AsyncTask
        public final Object doInBackground(Object[] objects) {
            List[] lists = (List[]) objects;
            Intrinsics.checkNotNullParameter(lists, "lists");
            ActivityDeletedMedia activityDeletedMedia = this.activityRef.get();
            ArrayList selectedItems = new ArrayList();
            MediaFilesAdapter mediaFilesAdapter = activityDeletedMedia != null ? activityDeletedMedia.adapter : null;
            if (mediaFilesAdapter != null) {
                mediaFilesAdapter.resetSelection();
            }
            MediaFilesAdapter mediaFilesAdapter2 = activityDeletedMedia != null ? activityDeletedMedia.adapter : null;
            if (mediaFilesAdapter2 != null) {
                mediaFilesAdapter2.selectionMode = false;
            }
            // A null list makes checkNotNull throw, so callers must pass a real list. The size is
            // read once before the loop, so the list must not shrink while the task runs.
            List list = lists[0];
            Intrinsics.checkNotNull(list);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                List list2 = lists[0];
                Intrinsics.checkNotNull(list2);
                Object item = list2.get(i);
                Intrinsics.checkNotNull(item);
                // Each element is null-checked before the cast to RecoveredFile, so a null entry
                // throws here instead of being skipped.
                if (((RecoveredFile) item).selected) {
                    List list3 = lists[0];
                    Intrinsics.checkNotNull(list3);
                    Object item2 = list3.get(i);
                    Intrinsics.checkNotNull(item2);
                    selectedItems.add(item2);
                }
            }
            return selectedItems;
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Object result) {
            List list = (List) result;
            ActivityDeletedMedia activityDeletedMedia = this.activityRef.get();
            // The rows are redrawn here, on the main thread, with the flags cleared in
            // doInBackground.
            RecyclerView.Adapter adapter = activityDeletedMedia != null ? activityDeletedMedia.adapter : null;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Each view step throws if binding is null, even though the activity itself is still
            // alive; binding is always set once onCreate has run.
            if (activityDeletedMedia != null) {
                DeletedMediaBinding binding = activityDeletedMedia.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding.deleteButton;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }
            if (activityDeletedMedia != null) {
                DeletedMediaBinding binding2 = activityDeletedMedia.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = binding2.selectAllView;
                if (textView2 != null) {
                    textView2.setVisibility(View.GONE);
                }
            }
            if (activityDeletedMedia != null) {
                DeletedMediaBinding binding3 = activityDeletedMedia.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Restores the plain delete label, so a later switch into selection mode starts
                // from the string resource rather than from a stale count.
                TextView textView3 = binding3.deleteButton;
                if (textView3 != null) {
                    textView3.setText(activityDeletedMedia.getString(R.string.txt_delete));
                }
            }
            if (activityDeletedMedia != null) {
                // Brings the counter back in line with the cleared flags, so the next selection
                // the listener sees counts from 1 again.
                activityDeletedMedia.selectedCount = 0;
            }
        }
    }

    /**
     * Marks every file in the adapter as selected and turns on selection mode in the background.
     * On the main thread it then redraws the list and shows the delete button with the number of
     * selected items.
     */
    public static final class SelectAllTask extends AsyncTask {
        public final WeakReference<ActivityDeletedMedia> activityRef;

        public SelectAllTask(WeakReference<ActivityDeletedMedia> activityRef) {
            this.activityRef = activityRef;
        }

        @Override // android.os.AsyncTask
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override // android.os.AsyncTask
        public final Object doInBackground(Object[] objects) {
            List[] lists = (List[]) objects;
            Intrinsics.checkNotNullParameter(lists, "lists");
            ActivityDeletedMedia activityDeletedMedia = this.activityRef.get();
            ArrayList selectedItems = new ArrayList();
            MediaFilesAdapter mediaFilesAdapter = activityDeletedMedia != null ? activityDeletedMedia.adapter : null;
            if (mediaFilesAdapter != null) {
                // Sets the flag on each element of adapter.files. When lists[0] holds the same
                // objects, every item then passes the check below; for example, 5 files give a
                // result of 5 and the label "Delete ( 5 )".
                for (int i = 0; i < mediaFilesAdapter.files.size(); i++) {
                    mediaFilesAdapter.files.get(i).selected = true;
                }
            }
            if (activityDeletedMedia != null) {
                MediaFilesAdapter mediaFilesAdapter2 = activityDeletedMedia.adapter;
                if (mediaFilesAdapter2 != null) {
                    mediaFilesAdapter2.selectionMode = true;
                }
            }
            List list = lists[0];
            Intrinsics.checkNotNull(list);
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                List list2 = lists[0];
                Intrinsics.checkNotNull(list2);
                // Unlike the deselect task, elements are not null-checked here, so a null entry
                // throws a NullPointerException when its selected field is read.
                if (((RecoveredFile) list2.get(i2)).selected) {
                    List list3 = lists[0];
                    Intrinsics.checkNotNull(list3);
                    selectedItems.add(list3.get(i2));
                }
            }
            return selectedItems;
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Object result) {
            List list = (List) result;
            ActivityDeletedMedia activityDeletedMedia = this.activityRef.get();
            // The rows are redrawn here, on the main thread, with the flags set in doInBackground.
            RecyclerView.Adapter adapter = activityDeletedMedia != null ? activityDeletedMedia.adapter : null;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            Intrinsics.checkNotNull(list);
            // An empty result leaves the delete button exactly as it was before the task ran.
            if (!list.isEmpty()) {
                if (activityDeletedMedia != null) {
                    DeletedMediaBinding binding = activityDeletedMedia.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.deleteButton;
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                if (activityDeletedMedia != null) {
                    DeletedMediaBinding binding2 = activityDeletedMedia.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = binding2.deleteButton;
                    if (textView2 != null) {
                        textView2.setText("Delete ( " + list.size() + " )");
                    }
                }
            }
        }
    }

    /**
     * Reads the shared static LanguageUtils.recoveredFiles list. Only a non-null empty list
     * switches to the empty layout and returns without building an adapter. A null list falls
     * through and is passed to the adapter as it is.
     */
    public final void setupAdapter() {
        StringBuilder sb = new StringBuilder();
        sb.append("init size : ");
        List<RecoveredFile> list2 = LanguageUtils.recoveredFiles;
        // Writes "init size : null" to the log when the shared list is null.
        sb.append(list2 != null ? Integer.valueOf(list2.size()) : null);
        Log.d("deleteTest", sb.toString());
        List<RecoveredFile> list3 = LanguageUtils.recoveredFiles;
        if (list3 != null) {
            Intrinsics.checkNotNull(list3);
            if (list3.isEmpty()) {
                DeletedMediaBinding binding = this.binding;
                if (binding != null) {
                    binding.layoutContent.setVisibility(View.GONE);
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        DeletedMediaBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.layoutContent.setVisibility(View.VISIBLE);
        binding2.layoutEmpty.setVisibility(View.GONE);
        // Runs on every onResume, so each resume replaces the adapter and its listener.
        // selectedCount, allSelected and the button views are not reset here.
        this.adapter = new MediaFilesAdapter(this, LanguageUtils.recoveredFiles);
        binding2.recycleView.setAdapter(this.adapter);
        MediaFilesAdapter mediaFilesAdapter = this.adapter;
        if (mediaFilesAdapter == null) {
            return;
        }
        // The adapter calls back through this listener. The two methods below keep the activity's
        // counter and button views in step with the adapter's selection.
        mediaFilesAdapter.selectionListener = new MediaFilesAdapter.SelectionListener() {
            @Override // app.adapter.MediaFilesAdapter.SelectionListener
            public final void onSelectionModeChanged(boolean isSelectionMode) {
                if (isSelectionMode) {
                    DeletedMediaBinding binding3 = ActivityDeletedMedia.this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.deleteButton.setText("Delete ( 0 )");
                    binding3.deleteButton.setVisibility(View.VISIBLE);
                    return;
                }
                DeletedMediaBinding binding4 = ActivityDeletedMedia.this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = ActivityDeletedMedia.this.getString(R.string.txt_delete);
                binding4.deleteButton.setText(string);
                binding4.deleteButton.setVisibility(View.GONE);
                binding4.selectAllView.setVisibility(View.GONE);
                String string2 = ActivityDeletedMedia.this.getString(R.string.select_all);
                binding4.selectAllView.setText(string2);
                MediaFilesAdapter mediaFilesAdapter2 = ActivityDeletedMedia.this.adapter;
                if (mediaFilesAdapter2 != null) {
                    mediaFilesAdapter2.selectionMode = false;
                }
                if (mediaFilesAdapter2 != null) {
                    mediaFilesAdapter2.resetSelection();
                }
                ActivityDeletedMedia.this.selectedCount = 0;
                RecyclerView.Adapter adapter = ActivityDeletedMedia.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override // app.adapter.MediaFilesAdapter.SelectionListener
            public final void onItemSelectionChanged(List selectedItems, boolean isSelected, boolean selected) {
                if (isSelected) {
                    ActivityDeletedMedia.this.mediaList = selectedItems;
                    if (selected) {
                        int count = ActivityDeletedMedia.this.selectedCount;
                        Intrinsics.checkNotNull(selectedItems);
                        // The count is compared before it is raised, so the increment happens
                        // whenever the count does not already exceed the size of the list the
                        // adapter passed.
                        if (count <= selectedItems.size()) {
                            ActivityDeletedMedia activityDeletedMedia = ActivityDeletedMedia.this;
                            activityDeletedMedia.selectedCount = activityDeletedMedia.selectedCount + 1;
                            DeletedMediaBinding binding3 = ActivityDeletedMedia.this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.deleteButton.setText("Delete (" + ActivityDeletedMedia.this.selectedCount + ")");
                        }
                    }
                    // A deselect lowers the count only while it is above zero, so repeated
                    // deselects cannot make it negative.
                    if (!selected) {
                        int i = ActivityDeletedMedia.this.selectedCount;
                        if (i > 0) {
                            ActivityDeletedMedia.this.selectedCount = i - 1;
                            DeletedMediaBinding binding4 = ActivityDeletedMedia.this.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding4.deleteButton.setText("Delete (" + ActivityDeletedMedia.this.selectedCount + ")");
                        }
                    }
                    // A null list gives false here, which falls into the branch that shows the
                    // select_all label.
                    boolean allCounted = selectedItems != null && ActivityDeletedMedia.this.selectedCount == selectedItems.size();
                    if (allCounted) {
                        DeletedMediaBinding binding5 = ActivityDeletedMedia.this.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = ActivityDeletedMedia.this.getString(R.string.unselect_all);
                        binding5.selectAllView.setText(string);
                        ActivityDeletedMedia.this.allSelected = true;
                        DeletedMediaBinding binding6 = ActivityDeletedMedia.this.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // In this branch the list size equals selectedCount, so the label shows
                        // the same number as the increment path, without the extra spaces the
                        // select-all task uses.
                        binding6.deleteButton.setText("Delete (" + selectedItems.size() + ")");
                    } else {
                        DeletedMediaBinding binding7 = ActivityDeletedMedia.this.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string2 = ActivityDeletedMedia.this.getString(R.string.select_all);
                        binding7.selectAllView.setText(string2);
                        ActivityDeletedMedia.this.allSelected = false;
                    }
                    // At least one selection keeps both buttons visible. When the count drops to
                    // zero, selection mode is turned off in the adapter, but no redraw is
                    // requested here.
                    if (ActivityDeletedMedia.this.selectedCount > 0) {
                        DeletedMediaBinding binding8 = ActivityDeletedMedia.this.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.selectAllView.setVisibility(View.VISIBLE);
                        binding8.deleteButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    DeletedMediaBinding binding9 = ActivityDeletedMedia.this.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.deleteButton.setVisibility(View.GONE);
                    binding9.selectAllView.setVisibility(View.GONE);
                    MediaFilesAdapter mediaFilesAdapter2 = ActivityDeletedMedia.this.adapter;
                    if (mediaFilesAdapter2 != null) {
                        mediaFilesAdapter2.selectionMode = false;
                    }
                }
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated, so the views pick up the
        // chosen locale.
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        // Inflated with no parent. The root is later cast to SwipeRefreshLayout, so the layout's
        // top element must be one or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_deleted_media, null, false);
        // Each lookup records its id so that a missing view can be reported below.
        int missingId = R.id.btnAllowPath;
        AppCompatButton btnAllowPath = (AppCompatButton) MediaHelper.findViewByIdRecursive(view, R.id.btnAllowPath);
        if (btnAllowPath != null) {
            missingId = R.id.btnHowItWorks;
            TextView btnHowItWorks = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.btnHowItWorks);
            if (btnHowItWorks != null) {
                missingId = R.id.deletebtn;
                AppCompatButton deletebtn = (AppCompatButton) MediaHelper.findViewByIdRecursive(view, R.id.deletebtn);
                if (deletebtn != null) {
                    missingId = R.id.img_back;
                    ImageView imgBack = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.img_back);
                    if (imgBack != null) {
                        missingId = R.id.imgGuide;
                        ImageView imgGuide = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.imgGuide);
                        if (imgGuide != null) {
                            missingId = R.id.layoutContent;
                            RelativeLayout layoutContent = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutContent);
                            if (layoutContent != null) {
                                missingId = R.id.layoutData;
                                RelativeLayout layoutData = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutData);
                                if (layoutData != null) {
                                    missingId = R.id.layoutEmpty;
                                    LinearLayout layoutEmpty = (LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutEmpty);
                                    if (layoutEmpty != null) {
                                        missingId = R.id.layoutPermission;
                                        LinearLayout layoutPermission = (LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutPermission);
                                        if (layoutPermission != null) {
                                            missingId = R.id.layoutSwitch;
                                            RelativeLayout layoutSwitch = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutSwitch);
                                            if (layoutSwitch != null) {
                                                missingId = R.id.layoutTitle;
                                                // layoutTitle, layoutTop, the Lottie view and title
                                                // are only checked for presence; none of them is
                                                // stored in the binding.
                                                if ((RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutTitle) != null) {
                                                    missingId = R.id.layoutTop;
                                                    if ((LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutTop) != null) {
                                                        missingId = R.id.lottieAnimationView;
                                                        if ((LottieAnimationView) MediaHelper.findViewByIdRecursive(view, R.id.lottieAnimationView)
                                                                != null) {
                                                            missingId = R.id.messageTextView;
                                                            TextView messageTextView = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                                    R.id.messageTextView);
                                                            if (messageTextView != null) {
                                                                missingId = R.id.recycleView;
                                                                RecyclerView recycleView = (RecyclerView) MediaHelper.findViewByIdRecursive(view,
                                                                        R.id.recycleView);
                                                                if (recycleView != null) {
                                                                    missingId = R.id.select_all;
                                                                    TextView selectAll = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                                            R.id.select_all);
                                                                    if (selectAll != null) {
                                                                        // The root view is passed to the binding twice: once
                                                                        // as the root and once as the field read later as
                                                                        // swipeRefresh.
                                                                        SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) view;
                                                                        missingId = R.id.switch_w_4_b;
                                                                        SwitchButton switchW4b = (SwitchButton) MediaHelper.findViewByIdRecursive(view,
                                                                                R.id.switch_w_4_b);
                                                                        if (switchW4b != null) {
                                                                            missingId = R.id.title;
                                                                            if ((TextView) MediaHelper.findViewByIdRecursive(view, R.id.title) != null) {
                                                                                missingId = R.id.txtToggle;
                                                                                TextView txtToggle = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                                                        R.id.txtToggle);
                                                                                if (txtToggle != null) {
                                                                                    // Arguments are positional. Swapping two of the same
                                                                                    // type, such as layoutContent and layoutData, would
                                                                                    // still compile but wire the wrong views.
                                                                                    this.binding = new DeletedMediaBinding(rootLayout, btnAllowPath,
                                                                                            btnHowItWorks, deletebtn, imgBack, imgGuide, layoutContent,
                                                                                            layoutData, layoutEmpty, layoutPermission, layoutSwitch,
                                                                                            messageTextView, recycleView, selectAll, rootLayout,
                                                                                            switchW4b, txtToggle);
                                                                                    setContentView(rootLayout);
                                                                                    DeletedMediaBinding deletedMediaBinding = this.binding;
                                                                                    if (deletedMediaBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    deletedMediaBinding.imgBack.setOnClickListener(new ActionClickListener(this, 0));
                                                                                    // Sets the four colours the pull-to-refresh spinner
                                                                                    // cycles through.
                                                                                    deletedMediaBinding.swipeRefresh.setColorSchemeColors(new int[]{ContextCompat.getColor(this, android.R.color.holo_orange_dark), ContextCompat.getColor(this, android.R.color.holo_green_dark), ContextCompat.getColor(this, R.color.primaryColor), ContextCompat.getColor(this, android.R.color.holo_blue_dark)});
                                                                                    this.mainHandler = new Handler(Looper.getMainLooper());
                                                                                    this.preferences = getSharedPreferences("rating", Context.MODE_PRIVATE);
                                                                                    deletedMediaBinding.recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                                                                    this.mediaList = new ArrayList();
                                                                                    // The switch row is shown only when the named
                                                                                    // package is installed. Otherwise it is hidden and
                                                                                    // gets no listener.
                                                                                    if (MediaRegistry.MediaScanner.isPackageInstalled(this, "com.whatsapp.w4b")) {
                                                                                        deletedMediaBinding.layoutSwitch.setVisibility(View.VISIBLE);
                                                                                        deletedMediaBinding.txtToggle.setSelected(true);
                                                                                        SharedPreferences sharedPreferences = this.preferences;
                                                                                        Intrinsics.checkNotNull(sharedPreferences);
                                                                                        // The switch starts from the stored flag. Only the
                                                                                        // true case also gets custom back and thumb colours;
                                                                                        // a false flag keeps the switch's default colours.
                                                                                        boolean w4bEnabled = sharedPreferences.getBoolean("isW4BEnabled", false);
                                                                                        SwitchButton switchButton = deletedMediaBinding.switchButton;
                                                                                        switchButton.setChecked(w4bEnabled);
                                                                                        SharedPreferences sharedPreferences2 = this.preferences;
                                                                                        Intrinsics.checkNotNull(sharedPreferences2);
                                                                                        if (sharedPreferences2.getBoolean("isW4BEnabled", false)) {
                                                                                            switchButton.setChecked(true);
                                                                                            ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor("#d7d7d7"));
                                                                                            switchButton.setBackColor(valueOf);
                                                                                            ColorStateList valueOf2 = ColorStateList.valueOf(Color.parseColor("#277870"));
                                                                                            switchButton.setThumbColor(valueOf2);
                                                                                        }
                                                                                        // The listener is attached after the setChecked
                                                                                        // calls above, so restoring the saved state does not
                                                                                        // pass through it.
                                                                                        switchButton.setOnCheckedChangeListener(new SwitchCheckListener(this));
                                                                                    } else {
                                                                                        deletedMediaBinding.layoutSwitch.setVisibility(View.GONE);
                                                                                    }
                                                                                    deletedMediaBinding.deleteButton.setOnClickListener(new DeleteClickListener(this, 0));
                                                                                    deletedMediaBinding.selectAllView.setOnClickListener(new MultiActionClickListener(this, 6));
                                                                                    deletedMediaBinding.swipeRefresh.setOnRefreshListener(new MultiActionListener(this, 3));
                                                                                    deletedMediaBinding.btnAllowPath.setOnClickListener(new DialogClickListener(this, 4));
                                                                                    SharedPreferences sharedPreferences3 = this.preferences;
                                                                                    // getSharedPreferences was just called, so this is
                                                                                    // non-null in practice. showGuideDialog writes the
                                                                                    // flag as true, so the guide opens by itself only on
                                                                                    // the first onCreate after the flag is cleared.
                                                                                    Boolean valueOf3 = sharedPreferences3 != null ? Boolean.valueOf(sharedPreferences3.getBoolean("isDialogGuideShown", false)) : null;
                                                                                    Intrinsics.checkNotNull(valueOf3);
                                                                                    if (!valueOf3.booleanValue()) {
                                                                                        showGuideDialog();
                                                                                    }
                                                                                    deletedMediaBinding.imgGuide.setOnClickListener(new ClickDispatcher(this, 3));
                                                                                    deletedMediaBinding.btnHowItWorks.setOnClickListener(new MiscActionClickListener(this, 4));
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId names the first view that was not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        // Performs event-bus registration by hand. It checks the Android environment, finds the
        // @Subscribe methods (from the cache or by reflection), and subscribes each one while
        // holding the bus lock.
        super.onStart();
        // Registers the @Subscribe methods of this activity with the event bus.
        EventBus eventBus = EventBus.getDefault();
        boolean androidAvailable;
        try {
            // On a device getMainLooper returns a non-null looper, so this is true. Any reflective
            // failure gives false, which skips the component check below.
            androidAvailable = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            androidAvailable = false;
        }
        if (androidAvailable) {
            boolean componentsAvailable = false;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Reading this static field requires the AndroidComponentsImpl class to be
                // present. Only when that succeeds does componentsAvailable become true; otherwise
                // the RuntimeException below is thrown.
                int marker = AndroidComponentsImpl.loadMarker;
                componentsAvailable = true;
            } catch (ClassNotFoundException e) {
                // The Android components of the event bus are missing.
            }
            if (!componentsAvailable) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        eventBus.subscriberMethodFinder.getClass();
        // A cache keyed by subscriber class. Only the first onStart does the reflective scan;
        // later ones reuse the stored list.
        ConcurrentHashMap concurrentHashMap = SubscriberMethodFinder.METHOD_CACHE;
        List list = (List) concurrentHashMap.get(ActivityDeletedMedia.class);
        if (list == null) {
            // The FindState taken here is handed back through getMethodsAndRelease once the scan
            // ends.
            SubscriberMethodFinder.FindState prepareFindState = SubscriberMethodFinder.prepareFindState();
            prepareFindState.subscriberClass = ActivityDeletedMedia.class;
            prepareFindState.skipSuperClasses = false;
            while (true) {
                Class<?> cls2 = prepareFindState.subscriberClass;
                if (cls2 == null) {
                    break;
                }
                Method[] declaredMethods;
                try {
                    // getDeclaredMethods can fail when a method signature names a class that
                    // cannot be loaded. The fallback getMethods returns public methods including
                    // inherited ones, so skipSuperClasses stops the walk afterwards.
                    declaredMethods = cls2.getDeclaredMethods();
                } catch (Throwable error) {
                    try {
                        declaredMethods = prepareFindState.subscriberClass.getMethods();
                        prepareFindState.skipSuperClasses = true;
                    } catch (LinkageError linkageError) {
                        String message = StringConcat.concat("Could not inspect methods of ".concat(prepareFindState.subscriberClass.getName()),
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                        throw new EventBusException(message, linkageError);
                    }
                }
                for (Method method : declaredMethods) {
                    int modifiers = method.getModifiers();
                    // Per java.lang.reflect.Modifier, bit 1 is PUBLIC, and 5192 is ABSTRACT |
                    // STATIC | BRIDGE | SYNTHETIC. Only public methods without any of those four
                    // modifiers are considered.
                    if ((modifiers & 1) != 0 && (modifiers & 5192) == 0) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        // A subscriber method takes exactly one parameter, and that parameter's
                        // type is the event type it receives. For updateList this is EBDeleteChat.
                        if (parameterTypes.length == 1) {
                            Subscribe subscribe = (Subscribe) method.getAnnotation(Subscribe.class);
                            if (subscribe != null) {
                                Class<?> cls3 = parameterTypes[0];
                                boolean accepted = true;
                                // The first method seen for an event type is stored directly and
                                // is accepted. On a second method for that type, the earlier
                                // Method goes through checkAdd and the map entry is replaced by
                                // the FindState itself as a marker. From then on every later
                                // method for that type is decided by checkAdd alone.
                                Object put = prepareFindState.anyMethodByEventType.put(cls3, method);
                                if (put != null) {
                                    if (put instanceof Method) {
                                        if (!prepareFindState.checkAdd((Method) put, cls3)) {
                                            throw new IllegalStateException();
                                        }
                                        prepareFindState.anyMethodByEventType.put(cls3, prepareFindState);
                                    }
                                    if (!prepareFindState.checkAdd(method, cls3)) {
                                        accepted = false;
                                    }
                                }
                                if (accepted) {
                                    // Copies thread mode, priority and sticky from the annotation.
                                    // For updateList that gives MAIN, sticky true and the default
                                    // priority.
                                    prepareFindState.subscriberMethods.add(new SubscriberMethod(method, cls3, subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
                                }
                            }
                        }
                    }
                }
                // Moves to the superclass unless the fallback was used. Any superclass whose name
                // starts with a java, javax, android or androidx prefix ends the walk, so
                // BaseActivity in package base is still scanned.
                if (prepareFindState.skipSuperClasses) {
                    prepareFindState.subscriberClass = null;
                } else {
                    Class<?> superclass = prepareFindState.subscriberClass.getSuperclass();
                    prepareFindState.subscriberClass = superclass;
                    String name2 = superclass.getName();
                    if (name2.startsWith("java.") || name2.startsWith("javax.") || name2.startsWith("android.") || name2.startsWith("androidx.")) {
                        prepareFindState.subscriberClass = null;
                    }
                }
            }
            List subscriberMethods = SubscriberMethodFinder.getMethodsAndRelease(prepareFindState);
            // updateList is public, non-static and takes one parameter, so it passes every check
            // above and this list holds at least that method.
            if (subscriberMethods.isEmpty()) {
                throw new EventBusException("Subscriber " + ActivityDeletedMedia.class + " and its super classes have no public methods with the @Subscribe annotation");
            }
            concurrentHashMap.put(ActivityDeletedMedia.class, subscriberMethods);
            list = subscriberMethods;
        }
        // All subscriptions are added while holding the bus monitor, the same lock onStop takes
        // when it removes them.
        synchronized (eventBus) {
            for (int i = 0; i < list.size(); i++) {
                eventBus.subscribe(this, (SubscriberMethod) list.get(i));
            }
        }
    }

    @Override
    public final void onStop() {
        // Undoes onStart. It walks the event types this activity subscribed to and removes its
        // subscriptions from each type's list.
        super.onStop();
        // Unregisters this activity from the event bus.
        EventBus eventBus = EventBus.getDefault();
        synchronized (eventBus) {
            List list = (List) eventBus.typesBySubscriber.get(this);
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Class<?> cls = (Class) it.next();
                    List list2 = (List) eventBus.subscriptionsByEventType.get(cls);
                    if (list2 != null) {
                        int size = list2.size();
                        int i = 0;
                        // Removing at i shifts the later entries left, so i and size both step
                        // back. Example: [this, other, this] removes index 0 (i becomes -1, then
                        // 0), keeps "other" at 0, then removes the last entry at index 1, leaving
                        // size 1.
                        while (i < size) {
                            Subscription subscription = (Subscription) list2.get(i);
                            if (subscription.subscriber == this) {
                                // The subscription is marked inactive before it is dropped from
                                // the list.
                                subscription.active = false;
                                list2.remove(i);
                                i--;
                                size--;
                            }
                            i++;
                        }
                    }
                }
                eventBus.typesBySubscriber.remove(this);
            } else {
                // Reached when this activity has no entry in typesBySubscriber. A warning is
                // logged and nothing else changes.
                eventBus.logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + ActivityDeletedMedia.class);
            }
        }
    }

    public final void requestFolderAccess() {
        // With access already held, this only switches to the content views and launches nothing.
        if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(this)) {
            Log.d("myTest", "uri:we have stunning permission");
            showContentState();
            return;
        }
        Toast.makeText(this, "Select 'USE THIS FOLDER' to allow access", Toast.LENGTH_LONG).show();
        // A fixed tree URI. On API 26 and up it is handed to the picker as the starting location;
        // older versions open the picker without it.
        Uri parse = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business");
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        // EXTRA_INITIAL_URI exists only from API 26, so older devices skip this putExtra.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.putExtra("android.provider.extra.INITIAL_URI", DocumentFile.fromTreeUri(this, parse).getUri());
        }
        // Request code 105 is matched in onActivityResult. The flag is then set so the next
        // onResume can check whether access was actually granted.
        startActivityForResult(intent, 105);
        this.awaitingFolderAccess = true;
    }

    public final void showContentState() {
        // Shows the same views as the access-granted branch of updatePermissionUi and also hides
        // btnAllowPath.
        DeletedMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.messageTextView.setVisibility(View.GONE);
        binding.layoutData.setVisibility(View.VISIBLE);
        binding.messageTextView.setText("");
        binding.layoutPermission.setVisibility(View.GONE);
        binding.btnAllowPath.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 104 is checked against hasWhatsAppTreeAccess and code 105 against
        // hasBusinessTreeAccess. A cancelled picker or null data skips both blocks.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK && data != null) {
            Uri data2 = data.getData();
            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNull(data2);
            // takePersistableUriPermission keeps the grant across restarts. A null URI fails at
            // checkNotNull just above.
            contentResolver.takePersistableUriPermission(data2, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(this)) {
                updatePermissionUi();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 105 && resultCode == Activity.RESULT_OK && data != null) {
            Uri data3 = data.getData();
            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNull(data3);
            contentResolver.takePersistableUriPermission(data3, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(this)) {
                // With access confirmed, checkFolderAccess reaches startBusinessFileTask, since
                // access is no longer missing.
                checkFolderAccess();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void checkFolderAccess() {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 30 and up, missing access launches the picker and access present starts the
            // task. Below 30 the task starts only if waMediaDir exists and access is held;
            // otherwise it returns without a message.
            if (sdkInt >= 30) {
                if (!MediaRegistry.MediaScanner.hasBusinessTreeAccess(this)) {
                    Log.d("permissionTest", "openDirectory");
                    if (sdkInt >= 29) {
                        requestFolderAccess();
                    }
                    return;
                }
            } else {
                if (!StatusFileUtils.waMediaDir.exists()) {
                    return;
                }
                if (!MediaRegistry.MediaScanner.hasBusinessTreeAccess(this)) {
                    return;
                }
            }
            MediaRegistry.MediaScanner.startBusinessFileTask(this);
        } catch (Exception e) {
            // Any exception from the checks or the task start is printed and swallowed, so callers
            // never see it.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        DeletedMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A visible delete button means selection mode is active. Back then clears the selection
        // and leaves selection mode instead of closing the screen.
        if (binding.deleteButton.isShown()) {
            // Performs the same reset as onSelectionModeChanged(false), and also sets allSelected
            // to false.
            String string = getString(R.string.txt_delete);
            binding.deleteButton.setText(string);
            String string2 = getString(R.string.select_all);
            binding.selectAllView.setText(string2);
            this.allSelected = false;
            binding.deleteButton.setVisibility(View.GONE);
            binding.selectAllView.setVisibility(View.GONE);
            MediaFilesAdapter mediaFilesAdapter = this.adapter;
            if (mediaFilesAdapter != null) {
                mediaFilesAdapter.selectionMode = false;
                mediaFilesAdapter.resetSelection();
            }
            this.selectedCount = 0;
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy, so neither is left showing over a
        // destroyed activity.
        Dialog currentProgressDialog = this.progressDialog;
        if (currentProgressDialog != null && currentProgressDialog.isShowing()) {
            AlertDialog alertDialog = this.progressDialog;
            Intrinsics.checkNotNull(alertDialog);
            alertDialog.dismiss();
        }
        Handler handler = this.mainHandler;
        if (handler != null) {
            // Cancels any pending delayed update. Clearing mainHandler afterwards makes later
            // updateList calls skip posting.
            handler.removeCallbacks(this.updateRunnable);
            this.mainHandler = null;
        }
        Dialog dialog = this.guideDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so granting access in another screen is picked up on return.
        // setupAdapter runs after it and rebuilds the list from the shared data.
        updatePermissionUi();
        setupAdapter();
        boolean api30OrLater = Build.VERSION.SDK_INT >= 30;
        if (api30OrLater) {
            // Consumes the flag set by requestFolderAccess exactly once. If access is still
            // missing, the switch is unchecked and recoloured with the off colours. If access was
            // granted, only the flag is cleared.
            if (this.awaitingFolderAccess) {
                this.awaitingFolderAccess = false;
                if (!MediaRegistry.MediaScanner.hasBusinessTreeAccess(this)) {
                    DeletedMediaBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.switchButton.setChecked(false);
                    ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor("#d7d7d7"));
                    binding.switchButton.setBackColor(valueOf);
                    ColorStateList valueOf2 = ColorStateList.valueOf(Color.parseColor("#eeeeee"));
                    binding.switchButton.setThumbColor(valueOf2);
                    return;
                }
                return;
            }
            return;
        }
        // Below API 30 the flag is checked only when waMediaDir exists; otherwise it stays set for
        // a later resume.
        if (StatusFileUtils.waMediaDir.exists() && this.awaitingFolderAccess) {
            this.awaitingFolderAccess = false;
            if (!MediaRegistry.MediaScanner.hasBusinessTreeAccess(this)) {
                DeletedMediaBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.switchButton.setChecked(false);
                ColorStateList valueOf3 = ColorStateList.valueOf(Color.parseColor("#d7d7d7"));
                binding2.switchButton.setBackColor(valueOf3);
                ColorStateList valueOf4 = ColorStateList.valueOf(Color.parseColor("#eeeeee"));
                binding2.switchButton.setThumbColor(valueOf4);
                return;
            }
        }
    }

    public final void showGuideDialog() {
        // The shown flag is written before the dialog is built, so the guide does not open
        // automatically again even if building or showing it fails.
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor edited = edit.putBoolean("isDialogGuideShown", true);
                if (edited != null) {
                    edited.apply();
                }
            }
        }
        Dialog dialog = new Dialog(this);
        this.guideDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog dialog2 = this.guideDialog;
        if (dialog2 != null) {
            dialog2.setContentView(R.layout.bottomsheetlayout_recovery_guide);
        }
        Dialog dialog3 = this.guideDialog;
        // Views are looked up after setContentView. A missing button or text view just goes
        // without its click listener.
        Button button = dialog3 != null ? (Button) dialog3.findViewById(R.id.btnCancel) : null;
        Dialog dialog4 = this.guideDialog;
        TextView textView = dialog4 != null ? (TextView) dialog4.findViewById(R.id.txtImportant) : null;
        Dialog dialog5 = this.guideDialog;
        if (dialog5 != null) {
            dialog5.setOnDismissListener(new DialogDismissListener(1));
        }
        if (button != null) {
            button.setOnClickListener(new MultiClickListener(this, 5));
        }
        if (textView != null) {
            textView.setOnClickListener(new ActionClickListener(this, 1));
        }
        Dialog dialog6 = this.guideDialog;
        if (dialog6 != null) {
            dialog6.show();
        }
        // The window's size, transparent background, animation style and bottom gravity are set
        // after show(). The animation is written directly into the window's attributes object.
        Dialog dialog7 = this.guideDialog;
        Window window = dialog7 != null ? dialog7.getWindow() : null;
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Dialog dialog8 = this.guideDialog;
        Window window2 = dialog8 != null ? dialog8.getWindow() : null;
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialog dialog9 = this.guideDialog;
        WindowManager.LayoutParams attributes = (dialog9 != null ? dialog9.getWindow() : null) != null ? dialog9.getWindow().getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.dialogStyleAnimation;
        }
        Dialog dialog10 = this.guideDialog;
        Window window3 = dialog10 != null ? dialog10.getWindow() : null;
        if (window3 != null) {
            window3.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Sticky and delivered on the main thread. Only events with isEBDeleteChat set schedule work.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void updateList(EBDeleteChat model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (model.isEBDeleteChat) {
            Log.d("updateTest", "called");
            Handler handler = this.mainHandler;
            if (handler != null) {
                // Runs updateRunnable 2000 ms later. Each event posts the same runnable again, so
                // several events within that delay queue several runs, and only onDestroy removes
                // them.
                handler.postDelayed(this.updateRunnable, 2000L);
            }
        }
    }

    public final void updatePermissionUi() {
        // On API 30 and up the prompt depends only on hasWhatsAppTreeAccess. Below 30 a missing
        // waMediaDir shows the data views with no prompt; when it exists, the prompt shows unless
        // access is held.
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(this)) {
                    DeletedMediaBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.messageTextView.setVisibility(View.VISIBLE);
                    binding.layoutData.setVisibility(View.GONE);
                    binding.layoutPermission.setVisibility(View.VISIBLE);
                    binding.messageTextView.setText(getString(R.string.allow_wa_path_access_to_recover_deleted_media));
                    binding.btnAllowPath.setVisibility(View.VISIBLE);
                    return;
                }
                DeletedMediaBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.messageTextView.setVisibility(View.GONE);
                binding2.layoutData.setVisibility(View.VISIBLE);
                binding2.messageTextView.setText("");
                binding2.layoutPermission.setVisibility(View.GONE);
            } else {
                if (!StatusFileUtils.waMediaDir.exists()) {
                    DeletedMediaBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.messageTextView.setVisibility(View.GONE);
                    binding4.layoutData.setVisibility(View.VISIBLE);
                    binding4.layoutPermission.setVisibility(View.GONE);
                    binding4.messageTextView.setText("");
                } else {
                    if (!MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(this)) {
                        DeletedMediaBinding binding5 = this.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.messageTextView.setVisibility(View.VISIBLE);
                        binding5.layoutData.setVisibility(View.GONE);
                        binding5.layoutPermission.setVisibility(View.VISIBLE);
                        binding5.messageTextView.setText(getString(R.string.allow_wa_path_access_to_recover_deleted_media));
                        binding5.btnAllowPath.setVisibility(View.VISIBLE);
                        return;
                    }
                    DeletedMediaBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.messageTextView.setVisibility(View.GONE);
                    binding6.layoutData.setVisibility(View.VISIBLE);
                    binding6.layoutPermission.setVisibility(View.GONE);
                    binding6.messageTextView.setText("");
                }
            }
            // Reached only by the branches that did not return, so btnAllowPath is hidden whenever
            // the data views are shown.
            DeletedMediaBinding binding7 = this.binding;
            if (binding7 != null) {
                binding7.btnAllowPath.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            // Errors are printed and swallowed here. Because the uninitialized-binding exception
            // is a RuntimeException, a null binding is also caught here instead of crashing.
            e.printStackTrace();
        }
    }
}
