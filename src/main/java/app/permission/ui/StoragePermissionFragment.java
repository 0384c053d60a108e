/*
 * Checks storage, media and notification access for the running API level, requests what is
 * missing, and keeps a non-cancelable dialog of allow buttons in step with the results. w inflates
 * the home layout and builds binding, and G, C and B all read binding, so w must run before them.
 * G wires the home buttons. B reads each permission result by request code: a grant restyles the
 * matching button and may close the dialog through dismissGrantedDialog, while a denial leads to a
 * rationale dialog or a MediaScanner dialog. t takes the folder-access result and ends in
 * openFilePicker, whose callback depends on pendingAction.
 */
package app.permission.ui;

import app.statussaver.BillingPrefs;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaRegistry;
import app.statussaver.StatusFileUtils;
import app.statussaver.MediaHelper;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.SwitchClickListener;

import ads.InterstitialAdManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.dialog.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.o_2;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

import base.BaseActivity;

import scheduling.ControllerCallback;

import app.events.MediaPickCallback;

import databinding.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that checks and requests storage, media and notification permissions and shows a dialog
 * with one allow button per permission. Each request has its own code, so a result enters only
 * the branch of the request it answers.
 */
public final class StoragePermissionFragment extends o_2 {
    /**
     * Replaced with a new BillingPrefs built from the current host each time G runs.
     */
    public BillingPrefs permissionTracker;
    /**
     * Points at the storage button of the latest dialog built by showPermissionDialog. It stays
     * null until that first build, which is why every use checks for null. B gives it the allowed
     * look after a write, read or media grant.
     */
    public Button storageButton;
    /**
     * Button for notification-listener access. It is styled from isNotificationListenerEnabled
     * when the dialog is built, and again by C when the isPaused flag is found set.
     */
    public Button notificationButton;
    /**
     * Button for the POST_NOTIFICATIONS runtime grant. Its row is visible only from API 33, and B
     * restyles it when a code 101 result is a grant.
     */
    public Button notificationPermissionButton;
    /**
     * Replaced on every showRationaleDialog call, and an earlier instance is not dismissed here.
     */
    public androidx.appcompat.app.b_2 rationaleDialog;
    /**
     * The permission dialog. showPermissionDialog builds a new one only while this is null or not
     * showing, and dismissGrantedDialog closes it once every required grant is present.
     */
    public androidx.appcompat.app.b_2 storageDialog;
    public static final int initialValue = 0;

    /**
     * The inflated home view, kept by w next to the binding made from it.
     */
    public View rootView;

    /**
     * Read once by openFilePicker: the exact string "media" selects MediaPickCallback, and any
     * other value, including the empty default, selects ControllerCallback.
     */
    public String pendingAction = "";

    /**
     * One code per request, so the result handler can tell the storage, read and media requests
     * apart.
     */
    public final int writeStorageRequestCode = 1;

    /**
     * Used only for READ_EXTERNAL_STORAGE; when a denial comes with a rationale, B passes the
     * version tag "11".
     */
    public final int readStorageRequestCode = 2;
    /**
     * One request carries audio, video and images. B judges success from grantResults[0], the
     * entry for the first name requested, READ_MEDIA_AUDIO.
     */
    public final int mediaRequestCode = 3;

    /**
     * Assigned only at the end of w, once every required view is found. Any read before then goes
     * through Intrinsics.throwUninitializedPropertyAccessException and throws.
     */
    public HomeBinding binding;

    public StoragePermissionFragment() {
        super();
    }

    @Override
    public final void B(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Code 108 only raises a toast. It checks the current video or images grant rather than
        // grantResults, so it fires when either permission is held, e.g. video granted and images
        // denied.
        if (requestCode == 108 && (ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_VIDEO") == 0 || ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_IMAGES") == 0)) {

            Toast.makeText(P(), s(com.evsatix.wamr.recover.deleted.messages.wa.R.string.storage_media_permission_granted_successfully), Toast.LENGTH_SHORT).show();
        }
        // Media result; requests with this code come only from requestMediaPermissions.
        if (requestCode == this.mediaRequestCode) {
            // (length == 0 ? 1 : 0) ^ 1 is nonzero exactly when the array is non-empty: length 0
            // gives 1 ^ 1 = 0 and length 3 gives 0 ^ 1 = 1. Then grantResults[0] == 0 means
            // PERMISSION_GRANTED.
            if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0 && grantResults[0] == 0) {
                // Runs first, so the dialog closes when this grant completes the full set. If
                // something is still missing, the dialog stays open and the restyling below shows
                // in it.
                dismissGrantedDialog();
                // These five steps give the allowed background, white text and "allowed" label,
                // and disable the button so it cannot be tapped again in this dialog.
                Button button = this.storageButton;
                if (button != null) {
                    button.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_full_round);
                }
                Button button2 = this.storageButton;
                if (button2 != null) {
                    button2.setTextColor(o().getColor(com.evsatix.wamr.recover.deleted.messages.wa.R.color.white));
                }
                Button button3 = this.storageButton;
                if (button3 != null) {
                    button3.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allowed));
                }
                Button button4 = this.storageButton;
                if (button4 != null) {
                    button4.setClickable(false);
                }
                Button button5 = this.storageButton;
                if (button5 != null) {
                    button5.setEnabled(false);
                }
                // Only media requests reach this branch, and they are made from API 33, where
                // hasNotificationPermission reads the real grant.
                if (!hasNotificationPermission()) {
                    // showPermissionDialog returns at once while its dialog is showing, so these
                    // calls build a fresh dialog only after the old one was closed.
                    showPermissionDialog();
                } else if (!MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                    showPermissionDialog();
                }
            } else {
                Activity activity = P();
                // The "13" tag passed to the rationale marks the media request. When no rationale
                // is due, the dialog comes from MediaScanner for "storage", and a null result
                // simply shows nothing.
                if (activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                    showRationaleDialog("storage", "13");
                } else {
                    Dialog dialog = MediaRegistry.MediaScanner.showPermissionDialog(P(), "storage");
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        }
        // Read-storage result. A grant is handled like the media branch, except that only listener
        // access decides whether the dialog is shown again.
        if (requestCode == this.readStorageRequestCode) {
            if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0 && grantResults[0] == 0) {
                Log.d("permissionDialogTest", "storage granted");
                dismissGrantedDialog();
                Button button6 = this.storageButton;
                if (button6 != null) {
                    button6.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_full_round);
                }
                Button button7 = this.storageButton;
                if (button7 != null) {
                    button7.setTextColor(o().getColor(com.evsatix.wamr.recover.deleted.messages.wa.R.color.white));
                }
                Button button8 = this.storageButton;
                if (button8 != null) {
                    button8.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allowed));
                }
                Button button9 = this.storageButton;
                if (button9 != null) {
                    button9.setClickable(false);
                }
                Button button10 = this.storageButton;
                if (button10 != null) {
                    button10.setEnabled(false);
                }
                // The dialog is reopened only while listener access is still off; with it on, the
                // dialog may already have closed through dismissGrantedDialog.
                if (!MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                    showPermissionDialog();
                }
            } else {
                Activity activity = P();
                // On a denial, the rationale uses the "11" tag, and without a rationale the
                // MediaScanner storage dialog is used.
                if (activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    showRationaleDialog("storage", "11");

                } else {
                    Dialog dialog = MediaRegistry.MediaScanner.showPermissionDialog(P(), "storage");
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        }
        // Write-storage result, handled like the read branch; its rationale carries the "below"
        // tag.
        if (requestCode == this.writeStorageRequestCode) {
            if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0 && grantResults[0] == 0) {
                dismissGrantedDialog();
                Button button11 = this.storageButton;
                if (button11 != null) {
                    button11.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_full_round);
                }
                Button button12 = this.storageButton;
                if (button12 != null) {
                    button12.setTextColor(o().getColor(com.evsatix.wamr.recover.deleted.messages.wa.R.color.white));
                }
                Button button13 = this.storageButton;
                if (button13 != null) {
                    button13.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allowed));
                }
                Button button14 = this.storageButton;
                if (button14 != null) {
                    button14.setClickable(false);
                }
                Button button15 = this.storageButton;
                if (button15 != null) {
                    button15.setEnabled(false);
                }
                if (!MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                    showPermissionDialog();
                }
            } else {
                Activity activity = P();
                if (activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    showRationaleDialog("storage", "below");

                } else {
                    Dialog dialog = MediaRegistry.MediaScanner.showPermissionDialog(P(), "storage");
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        }
        // Notification result. It is acted on only from API 33, so a 101 result on an older level
        // changes nothing.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0 && grantResults[0] == 0) {
                    HomeBinding homeBinding = this.binding;
                    if (homeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE; this hides the banner that G shows while POST_NOTIFICATIONS
                    // is missing.
                    homeBinding.txtNotification.setVisibility(8);
                    Button button16 = this.notificationPermissionButton;
                    if (button16 != null) {
                        button16.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_full_round);
                    }
                    Button button17 = this.notificationPermissionButton;
                    if (button17 != null) {
                        button17.setTextColor(o().getColor(com.evsatix.wamr.recover.deleted.messages.wa.R.color.white));
                    }
                    Button button18 = this.notificationPermissionButton;
                    if (button18 != null) {
                        button18.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allowed));
                    }
                    Button button19 = this.notificationPermissionButton;
                    if (button19 != null) {
                        button19.setClickable(false);
                    }
                    Button button20 = this.notificationPermissionButton;
                    if (button20 != null) {
                        button20.setEnabled(false);
                    }
                    // No dialog is needed when storage and listener access are both in place.
                    // Otherwise the dialog is shown so the remaining rows can be allowed.
                    if (hasStoragePermissions() && MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                        return;
                    }
                    showPermissionDialog();
                    return;
                }
                Activity activity = P();
                // Notification denial: the rationale uses the "na" tag, and otherwise the
                // MediaScanner dialog is built for "notification".
                if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    showRationaleDialog("notification", "na");

                } else {
                    Dialog dialog = MediaRegistry.MediaScanner.showPermissionDialog(P(), "notification");
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        }
    }

    @Override
    public final void C() {
        I = true;
        HomeBinding homeBinding;
        // Partial media access exists only from API 34, so below that layoutManage is always
        // hidden.
        if (Build.VERSION.SDK_INT >= 34) {
            int CHECK_VISUAL_USER_SELECTED = ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            int READ_MEDIA_IMAGES = ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_IMAGES");
            int READ_MEDIA_VIDEO = ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_VIDEO");

            // Shows the notice only when user-selected access is granted while full images and
            // video are both denied. Example: selected 0, images -1, video -1 shows it. If either
            // images or video is 0, it is hidden.
            if (CHECK_VISUAL_USER_SELECTED == 0 && READ_MEDIA_IMAGES != 0 && READ_MEDIA_VIDEO != 0) {
                homeBinding = this.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding.layoutManage.setVisibility(View.VISIBLE);
            } else {
                homeBinding = this.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding.layoutManage.setVisibility(View.GONE);
            }
        } else {
            homeBinding = this.binding;
            if (homeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding.layoutManage.setVisibility(View.GONE);
        }

        // Resets the shared flag to false on every run; the check only skips a write when it is
        // already false.
        if (MediaRegistry.isRunning) {
            MediaRegistry.isRunning = false;
        }
        // isPaused is cleared before the check, so it is used once. If listener access is still
        // off, the button keeps its current look.
        if (MediaRegistry.isPaused) {
            MediaRegistry.isPaused = false;
            if (MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                Button button = this.notificationButton;
                if (button != null) {
                    button.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_full_round);
                }
                Button button2 = this.notificationButton;
                if (button2 != null) {
                    button2.setTextColor(o().getColor(com.evsatix.wamr.recover.deleted.messages.wa.R.color.white));
                }
                Button button3 = this.notificationButton;
                if (button3 != null) {
                    button3.setText(s(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allowed));
                }
                Button button4 = this.notificationButton;
                if (button4 != null) {
                    button4.setClickable(false);
                }
                Button button5 = this.notificationButton;
                if (button5 != null) {
                    button5.setEnabled(false);
                }
            }
        }
    }

    @Override
    public final void G(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainActivity.updateCounter = 0;
        this.permissionTracker = new BillingPrefs(P());

        // The banner shows only on API 33 and above while POST_NOTIFICATIONS is missing. It is
        // hidden below 33, where hasNotificationPermission would always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasNotificationPermission()) {
                HomeBinding homeBinding = this.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding.txtNotification.setVisibility(View.VISIBLE);
            } else {
                HomeBinding homeBinding2 = this.binding;
                if (homeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding2.txtNotification.setVisibility(View.GONE);
            }
        } else {
            HomeBinding homeBinding3 = this.binding;
            if (homeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding3.txtNotification.setVisibility(View.GONE);
        }
        HomeBinding homeBinding4 = this.binding;
        if (homeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each listener object receives this fragment and an integer. Setting a listener again
        // replaces the earlier one, so calling this more than once does not stack handlers.
        homeBinding4.txtNotification.setOnClickListener(new ManageFolderClickListener(this, 0));
        HomeBinding homeBinding5 = this.binding;
        if (homeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding5.btnManage.setOnClickListener(new StorageAccessClickListener(this, 0));
        HomeBinding homeBinding6 = this.binding;
        if (homeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding6.btnChats.setOnClickListener(new SwitchClickListener(this, 6));
        HomeBinding homeBinding7 = this.binding;
        if (homeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding7.btnMedia.setOnClickListener(new MultiActionClickListener(this, 4));
        HomeBinding homeBinding8 = this.binding;
        if (homeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding8.btnStatus.setOnClickListener(new ActionClickListener(this, 7));
        HomeBinding homeBinding9 = this.binding;
        if (homeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding9.btnAddApps.setOnClickListener(new RetryClickListener(this, 1));
        HomeBinding homeBinding10 = this.binding;
        if (homeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding10.btnTextWatcher.setOnClickListener(new ClickDispatcher(this, 2));
        HomeBinding homeBinding11 = this.binding;
        if (homeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding11.btnFontStyles.setOnClickListener(new CloseDialogClickListener(this, 1));
    }

    /**
     * Picks the interstitial callback from pendingAction and hands it to the shared
     * InterstitialAdManager. The cast needs the value of P() to be a BaseActivity, or it throws
     * ClassCastException.
     */
    public final void openFilePicker() {
        if (Intrinsics.areEqual(this.pendingAction, "media")) {
            InterstitialAdManager.getInstance().showInterstitial((BaseActivity) P(), new MediaPickCallback(this));
        } else {
            InterstitialAdManager.getInstance().showInterstitial((BaseActivity) P(), new ControllerCallback(this, 4));
        }
        // Cleared only after the callback was chosen. A later call takes the ControllerCallback
        // path unless pendingAction is set to "media" again.
        this.pendingAction = "";
    }

    /**
     * Requests POST_NOTIFICATIONS through the fragment manager rather than ActivityCompat, under
     * code 101. Nothing happens below API 33.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            // The IllegalStateException is thrown when y is null, before any request is queued.
            if (y == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            // Queue the request with the fragment manager's permission launcher
            c0_2 fragmentManager = m();
            if (fragmentManager.v != null) {
                // The queued entry carries 101, the code B checks for the notification result. It
                // is added before launch.
                c0_2.k_2 launchedInfo = new c0_2.k_2(k, 101);
                fragmentManager.w.addLast(launchedInfo);
                fragmentManager.v.launch(permissions);
            } else {
                // No request is launched on this path.
                fragmentManager.n.getClass();
            }
        }
    }

    /**
     * Returns false when the system reports that a rationale should be shown and true otherwise.
     * The same WRITE_EXTERNAL_STORAGE request under writeStorageRequestCode is made in both cases,
     * so the return value only reports the rationale state.
     */
    public final boolean requestWriteStoragePermission() {
        Activity activity = P();
        if (activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {

            ActivityCompat.requestPermissions(P(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, this.writeStorageRequestCode);
            return false;
        }

        ActivityCompat.requestPermissions(P(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, this.writeStorageRequestCode);
        return true;
    }

    /**
     * Same pattern as requestWriteStoragePermission, for READ_EXTERNAL_STORAGE under
     * readStorageRequestCode.
     */
    public final boolean requestReadStoragePermission() {
        Activity activity = P();
        if (activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {

            ActivityCompat.requestPermissions(P(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this.readStorageRequestCode);
            return false;
        }

        ActivityCompat.requestPermissions(P(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this.readStorageRequestCode);
        return true;
    }

    /**
     * Asks for audio, video and images in one request under mediaRequestCode. Only the
     * READ_MEDIA_IMAGES rationale state decides whether it returns false or true.
     */
    public final boolean requestMediaPermissions() {
        Activity activity = P();
        if (activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
            ActivityCompat.requestPermissions(P(), new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}, this.mediaRequestCode);
            return false;
        }
        ActivityCompat.requestPermissions(P(), new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}, this.mediaRequestCode);
        return true;
    }

    /**
     * Builds and shows the permission dialog with one row per kind of access. Each row shows the
     * allow or the allowed look, depending on the grant checked at build time.
     */
    public final void showPermissionDialog() {
        androidx.appcompat.app.b_2 dialog = this.storageDialog;
        // While storageDialog is showing, nothing is rebuilt, so repeated calls from B do not
        // stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            Log.d("permissionDialogTest", "shown");
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(P());
            // Reuses the inflater held in the field, or obtains one on first use and stores it for
            // later calls.
            LayoutInflater inflater = P;
            if (inflater == null) {
                inflater = A(null);
                P = inflater;
            }
            View view = inflater.inflate(com.evsatix.wamr.recover.deleted.messages.wa.R.layout.dialog_permission, null);
            View view2 = view.findViewById(com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnDismiss);
            Intrinsics.checkNotNullExpressionValue(view2, "dialogView.findViewById(R.id.btnDismiss)");
            Button button = (Button) view2;
            // These fields now point at this dialog's buttons. B's later restyling acts on
            // whichever dialog was built last.
            this.storageButton = (Button) view.findViewById(com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnStorage);
            this.notificationButton = (Button) view.findViewById(com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnNotification);
            this.notificationPermissionButton = (Button) view.findViewById(com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnNotificationPermission);
            RelativeLayout layoutNotificationPermission = (RelativeLayout) view.findViewById(com.evsatix.wamr.recover.deleted.messages.wa.R.id.layoutNotificationPermission);
            // The POST_NOTIFICATIONS row appears only from API 33; below that it is hidden and its
            // button is left as the layout defines it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                layoutNotificationPermission.setVisibility(View.VISIBLE);
                if (!hasNotificationPermission()) {
                    Button button2 = this.notificationPermissionButton;
                    if (button2 != null) {
                        button2.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_btn_allow);
                    }
                    Button button3 = this.notificationPermissionButton;
                    if (button3 != null) {
                        button3.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allow));
                    }
                    Button button4 = this.notificationPermissionButton;
                    if (button4 != null) {
                        button4.setClickable(true);
                    }
                    Button button5 = this.notificationPermissionButton;
                    if (button5 != null) {
                        button5.setEnabled(true);
                    }
                } else {
                    Button button6 = this.notificationPermissionButton;
                    if (button6 != null) {
                        button6.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_full_round);
                    }
                    Button button7 = this.notificationPermissionButton;
                    if (button7 != null) {
                        button7.setTextColor(o().getColor(com.evsatix.wamr.recover.deleted.messages.wa.R.color.white));
                    }
                    Button button8 = this.notificationPermissionButton;
                    if (button8 != null) {
                        button8.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allowed));
                    }
                    Button button9 = this.notificationPermissionButton;
                    if (button9 != null) {
                        button9.setClickable(false);
                    }
                    Button button10 = this.notificationPermissionButton;
                    if (button10 != null) {
                        button10.setEnabled(false);
                    }
                }
            } else {
                layoutNotificationPermission.setVisibility(View.GONE);
            }
            // Example: on API 33 with images and video granted but audio denied,
            // hasStoragePermissions is false. The storage button then gets bg_btn_allow, the
            // "allow" label and stays enabled.
            if (!hasStoragePermissions()) {
                Button button11 = this.storageButton;
                if (button11 != null) {
                    button11.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_btn_allow);
                }
                Button button12 = this.storageButton;
                if (button12 != null) {
                    button12.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allow));
                }
                Button button13 = this.storageButton;
                if (button13 != null) {
                    button13.setClickable(true);
                }
                Button button14 = this.storageButton;
                if (button14 != null) {
                    button14.setEnabled(true);
                }
            } else {
                Button button15 = this.storageButton;
                if (button15 != null) {
                    button15.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_full_round);
                }
                Button button16 = this.storageButton;
                if (button16 != null) {
                    button16.setTextColor(o().getColor(com.evsatix.wamr.recover.deleted.messages.wa.R.color.white));
                }
                Button button17 = this.storageButton;
                if (button17 != null) {
                    button17.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allowed));
                }
                Button button18 = this.storageButton;
                if (button18 != null) {
                    button18.setClickable(false);
                }
                Button button19 = this.storageButton;
                if (button19 != null) {
                    button19.setEnabled(false);
                }
            }
            // Listener access is styled the same way, allow when disabled and allowed when
            // enabled, on every API level.
            if (!MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                Button button20 = this.notificationButton;
                if (button20 != null) {
                    button20.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_btn_allow);
                }
                Button button21 = this.notificationButton;
                if (button21 != null) {
                    button21.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allow));
                }
                Button button22 = this.notificationButton;
                if (button22 != null) {
                    button22.setClickable(true);
                }
                Button button23 = this.notificationButton;
                if (button23 != null) {
                    button23.setEnabled(true);
                }
            } else {
                Button button24 = this.notificationButton;
                if (button24 != null) {
                    button24.setBackgroundResource(com.evsatix.wamr.recover.deleted.messages.wa.R.drawable.bg_full_round);
                }
                Button button25 = this.notificationButton;
                if (button25 != null) {
                    button25.setTextColor(o().getColor(com.evsatix.wamr.recover.deleted.messages.wa.R.color.white));
                }
                Button button26 = this.notificationButton;
                if (button26 != null) {
                    button26.setText(o().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_allowed));
                }
                Button button27 = this.notificationButton;
                if (button27 != null) {
                    button27.setClickable(false);
                }
                Button button28 = this.notificationButton;
                if (button28 != null) {
                    button28.setEnabled(false);
                }
            }
            // The inflated view goes on the builder before the dialog is created, so the created
            // dialog uses it as its content.
            builder.a.p = view;

            androidx.appcompat.app.b_2 createdDialog = builder.a();
            this.storageDialog = createdDialog;
            // With cancel turned off, back presses and outside touches do not close it; closing is
            // left to dismissGrantedDialog and the button listeners.
            createdDialog.setCancelable(false);
            // Shown only when the dialog has a window. ColorDrawable(0) is fully transparent, so
            // the layout's own background is what shows.
            if ((this.storageDialog != null ? this.storageDialog.getWindow() : null) != null) {
                androidx.appcompat.app.b_2 currentDialog = this.storageDialog;
                Window window = currentDialog != null ? currentDialog.getWindow() : null;
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                androidx.appcompat.app.b_2 shownDialog = this.storageDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }
            }
            // Listeners are attached after show(). They use the button references found in this
            // dialog's view.
            button.setOnClickListener(new CloseDialogClickListener(this, 0));
            Button button29 = this.storageButton;
            if (button29 != null) {
                button29.setOnClickListener(new ButtonClickListener(this, 4));
            }
            Button button30 = this.notificationButton;
            if (button30 != null) {
                button30.setOnClickListener(new ActionClickListener2(this, 3));
            }
            Button button31 = this.notificationPermissionButton;
            if (button31 != null) {
                button31.setOnClickListener(new MultiClickListener(this, 3));
            }
        }
    }

    /**
     * Builds and shows the in-app rationale. permissionName fills the message, and both arguments
     * go to the retry listener. B passes "storage" with "13", "11" or "below", and "notification"
     * with "na".
     */
    public final void showRationaleDialog(String permissionName, String androidVersion) {
        try {
            // Uses the system inflater service rather than the cached inflater. If the service is
            // null, no dialog is built.
            LayoutInflater inflater = (LayoutInflater) P().getSystemService("layout_inflater");
            if (inflater != null) {
                View view = inflater.inflate(com.evsatix.wamr.recover.deleted.messages.wa.R.layout.layout_permission_request, null);
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(P());
                AlertController.b_2 params = builder.a;
                params.l = false;
                if (view != null) {
                    try {
                        params.p = view;
                        // Replaces rationaleDialog without dismissing any earlier rationale.
                        this.rationaleDialog = builder.a();
                        if (this.rationaleDialog.getWindow() != null) {
                            Window window = this.rationaleDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }
                        TextView alertContent = (TextView) view.findViewById(com.evsatix.wamr.recover.deleted.messages.wa.R.id.txtContent);
                        ImageView imgThanks = (ImageView) view.findViewById(com.evsatix.wamr.recover.deleted.messages.wa.R.id.noThanks);
                        Button btnRetry = (Button) view.findViewById(com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnRetry);
                        // Example: "storage" gives "Please allow storage permission for this app
                        // to work properly."
                        alertContent.setText("Please allow " + permissionName + " permission for this app to work properly.");
                        btnRetry.setOnClickListener(new RetryPermissionClickListener(permissionName, androidVersion, this));
                        imgThanks.setOnClickListener(new RetryClickListener(this, 0));
                        androidx.appcompat.app.b_2 dialog = this.rationaleDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup containerView, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LanguageUtils.LocaleHelper.loadSavedLanguage(P());
        View view = inflater.inflate(com.evsatix.wamr.recover.deleted.messages.wa.R.layout.fragment_home, containerView, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026t_home, container, false)");
        this.rootView = view;
        // Id of the child view currently being looked up, reported if it is missing
        int missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnAddApps;
        // Each lookup runs only after the one before succeeded. On the first null, control falls
        // through to the throw with missingId still holding that view's id.
        LinearLayout btnAddApps = (LinearLayout) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnAddApps);
        if (btnAddApps != null) {
            missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnChats;
            LinearLayout btnChats = (LinearLayout) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnChats);
            if (btnChats != null) {
                missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnFontStyles;
                LinearLayout btnFontStyles = (LinearLayout) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnFontStyles);
                if (btnFontStyles != null) {
                    missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnManage;
                    TextView btnManage = (TextView) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnManage);
                    if (btnManage != null) {
                        missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnMedia;
                        LinearLayout btnMedia = (LinearLayout) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnMedia);
                        if (btnMedia != null) {
                            missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnStatus;
                            LinearLayout btnStatus = (LinearLayout) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnStatus);
                            if (btnStatus != null) {
                                missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnTextWatcher;
                                LinearLayout btnTextWatcher = (LinearLayout) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.btnTextWatcher);
                                if (btnTextWatcher != null) {
                                    // The layout root itself must be a RelativeLayout, or this
                                    // cast throws ClassCastException.
                                    RelativeLayout root = (RelativeLayout) view;
                                    missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.layoutManage;
                                    RelativeLayout layoutManage = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.layoutManage);
                                    if (layoutManage != null) {
                                        missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.layoutWarning;
                                        // layoutWarning and txtGuideBackup must exist, but neither
                                        // is kept in the binding.
                                        if ((ConstraintLayout) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.layoutWarning) != null) {
                                            missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.txtGuideBackup;
                                            if ((TextView) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.txtGuideBackup) != null) {
                                                missingId = com.evsatix.wamr.recover.deleted.messages.wa.R.id.txtNotification;
                                                TextView txtNotification = (TextView) MediaHelper.findViewByIdRecursive(view, com.evsatix.wamr.recover.deleted.messages.wa.R.id.txtNotification);
                                                if (txtNotification != null) {
                                                    // Assigned only after all eleven lookups succeed, so
                                                    // binding never holds a partial set of views.
                                                    this.binding = new HomeBinding(root, btnAddApps, btnChats, btnFontStyles, btnManage, btnMedia, btnStatus, btnTextWatcher, layoutManage, txtNotification);
                                                    return root;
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
        // Example: if btnMedia is absent, missingId equals R.id.btnMedia, and the message ends
        // with that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Closes storageDialog only when every grant the dialog asks for is present; otherwise it
     * leaves the dialog as it is. The empty if branches are the "still missing" paths.
     */
    public final void dismissGrantedDialog() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above it needs five conditions: images, video, audio,
                // POST_NOTIFICATIONS and listener access. Example: all granted but listener access
                // off leaves the dialog open.
                if (ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_IMAGES") != 0 || ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_VIDEO") != 0 || ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_AUDIO") != 0 ||

                        !hasNotificationPermission() || !MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                } else {
                    androidx.appcompat.app.b_2 dialog = this.storageDialog;
                    if (dialog != null) {
                        dialog.dismiss();

                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 to 32 require READ_EXTERNAL_STORAGE plus listener access.
                if (ContextCompat.checkSelfPermission(P(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || !MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                } else {
                    androidx.appcompat.app.b_2 dialog2 = this.storageDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();

                    }
                }
            } else if (StatusFileUtils.waMediaDir.exists()) {
                if (ContextCompat.checkSelfPermission(P(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || !MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
                } else {
                    androidx.appcompat.app.b_2 dialog3 = this.storageDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();

                    }
                }
            } else if (ContextCompat.checkSelfPermission(P(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || !MediaRegistry.MediaScanner.isNotificationListenerEnabled(P())) {
            } else {
                androidx.appcompat.app.b_2 dialog4 = this.storageDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();

                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failed check leaves the dialog open.
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the storage access needed for the running API level is granted. B,
     * showPermissionDialog and dismissGrantedDialog use it, or the same rules, to decide the
     * storage row.
     */
    public final boolean hasStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // All three media permissions are needed; granting only images and video still returns
            // false.
            if (ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_VIDEO") == 0 && ContextCompat.checkSelfPermission(P(), "android.permission.READ_MEDIA_AUDIO") == 0) {
                return true;
            }
            return false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(P(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                return true;
            }
            return false;
        } else if (StatusFileUtils.waMediaDir.exists()) {
            if (ContextCompat.checkSelfPermission(P(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                return true;
            }
            return false;
        } else {
            if (ContextCompat.checkSelfPermission(P(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Below API 33 it returns false whatever the device allows, so callers that show notification
     * UI check the API level first.
     */
    public final boolean hasNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(P(), "android.permission.POST_NOTIFICATIONS") == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void t(int requestCode, int resultCode, Intent intent) {
        super.t(requestCode, resultCode, intent);
        // Acts only on code 104 with RESULT_OK (-1) and a non-null intent; any other result gets
        // only the superclass call above.
        if (requestCode == 104 && resultCode == -1 && intent != null) {
            Uri uri = intent.getData();
            ContentResolver contentResolver = P().getContentResolver();
            // checkNotNull throws if the intent carries no data URI.
            Intrinsics.checkNotNull(uri);
            // Flag 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_WRITE_URI_PERMISSION
            // (2), so read and write access to the picked tree persist.
            contentResolver.takePersistableUriPermission(uri, 3);
            // Proceeds to openFilePicker only when MediaScanner's tree-access check passes after
            // the grant. Otherwise a denied toast appears and pendingAction keeps its value.
            if (MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(P())) {
                openFilePicker();
            } else {
                Toast.makeText(P(), s(com.evsatix.wamr.recover.deleted.messages.wa.R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
