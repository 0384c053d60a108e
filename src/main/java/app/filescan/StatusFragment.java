/*
 * Shows available statuses and saved files on one screen and ties together the dialogs and
 * listeners in this package. w binds the layout; G wires prefs, refresh, the recyclers and the
 * delete launcher; E and F register and drop a local receiver for "refreshList"; C reloads both
 * lists. In C and refreshReceiver, status loading is routed by API level: API 30+ uses
 * showStatusesIfAvailable, API 29 uses it only when waMediaDir exists and otherwise uses
 * loadStatusesFromLegacyDir, and older versions always use the legacy loader. Scans run on new
 * threads, and handler is recreated before each one.
 */
package app.filescan;

import app.statussaver.StatusFileUtils;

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
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.adapter.SavedVideoAdapter;

import app.statussaver.MediaRegistry.MediaScanner;
import app.statussaver.LanguageUtils.LocaleHelper;
import app.model.StatusFile;

import app.ui.DeferredUiAction;


import contracts.OpenDocumentTreeContract;

import scheduling.CallbackHandler;


import databinding.FragmentStatusBinding;

import java.io.File;
import java.util.ArrayList;

public class StatusFragment extends androidx.fragment.app.o_2 {

    /**
     * Set in G. On API 29+ with waMediaDir present, loadDownloadedStatuses reads folderName from
     * it, so that path needs G to have run first.
     */
    public SharedPreferences prefs;
    /**
     * Null until w binds the inflated view; every layout change in this class goes through it.
     */
    public FragmentStatusBinding binding;
    /**
     * Static, so it is shared by every instance: G assigns it, x clears it, and
     * DeleteClickListener launches MediaStore delete requests through it.
     */
    public static ActivityResultLauncher deleteRequestLauncher;
    /**
     * DeleteClickListener calls notifyDataSetChanged on it right after removing an item from
     * downloadedFiles.
     */
    public SavedVideoAdapter adapter;
    /**
     * DeleteDialogListener replaces it on each delete action; CancelClickListener and a successful
     * DeleteClickListener cancel it.
     */
    public Dialog deleteDialog;
    /**
     * DeleteClickListener writes the tapped row here before it tries to delete.
     */
    public int selectedPosition = 0; // Initialize with the default selected position
    /**
     * Final, so every change happens in place; DeleteClickListener removes a deleted item from it
     * by index.
     */
    public final ArrayList<StatusFile> downloadedFiles = new ArrayList<>();
    /**
     * Holds the newest dialog from showPermissionDialog, which DismissClickListener and
     * PermissionClickListener dismiss.
     */
    public AlertDialog permissionDialog;
    /**
     * Recreated by each load call on the calling thread, so it is bound to that thread's Looper.
     */
    public Handler handler;

    public ArrayList<StatusFile> statusItems = new ArrayList<>();

    /**
     * Handles the result of the ACTION_OPEN_DOCUMENT_TREE intent that PermissionClickListener
     * launches.
     */
    public final ActivityResultLauncher directoryPickerLauncher = O(new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // -1 is Activity.RESULT_OK; a cancelled picker or a null data intent changes nothing.
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                if (data != null) {
                    Uri sourceTreeUri = data.getData();
                    // A persistable read and write grant keeps the chosen tree usable after a
                    // restart, and it is taken before the access check below.
                    P().getContentResolver()
                            .takePersistableUriPermission(sourceTreeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // If hasWhatsAppTreeAccess still reports false after the grant, only a
                    // permission_denied toast appears and the layout stays as it was.
                    if(MediaScanner.hasWhatsAppTreeAccess(g())){
                        updateVisibilityFromPermission();
                    }else{
                        Toast.makeText(g(),s(R.string.permission_denied),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }, new ActivityResultContracts.StartActivityForResult());

    /**
     * Puts the views into one of two states: lists shown with the message and no-access panel
     * hidden, or the reverse with no_files_found as the message. On API 30+ the state depends on
     * tree access alone; below that, a missing waMediaDir shows the lists without checking access.
     * Exceptions are printed and swallowed, and any views already changed stay as they are.
     */
    public void updateVisibilityFromPermission() {
        try {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                if (MediaScanner.hasWhatsAppTreeAccess(g())) {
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
            }else{
                if (StatusFileUtils.waMediaDir.exists()) {
                    if (MediaScanner.hasWhatsAppTreeAccess(g())) {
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
                    binding.noAccessLayout.setVisibility(View.GONE);
                    binding.statusesLayout.setVisibility(View.VISIBLE);
                    binding.savedLayout.setVisibility(View.VISIBLE);
                    binding.messageText.setVisibility(View.GONE);
                    binding.messageText.setText("");
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Active only between E and F. The two extras are read independently, so one intent with both
     * set to true reloads statuses and then the saved list.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getBooleanExtra("refreshAvailableStatus", false)) {
                    // Same routing as C: on API 29 the legacy loader runs only when waMediaDir is
                    // missing, and below 29 it always runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        showStatusesIfAvailable();
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        if (StatusFileUtils.waMediaDir.exists()) {
                            showStatusesIfAvailable();
                        } else {
                            loadStatusesFromLegacyDir();
                        }
                    } else {
                        loadStatusesFromLegacyDir();
                    }

                }
                if (intent.getBooleanExtra("refreshDownloadedList", false)) {
                    loadDownloadedStatuses();
                }
            }
        }
    };

    /**
     * When visible is true, the code here only sets view visibility and loads nothing. On API 30+
     * it checks the install first and then tree access. Below that, a missing waMediaDir shows the
     * lists with no checks; otherwise the same two checks apply in that order. Exceptions, such as
     * one from binding not being set yet, are ignored.
     */
    @Override
    public void V(final boolean visible) {
        super.V(visible);
        if (visible) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Not being installed takes priority: whatapp_is_not_installed is shown even
                    // when access is also missing.
                    if (!MediaScanner.isPackageInstalled(P(), "com.whatsapp")) {
                        binding.messageText.setVisibility(View.VISIBLE);
                        binding.statusesLayout.setVisibility(View.GONE);
                        binding.savedLayout.setVisibility(View.GONE);
                        binding.noAccessLayout.setVisibility(View.VISIBLE);
                        binding.messageText.setText(s(R.string.whatapp_is_not_installed));
                    } else if (!MediaScanner.hasWhatsAppTreeAccess(g())) {
                        binding.messageText.setVisibility(View.VISIBLE);
                        binding.statusesLayout.setVisibility(View.GONE);
                        binding.savedLayout.setVisibility(View.GONE);
                        binding.noAccessLayout.setVisibility(View.VISIBLE);
                        binding.messageText.setText(R.string.no_files_found);
                    } else {
                        binding.messageText.setVisibility(View.GONE);
                        binding.statusesLayout.setVisibility(View.VISIBLE);
                        binding.savedLayout.setVisibility(View.VISIBLE);
                        binding.noAccessLayout.setVisibility(View.GONE);
                        binding.messageText.setText("");
                    }
                } else {
                    if (!StatusFileUtils.waMediaDir.exists()) {
                        binding.noAccessLayout.setVisibility(View.GONE);
                        binding.messageText.setVisibility(View.GONE);
                        binding.statusesLayout.setVisibility(View.VISIBLE);
                        binding.savedLayout.setVisibility(View.VISIBLE);
                        binding.messageText.setText("");
                    } else {
                        if (!MediaScanner.isPackageInstalled(P(), "com.whatsapp")) {
                            binding.messageText.setVisibility(View.VISIBLE);
                            binding.statusesLayout.setVisibility(View.GONE);
                            binding.savedLayout.setVisibility(View.GONE);
                            binding.noAccessLayout.setVisibility(View.VISIBLE);
                            binding.messageText.setText(s(R.string.whatapp_is_not_installed));
                        } else if (!MediaScanner.hasWhatsAppTreeAccess(g())) {
                            binding.messageText.setVisibility(View.VISIBLE);
                            binding.statusesLayout.setVisibility(View.GONE);
                            binding.savedLayout.setVisibility(View.GONE);
                            binding.noAccessLayout.setVisibility(View.VISIBLE);
                            binding.messageText.setText(R.string.no_files_found);
                        } else {
                            binding.messageText.setVisibility(View.GONE);
                            binding.statusesLayout.setVisibility(View.VISIBLE);
                            binding.savedLayout.setVisibility(View.VISIBLE);
                            binding.noAccessLayout.setVisibility(View.GONE);
                            binding.messageText.setText("");
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reloads the saved list first, then the statuses by API level. One try covers both, so an
     * exception from loadDownloadedStatuses skips the status load; the exception is logged under
     * statusTest.
     */
    @Override
    public void C() {
        super.C();
        try {
            loadDownloadedStatuses();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                showStatusesIfAvailable();
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                if (StatusFileUtils.waMediaDir.exists()) {
                    showStatusesIfAvailable();
                } else {
                    loadStatusesFromLegacyDir();
                }
            } else {
                loadStatusesFromLegacyDir();
            }
        } catch (Exception e) {
            Log.d("statusTest","error : "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Registers refreshReceiver for "refreshList"; F unregisters it, so broadcasts sent outside
     * that window are not received here.
     */
    @Override
    public void E() {
        super.E();
        if (g() != null) {
            LocalBroadcastManager.getInstance(g()).registerReceiver(refreshReceiver, new IntentFilter("refreshList"));
        }
    }

    @Override
    public void F() {
        super.F();
        if (g() != null) {
            LocalBroadcastManager.getInstance(g()).unregisterReceiver(refreshReceiver);

        }

    }

    /**
     * binding is first set here, so code that touches binding before w runs sees null.
     * LocaleHelper.loadSavedLanguage runs before the layout is bound, and only when g() is
     * non-null.
     */
    @Override
    public View w(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        if (g() != null) {
            LocaleHelper.loadSavedLanguage(g());
        }
        binding = FragmentStatusBinding.bind(view);
        return binding.root;
    }


    /**
     * Returns before any setup when g() is null, which leaves prefs, the recycler layouts and
     * deleteRequestLauncher unset.
     */
    @Override
    public void G(View view) {
        // Check if activity is null to prevent crashes
        if (g() == null) {
            return;
        }

        // Disable StrictMode VM policy
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Update visibility based on permissions
        updateVisibilityFromPermission();

        // Initialize shared preferences
        prefs = P().getSharedPreferences("prefStatusSettings", Context.MODE_PRIVATE);

        // Set up swipe refresh layout
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(P(), android.R.color.holo_orange_dark),
                ContextCompat.getColor(P(), android.R.color.holo_green_dark),
                ContextCompat.getColor(P(), R.color.primaryColor),
                ContextCompat.getColor(P(), android.R.color.holo_blue_dark));
        binding.swipeRefresh.setOnRefreshListener(new StorageRefreshListener(this));

        // Set up recycler views
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(g()));
        binding.savedRecycler.setLayoutManager(new LinearLayoutManager(g()));

        // Set up button click listener
        binding.actionButton.setOnClickListener(new InstallCheckClickListener(this));

        // Register the launcher for delete requests
        deleteRequestLauncher = O(new CallbackHandler(this, 3), new OpenDocumentTreeContract());
    }



    /**
     * Each call builds a new dialog from dialog_permission_path_main. The click listeners are
     * attached afterwards to the views of that new dialog and act through
     * fragment.permissionDialog.
     */
    public static void showPermissionDialog(StatusFragment fragment) {
        // Create an AlertDialog builder instance
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.g());

        // Obtain the layout inflater, creating it when it isn't cached yet
        LayoutInflater inflater = fragment.P;
        if (inflater == null) {
            inflater = fragment.A(null);
            fragment.P = inflater;
        }

        // Inflate the layout for the dialog
        View view = inflater.inflate(R.layout.dialog_permission_path_main, null);

        // Set the view to the builder
        builder.a.p = view;

        // Find views by their IDs
        ImageView exitView = view.findViewById(R.id.exit);
        Button permissionButton = view.findViewById(R.id.btnPermission);

        // The dialog of an earlier call, which the toggle below hides if it is still showing
        Dialog dialog = fragment.permissionDialog;
        // If building throws, permissionDialog keeps the earlier dialog, so the toggle below works
        // on that one: it hides it if it is showing and otherwise shows it again.
        try {
            // Create the dialog and assign it to the fragment's permissionDialog variable
            fragment.permissionDialog = builder.a();

            // Check if the dialog window is not null
            if (fragment.permissionDialog.getWindow() != null) {
                // Create a transparent color drawable
                ColorDrawable backgroundColorDrawable = new ColorDrawable(Color.TRANSPARENT);

                // Create an inset drawable with the transparent color drawable and padding
                InsetDrawable inset = new InsetDrawable(backgroundColorDrawable, 20);

                // Set the inset drawable as the background of the dialog window
                fragment.permissionDialog.getWindow().setBackgroundDrawable(inset);
            }
        } catch (Exception e) {
            // Print the stack trace if an exception occurs
            e.printStackTrace();
        }

        // Check if the earlier dialog is still showing, if so, dismiss it; otherwise, show the new one
        if (dialog != null && dialog.isShowing()) {
            // The new dialog stays unshown here but is already stored in permissionDialog. Trace:
            // call one shows A; call two builds B and dismisses A; call three builds C, finds B
            // not showing and shows C.
            dialog.dismiss();
        } else if (fragment.permissionDialog != null) {
            fragment.permissionDialog.show();
        }

        // Set click listener for the exit view
        exitView.setOnClickListener(new DismissClickListener(fragment));

        // Set click listener for the permission button
        permissionButton.setOnClickListener(new PermissionClickListener(fragment));
    }


    /**
     * The app counts as present only when some activity resolves a bare ACTION_VIEW intent and the
     * com.whatsapp package info can be read; a NameNotFoundException turns the flag to false.
     */
    public void showStatusesIfAvailable() {
        if (g() != null) {
            PackageManager packageManager = g().getPackageManager();
            Intent watsappInstalled = new Intent(Intent.ACTION_VIEW);
            boolean resolved = watsappInstalled.resolveActivity(packageManager) != null;
            if (resolved) {
                try {
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    resolved = false;
                }
            }
            if (resolved) {
                if (MediaScanner.hasWhatsAppTreeAccess(P())) {
                    // Starts the load on a new thread and returns before setRefreshing(false), so
                    // this path leaves the refresh indicator as it is.
                    new Thread(new DeferredUiAction(this, 3)).start();
                    return;
                } else {
                    binding.messageText.setVisibility(View.VISIBLE);
                    binding.messageText.setText(s(R.string.allow_wa_path_access_to_load_statuses));
                    binding.progressBar.setVisibility(View.GONE);
                }
            } else {
                binding.messageText.setVisibility(View.VISIBLE);
                binding.messageText.setText(R.string.cant_find_whatsapp_dir);
                binding.progressBar.setVisibility(View.GONE);
                // Unlike the branch for missing access, this one also shows noAccessLayout.
                binding.noAccessLayout.setVisibility(View.VISIBLE);
            }
            // Reached from both failure branches, so the indicator stops whenever no load was
            // started.
            binding.swipeRefresh.setRefreshing(false);
        } else {
            // With g() null the layout is not touched at all.
            Log.d("statusTest", "getActivity is null");
        }
    }


    /**
     * Uses the same presence test as showStatusesIfAvailable, but g() is called without a null
     * check, so it must be non-null here. legacyStatusesDir is preferred and waMediaDir is the
     * fallback.
     */
    public void loadStatusesFromLegacyDir() {
        PackageManager packageManager = g().getPackageManager();
        Intent watsappInstalled = new Intent(Intent.ACTION_VIEW);
        boolean resolved = watsappInstalled.resolveActivity(packageManager) != null;
        if (resolved) {
            try {
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                resolved = false;
            }
        }

        if (resolved) {
            File dir = StatusFileUtils.legacyStatusesDir;
            if (dir.exists()) {
                loadStatusesFrom(dir);
                return;
            } else {
                dir = StatusFileUtils.waMediaDir;
                if (dir.exists()) {
                    loadStatusesFrom(dir);
                    return;
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.noStatusesView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText(R.string.cant_find_whatsapp_dir);
        }
        // Only the non-loading paths reach here, because both loading branches return first.
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
    }

    //load statuses into ui
    public void loadStatusesFrom(File dir) {
        // new Handler() binds to the calling thread's Looper and throws on a thread without one,
        // so this must run on a thread that has a Looper, such as the main thread.
        handler = new Handler();
        new Thread(new DualScanTask(this, dir, 0)).start();
    }

    /**
     * Chooses the saved-files folder, then scans it on a new thread, or shows noFilesView when the
     * folder does not exist.
     */
    public void loadDownloadedStatuses() {
        Log.d("saveFileTest", "getDownloadedStatuesFiles");
        handler = new Handler();
        File dir;
        // On API 29+ with waMediaDir present, the folder comes from prefs under DCIM; otherwise,
        // including on all older versions, it comes from getSaveFolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (StatusFileUtils.waMediaDir.exists()) {
                // Example: with external storage at /storage/emulated/0 and no folderName saved,
                // dir is /storage/emulated/0/DCIM/WAMRStatusSaver/.
                StringBuilder externalDir = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()));
                dir = new File(externalDir + "/DCIM/".concat(prefs.getString("folderName", "WAMRStatusSaver") + "/"));
            } else {
                dir = new File(StatusFileUtils.getSaveFolder(P()));
            }

        } else {
            dir = new File(StatusFileUtils.getSaveFolder(P()));
        }
        if (dir.exists()) {
            new Thread(new ScanDirectoryTask(this, dir)).start();
        } else {
            // Only noFilesView and the progress bar change; savedRecycler is not touched.
            binding.noFilesView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void x() {
        super.x();
        // The static launcher is bound to this fragment; released so it does not outlive it.
        deleteRequestLauncher = null;
    }

}
