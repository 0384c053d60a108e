/*
 * Runs the main screen. onCreate loads the saved language before inflating, puts the home fragment
 * in place on a fresh start, and wires the drawer rows and bottom tabs to listener kinds. It also
 * feeds the drawer's app list from AppViewModel and asks Play for an app update. Tab switches go
 * through showTab, which shows an interstitial and then replaces the fragment through
 * FragmentReplaceListener. The static updateCounter, set by the fragments, is the shared record of
 * the visible tab that showTab and onBackPressed read. The remaining methods build the update
 * sheet, the rating dialog and the backup guide.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.List;

import ads.InterstitialAdManager;
import app.adapter.AppsAdapter;
import app.callback.ActivityHolder;
import app.history.db.AppViewModel;
import app.model.AppEntity;
import app.permission.ui.DirectChatFragment;
import app.permission.ui.SettingsFragment;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.LanguageUtils;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.AppUpdateListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DismissLogger;
import app.ui.listeners.ExitDialogListener;
import app.ui.listeners.FragmentReplaceListener;
import app.ui.listeners.MainActionClickListener;
import app.ui.listeners.MainActivityDialogClickListener;
import app.ui.listeners.MainActivityPermissionClickListener;
import app.ui.listeners.MainActivityRateClickListener;
import app.ui.listeners.MainMenuClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.ViewClickListener;
import base.AppDialog;
import base.BaseActivity;
import databinding.MainBinding;
import review.ReviewManager;

/**
 * Main screen: a drawer (menu rows and the list of monitored apps) around a container that holds
 * the home, direct chat or settings fragment, switched from the bottom tabs.
 */
public final class MainActivity extends BaseActivity {
    /** Tab now shown, set by the fragments themselves: 0 home, 1 direct chat, 2 settings. */
    public static int updateCounter;
    public MainBinding binding;
    public Dialog alertDialog;
    public AppDialog ratingDialog;
    public SharedPreferences ratingPrefs;
    public ReviewManager reviewManager;
    public AppDialog backupGuideDialog;
    public Dialog updateSheetDialog;
    public AppUpdateManager appUpdateManager;
    public final int updateRequestCode = 100;
    public InterstitialAdManager interstitialAdManager;
    public AppsAdapter appsAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before the layout is inflated, so the inflated views pick up its
        // strings.
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        this.binding = MainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.ratingPrefs = getSharedPreferences("rating", MODE_PRIVATE);
        this.interstitialAdManager = InterstitialAdManager.getInstance();
        // After a recreation the fragment manager restores the shown fragment itself, so it is not
        // replaced again here.
        if (savedInstanceState == null) {
            // The home tab is put in place at once, without an ad.
            new FragmentReplaceListener(this, new StoragePermissionFragment()).onResult(false);
        }

        // The number after each listener is a kind that selects its action. MainMenuClickListener
        // with kind 0 serves the menu icon and with kind 1 the FAQs row.
        findViewById(R.id.imgMenu).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.imgPremium).setOnClickListener(new MainActionClickListener(this, 0));
        findViewById(R.id.navAddApps).setOnClickListener(new MainActivityPermissionClickListener(this, 0));
        findViewById(R.id.navNotification).setOnClickListener(new MainActivityRateClickListener(this, 0));
        findViewById(R.id.navFAQs).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.navRateUs).setOnClickListener(new MainActivityDialogClickListener(this, 0));
        findViewById(R.id.navFeedback).setOnClickListener(new ActionClickListener(this, 4));
        findViewById(R.id.navShare).setOnClickListener(new DialogClickListener(this, 2));
        findViewById(R.id.navPrivacy).setOnClickListener(new MainActionClickListener(this, 1));
        // The tab number passed to showTab must match the value each fragment writes to
        // updateCounter, or a tap on the shown tab would load it again.
        findViewById(R.id.tabHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTab(0, new StoragePermissionFragment());
            }
        });
        findViewById(R.id.tabDirectChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTab(1, new DirectChatFragment());
            }
        });
        findViewById(R.id.tabSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTab(2, new SettingsFragment());
            }
        });

        // The drawer lists the apps kept in tbl_apps; a tap opens that app's history.
        this.appsAdapter = new AppsAdapter(this);
        this.appsAdapter.listener = new ActivityHolder(this);
        RecyclerView recyclerApps = findViewById(R.id.recyclerApps);
        recyclerApps.setLayoutManager(new LinearLayoutManager(this));
        recyclerApps.setAdapter(this.appsAdapter);
        // The ViewModel is scoped to this activity, and the observer is bound to its lifecycle, so
        // updates stop when the activity is destroyed.
        AppViewModel viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.apps.observe(this, new Observer<List<AppEntity>>() {
            @Override
            public void onChanged(List<AppEntity> apps) {
                // The list is swapped whole and redrawn; an empty list leaves the drawer with no
                // app rows.
                appsAdapter.apps = apps;
                appsAdapter.notifyDataSetChanged();
            }
        });

        checkForAppUpdateAvailability();
    }

    /**
     * Swaps the given fragment in after an interstitial, unless its tab is already shown.
     */
    public final void showTab(int tab, Fragment fragment) {
        // With updateCounter at 1, a tap on direct chat (tab 1) does nothing. A tap on settings
        // (tab 2) shows the interstitial and hands SettingsFragment to the listener.
        if (updateCounter != tab) {
            this.interstitialAdManager.showInterstitial(this, new FragmentReplaceListener(this, fragment));
        }
    }

    public final void checkForAppUpdateAvailability() {
        // Failures to create the manager or start the query are only logged, so onCreate does not
        // fail on them.
        try {
            this.appUpdateManager = AppUpdateManagerFactory.create(this);
            this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this));
        } catch (Exception e) {
            Log.d("inAppUpdate", "checkForAppUpdateAvailability: " + e.getMessage());
        }
    }

    /**
     * An update has been downloaded: asks the user in a sheet whether to restart into it now.
     */
    public final void showUpdateDownloadedSheet() {
        // A sheet already showing is kept, so repeated calls do not stack sheets.
        if (this.updateSheetDialog != null && this.updateSheetDialog.isShowing()) {
            return;
        }
        // The dialog is kept in the field so that the showing check above can find it next time.
        this.updateSheetDialog = new Dialog(this);
        this.updateSheetDialog.setContentView(R.layout.bottomsheetlayout_update);
        this.updateSheetDialog.findViewById(R.id.btnLater).setOnClickListener(new MultiClickListener(this, 2));
        this.updateSheetDialog.findViewById(R.id.btnRestart).setOnClickListener(new ActionClickListener2(this, 2));
        this.updateSheetDialog.show();
    }

    public final void showRatingDialog() {
        // This uses the same guard as the update sheet: a rating dialog already on screen is not
        // opened again.
        if (this.ratingDialog != null && this.ratingDialog.isShowing()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_rating_old, null);
        ((TextView) view.findViewById(R.id.rateUsAllow)).setOnClickListener(new MainActivityRateClickListener(this, 1));
        view.findViewById(R.id.noThanks).setOnClickListener(new MainActivityPermissionClickListener(this, 1));
        this.ratingDialog = new AppDialog(this);
        this.ratingDialog.setContentView(view);
        // The window is checked before use; a transparent background lets the layout draw its own
        // shape.
        if (this.ratingDialog.getWindow() != null) {
            this.ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        this.ratingDialog.show();
    }

    /**
     * Opened from the backup hint of the home screen (android:onClick in fragment_home).
     */
    public final void showBackupGuide(View view) {
        // There is no showing check here, so each call builds a new guide dialog even if one is
        // open.
        this.backupGuideDialog = new AppDialog(this);
        this.backupGuideDialog.setContentView(R.layout.bottomsheetlayout_backup_guide);
        this.backupGuideDialog.findViewById(R.id.imgClose).setOnClickListener(new ScreenActionClickListener(this, 3));
        this.backupGuideDialog.findViewById(R.id.btnCancel).setOnClickListener(new ViewClickListener(this, 4));
        this.backupGuideDialog.show();
    }

    /**
     * Back closes an open drawer first, then leads from another tab to home, and otherwise asks
     * whether to leave the app.
     */
    @Override
    public final void onBackPressed() {
        // The drawer check runs first, so back on another tab with the drawer open only closes the
        // drawer.
        if (this.binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.binding.drawerLayout.closeDrawers();
        } else if (updateCounter != 0) {
            // Home is restored without an interstitial by calling the listener directly with
            // false, as onCreate does.
            new FragmentReplaceListener(this, new StoragePermissionFragment()).onResult(false);
        } else {
            // One listener serves both buttons; which one was pressed reaches it as the button
            // argument of onClick.
            ExitDialogListener listener = new ExitDialogListener(this);
            AlertDialog exitDialog = new AlertDialog.Builder(this)
                    .setTitle("Exit")
                    .setMessage("Are you sure you want to exit?")
                    .setPositiveButton(R.string.txt_yes, listener)
                    .setNegativeButton(R.string.txt_no, listener)
                    .create();
            // DismissLogger runs however the dialog closes, whether by a button or by back.
            exitDialog.setOnDismissListener(new DismissLogger());
            exitDialog.show();
        }
    }
}
