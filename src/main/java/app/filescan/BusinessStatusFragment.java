/*
 * Shows the statuses found in the business app's folder and the copies saved from them, and keeps
 * the layout in step with whether folder access is granted. Reads take one of two routes, chosen
 * by API level and by whether the scoped statuses folder exists: loadStatuses reads through the
 * granted document tree, and loadStatusesFromStorage reads the file system. Both routes hand the
 * work to background threads. The listener classes act on its public fields: the dialogs, the
 * binding, the saved list and the launchers. A local "refreshList" broadcast triggers reloads
 * while refreshReceiver is registered, between E and F.
 */
package app.filescan;

import app.statussaver.MediaRegistry;
import app.statussaver.StatusFileUtils;
import app.statussaver.LanguageUtils;
import app.ui.CallbackAdapter;
import app.ui.listeners.ActionRunnable;
import app.adapter.SavedVideoAdapter;
import scheduling.FileLoadTask;
import contracts.OpenDocumentTreeContract;
import databinding.FragmentStatusBinding;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.o_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.io.File;
import java.util.ArrayList;

public class BusinessStatusFragment extends o_2 {

    /**
     * Static so BusinessDeleteClickListener can launch the system delete-consent request; each G call
     * replaces it with a launcher bound to the newest fragment.
     */
    public static ActivityResultLauncher documentTreeLauncher;
    /**
     * Replaced by a new Handler before each background load starts. The no-argument constructor
     * binds it to the Looper of the calling thread.
     */
    public Handler handler;
    /**
     * Written by BusinessDeleteClickListener with the position of the row being deleted.
     */
    public int selectedPosition = 0;
    /**
     * Built anew by DeleteDialogCallback for each delete action. It is closed by
     * CancelDialogListener and after a successful direct delete.
     */
    public Dialog deleteDialog;

    public SavedVideoAdapter statusAdapter;
    public FragmentStatusBinding binding;

    public ArrayList statusItems = new ArrayList();
    /**
     * Registered in the constructor, so it exists before the view does.
     * BusinessPermissionClickListener launches the tree picker with it.
     */
    public final ActivityResultLauncher pathFromIntentLauncher;
    /**
     * Replaced on each showPermissionDialog call. BusinessPermissionClickListener and
     * DismissDialogListener dismiss whichever dialog it holds at that moment.
     */
    public androidx.appcompat.app.b_2 permissionDialog;
    /**
     * Assigned in G. scanStatusDir reads it when the scoped folder exists, so G must have run
     * before that call.
     */
    public SharedPreferences prefs;
    /**
     * Rows are removed from it by position in BusinessDeleteClickListener, followed by
     * notifyDataSetChanged on statusAdapter.
     */
    public final ArrayList savedStatuses = new ArrayList();
    /**
     * The two extras are checked independently, so one intent can trigger both a status reload and
     * a save-folder rescan. The status reload picks its route by the same API-level rule as C.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getBooleanExtra("refreshAvailableStatus", false)) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        loadStatuses();
                    } else if (Build.VERSION.SDK_INT == 29 && StatusFileUtils.scopedStatusesDir.exists()) {
                        loadStatuses();
                    } else {
                        loadStatusesFromStorage();
                    }
                }
                // Sent by BusinessDeleteClickListener after a successful delete so the saved list is
                // rescanned.
                if (intent.getBooleanExtra("refreshDownloadedList", false)) {
                    scanStatusDir();
                }

            }
        }
    };

    public BusinessStatusFragment() {

        // Handles the tree-picker result. A result code of -1 is RESULT_OK; a cancelled pick (code
        // 0) and a result without data are both ignored.
        this.pathFromIntentLauncher = O(new ActivityResultCallback() {

            @Override
            public final void onActivityResult(Object result) {
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
                    Uri data = activityResult.getData().getData();
                    // The grant is made persistable with read and write flags, so it survives an
                    // app restart. If the access check still fails afterwards, a denied toast is
                    // shown and the layout is not refreshed.
                    P().getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(g())) {
                        refreshPermissionState();
                    } else {
                        Toast.makeText(g(), R.string.permission_denied, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * Static helper that builds the permission dialog on every call; if the dialog of an earlier
     * call is still showing it is dismissed instead, so the call works as a toggle.
     */
    public static void showPermissionDialog(BusinessStatusFragment fragment) {
        // The inflater cached in fragment.P is reused. When it is null, it is filled from A(null)
        // and stored back for later calls.
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.g());
        LayoutInflater inflater = fragment.P;
        if (inflater == null) {
            inflater = fragment.A(null);
            fragment.P = inflater;
        }
        View dialogView = inflater.inflate(R.layout.dialog_permission_path_main, null);
        builder.a.p = dialogView;
        ImageView ivExit = dialogView.findViewById(R.id.exit);
        Button btnPermission = dialogView.findViewById(R.id.btnPermission);
        androidx.appcompat.app.b_2 previous = fragment.permissionDialog;
        // If building the dialog throws, the error is printed and permissionDialog keeps its
        // earlier dialog. That earlier dialog is then dismissed if it is showing, or shown again
        // if it is not.
        try {
            fragment.permissionDialog = builder.a();
            if (fragment.permissionDialog.getWindow() != null) {
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                // The transparent background is inset by 20 pixels on every side, which leaves a
                // margin around the dialog content.
                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                fragment.permissionDialog.getWindow().setBackgroundDrawable(insetDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a first call shows dialog D1. A second call while D1 is showing builds D2,
        // stores it, closes D1 and leaves D2 hidden. A third call then builds and shows a fresh
        // D3.
        if (previous != null && previous.isShowing()) {
            previous.dismiss();
        } else if (fragment.permissionDialog != null) {
            fragment.permissionDialog.show();
        }
        // Listeners go on the new view even when that view is not shown. They act on whatever
        // permissionDialog holds at the time of the click.
        ivExit.setOnClickListener(new DismissDialogListener(fragment));
        btnPermission.setOnClickListener(new BusinessPermissionClickListener(fragment));
    }

    @Override
    public final void C() {
        this.I = true;
        try {
            // The save folder is scanned first. One try covers both steps, so an exception in the
            // scan skips the status load as well.
            scanStatusDir();
            if (Build.VERSION.SDK_INT >= 30) {
                loadStatuses();
            } else if (Build.VERSION.SDK_INT == 29) {
                Log.d("staDir", "New DIR exist: " + StatusFileUtils.scopedStatusesDir.exists());
                if (StatusFileUtils.scopedStatusesDir.exists()) {
                    loadStatuses();
                } else {
                    loadStatusesFromStorage();
                }
            } else {
                loadStatusesFromStorage();
            }
        } catch (Exception e) {
            Log.d("statusTest", "error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final void E() {
        this.I = true;
        if (g() != null) {
            // Paired with the unregister in F; "refreshList" broadcasts reach the receiver only
            // between these two calls.
            LocalBroadcastManager.getInstance(g()).registerReceiver(this.refreshReceiver, new IntentFilter("refreshList"));
        }
    }

    @Override
    public final void F() {
        this.I = true;
        if (g() != null) {
            LocalBroadcastManager.getInstance(g()).unregisterReceiver(this.refreshReceiver);
        }
    }

    @Override
    public final void x() {
        this.I = true;
        // The static launcher is bound to this fragment; released so it does not outlive it.
        documentTreeLauncher = null;
    }

    @Override
    public final void G(View view) {

        // Nothing below is set up when g() is null, including prefs and documentTreeLauncher.
        if (g() == null) {
            return;
        }
        // Installs a VM policy built with no checks enabled, replacing any earlier policy for the
        // whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        refreshPermissionState();
        prefs = P().getSharedPreferences("prefStatusSettings", Context.MODE_PRIVATE);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(P(), android.R.color.holo_orange_dark),
                ContextCompat.getColor(P(), android.R.color.holo_green_dark), ContextCompat.getColor(P(), R.color.primaryColor),
                ContextCompat.getColor(P(), android.R.color.holo_blue_dark));
        binding.swipeRefresh.setOnRefreshListener(new StatusRefreshListener(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(P(), LinearLayoutManager.HORIZONTAL, false));
        binding.savedRecycler.setHasFixedSize(true);
        binding.savedRecycler.setLayoutManager(new LinearLayoutManager(P(), LinearLayoutManager.HORIZONTAL, false));
        binding.actionButton.setOnClickListener(new WhatsAppW4bClickListener(this));
        OpenDocumentTreeContract contract = new OpenDocumentTreeContract();
        // This launcher is registered here rather than in the constructor, so a delete request
        // sent before the view exists finds no launcher; x() releases it again.
        documentTreeLauncher = O(new CallbackAdapter(this), contract);
    }

    /**
     * Sets the layout from the access check alone. API 30 and later always need the tree grant.
     * Below that, the grant matters only when the scoped statuses folder exists; otherwise the
     * content is shown without any check. Any exception, such as one from an unset binding, is
     * printed and stops the update where it was thrown.
     */
    public final void refreshPermissionState() {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(g())) {
                    binding.messageText.setVisibility(View.GONE);
                    binding.statusesLayout.setVisibility(View.VISIBLE);
                    binding.savedLayout.setVisibility(View.VISIBLE);
                    binding.messageText.setText("");
                    binding.noAccessLayout.setVisibility(View.GONE);
                } else {
                    binding.messageText.setVisibility(View.VISIBLE);
                    binding.statusesLayout.setVisibility(View.GONE);
                    binding.savedLayout.setVisibility(View.GONE);
                    binding.noAccessLayout.setVisibility(View.VISIBLE);
                    binding.messageText.setText(R.string.no_files_found);
                }
            } else if (StatusFileUtils.scopedStatusesDir.exists()) {
                if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(g())) {
                    binding.messageText.setVisibility(View.GONE);
                    binding.statusesLayout.setVisibility(View.VISIBLE);
                    binding.savedLayout.setVisibility(View.VISIBLE);
                    binding.noAccessLayout.setVisibility(View.GONE);
                    binding.messageText.setText("");
                } else {
                    binding.messageText.setVisibility(View.VISIBLE);
                    binding.statusesLayout.setVisibility(View.GONE);
                    binding.savedLayout.setVisibility(View.GONE);
                    binding.noAccessLayout.setVisibility(View.VISIBLE);
                    binding.messageText.setText(R.string.no_files_found);
                }
            } else {
                binding.messageText.setVisibility(View.GONE);
                binding.statusesLayout.setVisibility(View.VISIBLE);
                binding.savedLayout.setVisibility(View.VISIBLE);
                binding.noAccessLayout.setVisibility(View.GONE);
                binding.messageText.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void V(boolean visible) {
        super.V(visible);
        if (visible) {
            try {
                TextView textView;
                String message = "";
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!MediaRegistry.MediaScanner.isPackageInstalled(P(), "com.whatsapp.w4b")) {
                        binding.messageText.setVisibility(View.VISIBLE);
                        binding.statusesLayout.setVisibility(View.GONE);
                        binding.noAccessLayout.setVisibility(View.VISIBLE);
                        binding.savedLayout.setVisibility(View.GONE);
                        textView = binding.messageText;
                        message = "WhatApp not installed";
                    } else if (!MediaRegistry.MediaScanner.hasBusinessTreeAccess(g())) {
                        binding.messageText.setVisibility(View.VISIBLE);
                        binding.statusesLayout.setVisibility(View.GONE);
                        binding.savedLayout.setVisibility(View.GONE);
                        binding.noAccessLayout.setVisibility(View.VISIBLE);
                        binding.messageText.setText(R.string.allow_wa_path_access_to_load_statuses);
                        return;
                    } else {
                        binding.messageText.setVisibility(View.GONE);
                        binding.statusesLayout.setVisibility(View.VISIBLE);
                        binding.savedLayout.setVisibility(View.VISIBLE);
                        binding.noAccessLayout.setVisibility(View.GONE);
                        textView = binding.messageText;

                    }
                } else if (!StatusFileUtils.scopedStatusesDir.exists()) {
                    binding.noAccessLayout.setVisibility(View.GONE);
                    binding.messageText.setVisibility(View.GONE);
                    binding.statusesLayout.setVisibility(View.VISIBLE);
                    binding.savedLayout.setVisibility(View.VISIBLE);
                    textView = binding.messageText;
                } else if (!MediaRegistry.MediaScanner.isPackageInstalled(P(), "com.whatsapp.w4b")) {
                    binding.messageText.setVisibility(View.VISIBLE);
                    binding.statusesLayout.setVisibility(View.GONE);
                    binding.savedLayout.setVisibility(View.GONE);
                    binding.noAccessLayout.setVisibility(View.VISIBLE);
                    binding.messageText.setText(R.string.whatapp_is_not_installed);
                    return;
                } else if (!MediaRegistry.MediaScanner.hasBusinessTreeAccess(g())) {
                    binding.messageText.setVisibility(View.VISIBLE);
                    binding.statusesLayout.setVisibility(View.GONE);
                    binding.savedLayout.setVisibility(View.GONE);
                    binding.noAccessLayout.setVisibility(View.VISIBLE);
                    binding.messageText.setText(R.string.allow_wa_path_access_to_load_statuses);
                    return;
                } else {
                    binding.messageText.setVisibility(View.GONE);
                    binding.statusesLayout.setVisibility(View.VISIBLE);
                    binding.savedLayout.setVisibility(View.VISIBLE);
                    binding.noAccessLayout.setVisibility(View.GONE);
                    textView = binding.messageText;
                }
                textView.setText(message);
            } catch (Exception ignored) {
            }
        }
    }

    // Reads statuses through the granted document tree
    public void loadStatuses() {
        // The install check passes only when some app resolves a plain VIEW intent and
        // getPackageInfo finds the business package. A NameNotFoundException sets it back to
        // false.
        if (g() != null) {
            PackageManager packageManager = g().getPackageManager();
            Intent viewIntent = new Intent("android.intent.action.VIEW");
            boolean installed = false;
            if (viewIntent.resolveActivity(packageManager) != null) {
                installed = true;
                try {
                    packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
            }
            if (installed) {
                if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(P())) {
                    // With the grant, the read runs on a new thread and the method returns before
                    // the swipe refresh is stopped. Only the failure paths stop it here.
                    new Thread(new ActionRunnable(this, 1)).start();
                    return;
                } else {
                    binding.messageText.setVisibility(View.VISIBLE);
                    binding.messageText.setText(R.string.allow_wa_path_access_to_load_statuses);
                    binding.progressBar.setVisibility(View.GONE);
                }
            } else {
                binding.messageText.setVisibility(View.VISIBLE);
                binding.messageText.setText(R.string.cant_find_whatsapp_dir);
                binding.progressBar.setVisibility(View.GONE);
                binding.noAccessLayout.setVisibility(View.VISIBLE);
            }
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    // Reads statuses directly from the file system
    public void loadStatusesFromStorage() {
        // Unlike loadStatuses, this method does not check g() for null, so it must only be called
        // while g() returns a value.
        PackageManager packageManager = g().getPackageManager();
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        boolean installed = false;
        if (viewIntent.resolveActivity(packageManager) != null) {
            installed = true;
            try {
                packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        if (installed) {
            // The legacy folder takes priority: when both folders exist, only the legacy one is
            // read.
            if (StatusFileUtils.legacyStatusesDir.exists()) {
                loadStatusFiles(StatusFileUtils.legacyStatusesDir);
                return;
            }
            if (StatusFileUtils.scopedStatusesDir.exists()) {
                loadStatusFiles(StatusFileUtils.scopedStatusesDir);
                return;
            }
            // Neither folder exists, so the empty view is shown.
            binding.recyclerView.setVisibility(View.GONE);
            binding.noStatusesView.setVisibility(View.VISIBLE);
        } else {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText(R.string.cant_find_whatsapp_dir);
        }
        // Reached only when no load thread was started, so the spinner and the swipe refresh are
        // stopped here.
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding set below is used by every other method, so those methods fail if they are
        // called before this one.
        View view = layoutInflater.inflate(R.layout.fragment_status, viewGroup, false);
        if (g() != null) {
            LanguageUtils.LocaleHelper.loadSavedLanguage(g());
        }
        binding = FragmentStatusBinding.bind(view);
        return binding.root;
    }

    /**
     * Creates a fresh Handler on the calling thread, then starts FileLoadTask on its own thread
     * with this fragment and the given folder.
     */
    public final void loadStatusFiles(File directory) {
        handler = new Handler();
        new Thread(new FileLoadTask(this, directory, 1)).start();
    }

    /**
     * Picks the folder that holds saved copies and scans it in the background with DualScanTask.
     * On API 29 and later with the scoped folder present, the folder is DCIM under external
     * storage plus the "folderName" preference. For example, a stored name of Saved gives
     * <root>/DCIM/Saved/. Otherwise getSaveFolder decides. A missing folder shows noFilesView and
     * hides the spinner.
     */
    public void scanStatusDir() {
        File saveFolder;
        handler = new Handler();
        if (Build.VERSION.SDK_INT >= 29) {
            if (StatusFileUtils.scopedStatusesDir.exists()) {
                String string = prefs.getString("folderName", "WAMRStatusSaver");
                saveFolder = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + string + "/");
            } else {
                saveFolder = new File(StatusFileUtils.getSaveFolder(P()));
            }
        } else {
            saveFolder = new File(StatusFileUtils.getSaveFolder(P()));
        }

        if (saveFolder.exists()) {
            new Thread(new DualScanTask(this, saveFolder, 1)).start();
        } else {
            binding.noFilesView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
