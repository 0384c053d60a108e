/*
 * Shows the permission onboarding screen and keeps its three allow buttons in step with what the
 * system has granted. onCreate wires each button to a listener kind. updateButtons rereads the
 * grants on every resume and after every permission result, and setAllowed puts each button in an
 * enabled allow state or a disabled allowed state. When a storage request comes back denied but
 * the system still offers a rationale, showRationaleDialog opens a non-cancellable prompt. Its
 * retry button passes the type string on to StoragePermissionClickListener.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.statussaver.MediaRegistry;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.MiscActionClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.StoragePermissionClickListener;
import app.ui.listeners.SwitchClickListener;
import base.AppDialog;
import base.BaseActivity;

/**
 * Permission onboarding: one allow button each for storage or media, notification access and
 * (from Android 13) posting notifications, and a continue button to the guide or the splash.
 */
public final class ActivityPermissionsZed extends BaseActivity {
    public static final int REQUEST_CODE_NOTIFICATION_PERMISSION = 101;
    public SharedPreferences sharedPreferences;
    public AppDialog dialog;
    /**
     * Request codes compared in onRequestPermissionsResult are 1 for write storage, 2 for read
     * storage and 3 for media; each code picks a rationale type.
     */
    public final int writeStorageRequestCode = 1;
    public final int readStorageRequestCode = 2;
    public final int mediaRequestCode = 3;
    public final int requestCodeStorage = 1;
    public final int requestCode11 = 2;
    public final int requestCode13 = 3;
    public Button btnStorage;
    public Button btnNotification;
    public Button btnNotificationPermission;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_zed);
        this.sharedPreferences = getSharedPreferences("prefWAMR", MODE_PRIVATE);
        this.btnStorage = findViewById(R.id.btnStorage);
        this.btnNotification = findViewById(R.id.btnNotification);
        this.btnNotificationPermission = findViewById(R.id.btnNotificationPermission);
        // POST_NOTIFICATIONS is a runtime permission only from Android 13.
        findViewById(R.id.layoutNotificationPermission).setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? View.VISIBLE : View.GONE);
        // The number after this is a kind that selects the action inside each listener class, so
        // the same class with another kind does different work.
        this.btnStorage.setOnClickListener(new SwitchClickListener(this, 2));
        this.btnNotification.setOnClickListener(new MultiActionClickListener(this, 0));
        this.btnNotificationPermission.setOnClickListener(new DialogClickListener(this, 1));
        findViewById(R.id.btnContinue).setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Notification access is granted in the system settings, so the buttons are checked again
        // whenever the user comes back.
        updateButtons();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The buttons are refreshed before the rationale check, so a grant shows as allowed even
        // when no prompt follows.
        updateButtons();
        // An empty result array, as Android returns when the request is interrupted, counts as
        // denied.
        boolean denied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        // A storage request the user turned down without blocking it gets the retry prompt.
        if (denied && permissions.length > 0 && shouldShowRequestPermissionRationale(permissions[0])) {
            // A denied request with code 3 opens the prompt with type storage13, code 2 gives
            // storage11 and code 1 gives storage. Any other code gets no prompt.
            if (requestCode == this.mediaRequestCode) {
                showRationaleDialog("storage13");
            } else if (requestCode == this.readStorageRequestCode) {
                showRationaleDialog("storage11");
            } else if (requestCode == this.writeStorageRequestCode) {
                showRationaleDialog("storage");
            }
        }
    }

    /**
     * Always false below Android 13, where posting needs no runtime grant.
     */
    public final boolean hasNotificationPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Retry prompt for a storage request; type is "storage", "storage11" or "storage13".
     */
    public final void showRationaleDialog(String type) {
        View view = getLayoutInflater().inflate(R.layout.layout_permission_request, null);
        ((TextView) view.findViewById(R.id.txtContent)).setText("Please allow storage permission for this app to work properly.");
        ((Button) view.findViewById(R.id.btnRetry)).setOnClickListener(new StoragePermissionClickListener(type, this));
        ((ImageView) view.findViewById(R.id.noThanks)).setOnClickListener(new MiscActionClickListener(this, 0));
        // Each call builds a new dialog and stores it in the field, replacing the one held before.
        this.dialog = new AppDialog(this);
        this.dialog.setContentView(view);
        // The dialog is not cancellable, so neither back nor a tap outside closes it.
        this.dialog.setCancelable(false);
        if (this.dialog.getWindow() != null) {
            // The window is checked before use; a transparent background lets the layout draw its
            // own shape instead of the default dialog frame.
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        this.dialog.show();
    }

    /**
     * Marks each permission button as allowed (and disables it) or as still to allow.
     */
    public final void updateButtons() {
        boolean storage;
        // On Android 14 and up, storage counts as granted if any one of partial selected-media,
        // video or image access is granted. That way a user who allows only selected photos still
        // passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            storage = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13, all three media permissions (images, audio and video) must be
            // granted.
            storage = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED;
        } else {
            // Below Android 13, the legacy storage check in MediaScanner decides.
            storage = MediaRegistry.MediaScanner.hasStoragePermission(this);
        }
        setAllowed(this.btnStorage, storage);
        // Notification access is a settings toggle rather than a runtime permission, so
        // MediaScanner checks its enabled state instead.
        setAllowed(this.btnNotification, MediaRegistry.MediaScanner.isNotificationListenerEnabled(this));
        // Below Android 13 this button always shows as still to allow, though onCreate hides its
        // row there.
        setAllowed(this.btnNotificationPermission, hasNotificationPermission());
    }

    public final void setAllowed(Button button, boolean allowed) {
        button.setBackgroundResource(allowed ? R.drawable.bg_full_round : R.drawable.bg_btn_allow);
        // Only the allowed state sets the text colour; the allow state keeps whatever colour the
        // button already has.
        if (allowed) {
            button.setTextColor(getColor(R.color.white));
        }
        button.setText(getString(allowed ? R.string.txt_allowed : R.string.txt_allow));
        // Disabling a granted button stops a second request for something already allowed.
        button.setEnabled(!allowed);
    }
}
