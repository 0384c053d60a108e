/*
 * Handles button clicks for nine screens and one dialog in a single onClick, with kind choosing
 * the branch. The branches close a screen, toggle an FAQ entry, request storage or media
 * permissions by Android version, hide a chat selection bar, record accepted terms and default
 * apps, open a send link for a typed number, show an interstitial, open a store developer page,
 * show a guide or dismiss a dialog. Every branch returns or throws, so none falls through into the
 * next.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAddApps;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPermissionsZed;
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.TermsAndConditions;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityDirectChat;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;

import java.lang.ref.WeakReference;

import ads.InterstitialAdManager;
import app.history.db.AppViewModel;
import app.model.AppEntity;
import app.permission.ui.SettingsFragment;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.AppUtils;
import app.statussaver.MediaRegistry;
import scheduling.CallbackHandler;
import databinding.ActivityDirectChatBinding;
import com.evsatix.wamr.recover.deleted.messages.wa.databinding.ActivityChatOneUserBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared click handler for several screens; kind picks the branch and target must be the screen
 * type that branch casts it to.
 */
public final class SwitchClickListener implements View.OnClickListener {
    // selects which screen's click this listener handles
    public final int kind;
    /**
     * Typed as View.OnCreateContextMenuListener, which activities, fragments and dialogs all
     * implement, so one field can hold any branch's target.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 only finishes ActivityAddApps.
                Activity activity = (ActivityAddApps) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                ActivityFAQs activityFAQs = (ActivityFAQs) this.target;
                Intrinsics.checkNotNullParameter(activityFAQs, "this$0");
                // isShown is true only when expandedView and all its ancestors are visible. In
                // that case the entry collapses and shows the down arrow; otherwise it expands and
                // shows the right arrow.
                if (activityFAQs.getBinding().expandedView.isShown()) {
                    activityFAQs.getBinding().collapsedView.setVisibility(0);
                    activityFAQs.getBinding().expandedView.setVisibility(8);
                    activityFAQs.getBinding().titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                } else {
                    activityFAQs.getBinding().expandedView.setVisibility(0);
                    activityFAQs.getBinding().collapsedView.setVisibility(8);
                    activityFAQs.getBinding().titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_blue, 0);
                }
                return;
            }
            case 2: {
                ActivityPermissionsZed zed = (ActivityPermissionsZed) this.target;
                Intrinsics.checkNotNullParameter(zed, "this$0");
                // checkSelfPermission returns 0 when a permission is granted, so != 0 means it is
                // missing. When the needed set is already granted, the branch ends in a long
                // toast.
                int sdkInt = Build.VERSION.SDK_INT;
                String message;
                // On API 34 and up, audio is requested first with code 103, and the visual group
                // only on a later click. That group is requested with code 102 only when none of
                // user-selected, video or images is granted, so partial photo access is enough.
                // Example: with audio granted and only READ_MEDIA_VISUAL_USER_SELECTED granted,
                // the AND is false and the toast appears.
                if (sdkInt >= 34) {
                    if (ContextCompat.checkSelfPermission(zed, "android.permission.READ_MEDIA_AUDIO") != 0) {
                        ActivityCompat.requestPermissions(zed, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 103);
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(zed, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0
                            && ContextCompat.checkSelfPermission(zed, "android.permission.READ_MEDIA_VIDEO") != 0
                            && ContextCompat.checkSelfPermission(zed, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        ActivityCompat.requestPermissions(zed, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, 102);
                        return;
                    }
                    message = "Storage Permission Already taken";
                } else {
                    // On API 33, any missing image, video or audio permission requests all three
                    // with mediaRequestCode. The rationale result only changes the order of the
                    // array.
                    if (sdkInt >= 33) {
                        if (ContextCompat.checkSelfPermission(zed, "android.permission.READ_MEDIA_IMAGES") != 0
                                || ContextCompat.checkSelfPermission(zed, "android.permission.READ_MEDIA_VIDEO") != 0
                                || ContextCompat.checkSelfPermission(zed, "android.permission.READ_MEDIA_AUDIO") != 0) {
                            boolean showRationale = zed.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
                            int requestCode = zed.mediaRequestCode;
                            if (showRationale) {
                                ActivityCompat.requestPermissions(zed, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}, requestCode);
                                return;
                            }
                            ActivityCompat.requestPermissions(zed, new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}, requestCode);
                            return;
                        }
                    } else if (sdkInt >= 30) {
                        if (ContextCompat.checkSelfPermission(zed, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            zed.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                            ActivityCompat.requestPermissions(zed, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, zed.readStorageRequestCode);
                            return;
                        }
                    } else if (ContextCompat.checkSelfPermission(zed, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        zed.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                        ActivityCompat.requestPermissions(zed, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, zed.writeStorageRequestCode);
                        return;
                    }
                    // Reached on API 33 and below only when that branch's permissions are already
                    // granted. Here the message comes from resources, while API 34 uses a fixed
                    // string.
                    message = zed.getString(R.string.storage_permission_already_taken);
                }
                Toast.makeText(zed, message, 1).show();
                return;
            }
            case 3: {
                ChatOneUser chatOneUser = (ChatOneUser) this.target;
                Intrinsics.checkNotNullParameter(chatOneUser, "this$0");
                // Hides the select-all bar, stores false under selectionKey in the selection
                // prefs, and turns selection mode off. An unset binding throws instead.
                ActivityChatOneUserBinding binding3 = chatOneUser.binding;
                if (binding3 != null) {
                    binding3.layoutSelectAll.setVisibility(8);
                    chatOneUser.getPrefSelectionLayout().edit().putBoolean(chatOneUser.selectionKey, false).apply();
                    chatOneUser.setSelectionVisibility(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                TermsAndConditions termsAndConditions = (TermsAndConditions) this.target;
                Intrinsics.checkNotNullParameter(termsAndConditions, "this$0");
                // The view model is scoped to TermsAndConditions through ViewModelProvider. Its
                // dao reaches each insert task only through a WeakReference.
                ViewModel viewModel = new ViewModelProvider(termsAndConditions).get(AppViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026mDBViewModel::class.java)");
                AppViewModel appViewModel = (AppViewModel) viewModel;
                // The first package entry is always queued with value 6. The second is queued only
                // when isPackageInstalled finds that package. Insert failures are printed and do
                // not stop the flow.
                AppEntity entity = new AppEntity("com.whatsapp", 6);
                WeakReference reference = new WeakReference<>(appViewModel.dao);
                try {
                    new AppViewModel.ViewModelAppInsertTask(reference).execute(new AppEntity[]{entity});
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                if (MediaRegistry.MediaScanner.isPackageInstalled(termsAndConditions, "com.whatsapp.w4b")) {
                    AppEntity businessEntity = new AppEntity("com.whatsapp.w4b", 6);
                    WeakReference businessReference = new WeakReference<>(appViewModel.dao);
                    try {
                        new AppViewModel.ViewModelAppInsertTask(businessReference).execute(new AppEntity[]{businessEntity});
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                // Each step of the prefs write is null-checked, so missing prefs just skip storing
                // firstTimeInside as false. The screen still opens ActivityPermissionsZed and
                // finishes.
                SharedPreferences sharedPreferences = termsAndConditions.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putBoolean = edit.putBoolean("firstTimeInside", false);
                        if (putBoolean != null) {
                            putBoolean.apply();
                        }
                    }
                }
                termsAndConditions.startActivity(new Intent(termsAndConditions, ActivityPermissionsZed.class));
                termsAndConditions.finish();
                return;
            }
            case 5: {
                ActivityDirectChat directChatActivity = (ActivityDirectChat) this.target;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                ActivityDirectChatBinding binding4 = directChatActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String fullNumber = binding4.countryCodePicker.getFullNumberWithPlus();
                Intrinsics.checkNotNullExpressionValue(fullNumber, "binding.countryCodePicker.fullNumberWithPlus");
                // trims surrounding whitespace, only to check that a number was entered
                int length = fullNumber.length() - 1;
                int start = 0;
                boolean flag = false;
                // Characters with code 32 or below count as blank. The loop first moves start past
                // leading blanks, then sets flag and walks length back over trailing ones.
                // Example: " +15 " starts with length 4 and ends with start 1 and length 3, giving
                // "+15". An all-blank string leaves start past length and yields an empty result.
                while (start <= length) {
                    boolean isBlank = Intrinsics.compare(fullNumber.charAt(!flag ? start : length), 32) <= 0;
                    if (!flag) {
                        if (!isBlank) {
                            flag = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        length--;
                    }
                }
                String message;
                // A blank number, or one that countryCodePicker rejects as invalid, falls through
                // to the "Please Enter Correct Number" toast.
                if (fullNumber.subSequence(start, length + 1).toString().length() != 0) {
                    ActivityDirectChatBinding binding5 = directChatActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding5.countryCodePicker.isValidFullNumber()) {
                        ActivityDirectChatBinding binding6 = directChatActivity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable editable = binding6.messageInput.getText();
                        // The number is trimmed again with Kotlin's trim. The message text is
                        // percent-encoded with Uri.encode so that spaces or & in it cannot break
                        // the query string.
                        String number = StringsKt.trim((CharSequence) fullNumber).toString();
                        message = "WhatsApp cannot be opened";
                        String text;
                        // Any failure while reading the text or starting the VIEW intent, such as
                        // no app handling the link, shows the short "cannot be opened" toast
                        // instead.
                        try {
                            text = editable.toString();
                        } catch (Exception e) {
                            Toast.makeText(directChatActivity, message, 0).show();
                            return;
                        }
                        try {
                            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(text));
                            directChatActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                            return;
                        } catch (Exception e) {
                            Toast.makeText(directChatActivity, message, 0).show();
                            return;
                        }
                    }
                }
                message = "Please Enter Correct Number";
                Toast.makeText(directChatActivity, message, 0).show();
                return;
            }
            case 6: {
                androidx.fragment.app.o_2 fragment3 = (StoragePermissionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                InterstitialAdManager manager;
                AppCompatActivity hostActivity;
                InterstitialAdManager.ResultCallback callback;
                // Both version paths show an interstitial over P()'s result, which must be an
                // AppCompatActivity or the cast throws. Only the CallbackHandler kind differs: 2
                // on API 33 and up, 7 below.
                if (Build.VERSION.SDK_INT >= 33) {
                    manager = InterstitialAdManager.getInstance();
                    hostActivity = (AppCompatActivity) fragment3.P();
                    callback = new CallbackHandler(fragment3, 2);
                } else {
                    manager = InterstitialAdManager.getInstance();
                    hostActivity = (AppCompatActivity) fragment3.P();
                    callback = new CallbackHandler(fragment3, 7);
                }
                manager.showInterstitial(hostActivity, callback);
                return;
            }
            case 7: {
                androidx.fragment.app.o_2 settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                String myDeveloperUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
                // With no network, only a short toast built from s(...) is shown. When connected,
                // the store developer page goes to W as a VIEW intent, and an
                // ActivityNotFoundException is printed rather than thrown.
                if (AppUtils.isNetworkConnected(settingsFragment.P())) {
                    try {
                        Uri uri = Uri.parse(myDeveloperUrl);
                        settingsFragment.W(new Intent("android.intent.action.VIEW", uri));
                    } catch (ActivityNotFoundException e8) {
                        e8.printStackTrace();
                    }
                } else {
                    Toast.makeText(settingsFragment.P(), settingsFragment.s(R.string.please_connect_to_the_internet), 0).show();
                }
                return;
            }
            case 8: {
                ActivityTextWatcher watcher = (ActivityTextWatcher) this.target;
                Intrinsics.checkNotNullParameter(watcher, "this$0");
                // Kind 8 only opens the guide dialog on ActivityTextWatcher.
                watcher.showGuideDialog();
                return;
            }
            default: {
                // Any kind above 8 is treated as a dialog close button.
                androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.b_2) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$finalDialog1");
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Takes target first and kind second. Both fields are final, so the pair is fixed for the
     * listener's life.
     */
    public SwitchClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
