/*
 * Routes a click to one of ten handlers chosen by an integer action code fixed at construction,
 * and casts the stored target to the screen type that code expects. The handlers cover leaving a
 * screen, choosing the next activity from a stored flag, building a purchase request for the plan
 * picked by the purchase screen's state, opening delete confirmations whose buttons go to separate
 * listener classes, toggling a feedback dialog, and handing a host activity to an ad manager. The
 * listener keeps no state beyond this pair, so a wrong pairing shows up only at click time, as a
 * ClassCastException from the cast.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.dialog.AlertController;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAppsHistory;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPermissionsZed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.TermsAndConditions;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;

import ads.InterstitialAdManager;
import app.model.ChatOneUserModel;
import app.permission.ui.SettingsFragment;
import app.permission.ui.StoragePermissionFragment;
import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import watcher.DeleteKeywordsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed pairing of a target and an action code. One class serves many unrelated screens, so only
 * the code decides which cast and which behaviour apply.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 each have their own case, and any other value
     * falls into the default branch, which expects an ActivityTextWatcher.
     */
    public final int action;
    /**
     * The activity or fragment the chosen branch acts on. It is typed as Object so one class can
     * serve every branch, and each case casts it to its own type.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        // Each action handles a click for a different screen held in target.
        switch (action) {
            case 0:
                ActivityAppsHistory activityAppsHistory = (ActivityAppsHistory) target;
                // checkNotNullParameter throws a NullPointerException naming this$0 when the
                // target is null, so a null target fails at the top of the branch instead of
                // deeper inside it.
                Intrinsics.checkNotNullParameter(activityAppsHistory, "this$0");
                activityAppsHistory.onBackPressed();
                return;
            case 1:
                ActivityPermissionsZed activityPermissionsZed = (ActivityPermissionsZed) target;
                Intrinsics.checkNotNullParameter(activityPermissionsZed, "this$0");
                SharedPreferences sharedPreferences = activityPermissionsZed.sharedPreferences;
                // sharedPreferences must already be assigned on the activity before this click.
                // Otherwise checkNotNull throws and nothing is launched.
                Intrinsics.checkNotNull(sharedPreferences);
                // A missing isGuideShown key counts as false, so until the flag is written the
                // guide opens; once it is true the splash screen opens instead.
                if (!sharedPreferences.getBoolean("isGuideShown", false)) {
                    activityPermissionsZed.startActivity(new Intent(activityPermissionsZed, ActivityGuide_zed.class));
                } else {
                    activityPermissionsZed.startActivity(new Intent(activityPermissionsZed, ActivitySplash.class));
                }
                // Finishing removes the permissions screen, so Back from either next screen does
                // not return to it.
                activityPermissionsZed.finish();
                return;
            case 2:
                ActivityPurchase activityPurchase = (ActivityPurchase) target;
                Intrinsics.checkNotNullParameter(activityPurchase, "this$0");
                // Any exception in this block is caught and reported with the same toast as a
                // missing plan. That covers the explicit throws below, an empty offer list and an
                // unset client.
                try {
                    // States 0 and 1 launch a subscription with its first offer token; any other state launches the third plan.
                    int billingState = activityPurchase.billingState;
                    if (billingState == 0) {
                        // planOne stays null until its product details are loaded. In that case
                        // this if is skipped and control reaches the error toast after the chain.
                        t2.e_2 productDetails = activityPurchase.planOne;
                        if (productDetails != null) {
                            t2.d_2.b_2.a_2 paramsBuilder = new t2.d_2.b_2.a_2();
                            paramsBuilder.a = productDetails;
                            // A token from productDetails.a() is stored first, but a few lines
                            // down the first offer's token replaces it, so for this plan the offer
                            // token wins.
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String oneTimeToken = productDetails.a().b;
                                if (oneTimeToken != null) {
                                    paramsBuilder.b = oneTimeToken;
                                }
                            }
                            // Only the first offer is used. An empty list makes get(0) throw
                            // IndexOutOfBoundsException, which the catch turns into the error
                            // toast.
                            List offers = productDetails.h;
                            Intrinsics.checkNotNull(offers);
                            String offerToken = ((t2.e_2.d_2) offers.get(0)).a;
                            // TextUtils.isEmpty treats null and an empty string alike, so either
                            // one stops the request before any params are built.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.b = offerToken;
                            // The builder must hold product details and a token before the params
                            // object is built; each failed check throws and ends in the catch
                            // below.
                            t2.e_2 paramsProduct = paramsBuilder.a;
                            if (paramsProduct == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            if (paramsProduct.h != null && offerToken == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            t2.d_2.b_2 productParams = new t2.d_2.b_2(paramsBuilder);
                            // The single product params are wrapped in a one-element list, which
                            // is copied into the flow builder's own ArrayList before the flow
                            // params are built.
                            u7.l_2 productParamsList = new u7.l_2<>(productParams);
                            t2.d_2.a_2 flowBuilder = new t2.d_2.a_2();
                            flowBuilder.a = new ArrayList<>(productParamsList);
                            t2.d_2 flowParams = flowBuilder.a();
                            t2.b_2 billingClient = activityPurchase.billingClient;
                            // billingClient must already be set on the activity; a null client
                            // throws here and the catch shows the error toast.
                            Intrinsics.checkNotNull(billingClient);
                            billingClient.j(activityPurchase, flowParams);
                            return;
                        }
                    } else if (billingState == 1) {
                        // Same sequence as state 0, but it uses planTwo, so the two subscription
                        // plans differ only in which details they read.
                        t2.e_2 productDetails = activityPurchase.planTwo;
                        if (productDetails != null) {
                            t2.d_2.b_2.a_2 paramsBuilder = new t2.d_2.b_2.a_2();
                            paramsBuilder.a = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String oneTimeToken = productDetails.a().b;
                                if (oneTimeToken != null) {
                                    paramsBuilder.b = oneTimeToken;
                                }
                            }
                            List offers = productDetails.h;
                            Intrinsics.checkNotNull(offers);
                            String offerToken = ((t2.e_2.d_2) offers.get(0)).a;
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.b = offerToken;
                            t2.e_2 paramsProduct = paramsBuilder.a;
                            if (paramsProduct == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            if (paramsProduct.h != null && offerToken == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            t2.d_2.b_2 productParams = new t2.d_2.b_2(paramsBuilder);
                            u7.l_2 productParamsList = new u7.l_2<>(productParams);
                            t2.d_2.a_2 flowBuilder = new t2.d_2.a_2();
                            flowBuilder.a = new ArrayList<>(productParamsList);
                            t2.d_2 flowParams = flowBuilder.a();
                            t2.b_2 billingClient = activityPurchase.billingClient;
                            Intrinsics.checkNotNull(billingClient);
                            billingClient.j(activityPurchase, flowParams);
                            return;
                        }
                    } else {
                        // This plan skips the offer-list lookup, so the only token carried into
                        // the params is the one from productDetails.a(), if that gives one.
                        t2.e_2 productDetails = activityPurchase.planThree;
                        if (productDetails != null) {
                            t2.d_2.b_2.a_2 paramsBuilder = new t2.d_2.b_2.a_2();
                            paramsBuilder.a = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String oneTimeToken = productDetails.a().b;
                                if (oneTimeToken != null) {
                                    paramsBuilder.b = oneTimeToken;
                                }
                            }
                            // With no offer token step, the check below compares against the
                            // builder's own token field instead of a local value.
                            t2.e_2 paramsProduct = paramsBuilder.a;
                            if (paramsProduct == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            if (paramsProduct.h != null && paramsBuilder.b == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            t2.d_2.b_2 productParams = new t2.d_2.b_2(paramsBuilder);
                            u7.l_2 productParamsList = new u7.l_2<>(productParams);
                            t2.d_2.a_2 flowBuilder = new t2.d_2.a_2();
                            flowBuilder.a = new ArrayList<>(productParamsList);
                            t2.d_2 flowParams = flowBuilder.a();
                            activityPurchase.billingState = 1;
                            t2.b_2 billingClient = activityPurchase.billingClient;
                            Intrinsics.checkNotNull(billingClient);
                            billingClient.j(activityPurchase, flowParams);
                            return;
                        }
                    }
                    // Reached when the plan for the current state is still null. The 0 passed to
                    // makeText is Toast.LENGTH_SHORT.
                    Toast.makeText(activityPurchase, activityPurchase.getString(R.string.error_occurred_try_again_later), 0).show();
                    return;
                } catch (Exception e) {
                    Toast.makeText(activityPurchase, activityPurchase.getString(R.string.error_occurred_try_again_later), 0).show();
                    return;
                }
            case 3:
                ChatOneUser chatOneUser = (ChatOneUser) target;
                Intrinsics.checkNotNullParameter(chatOneUser, "this$0");
                // The current selection is handed to the dialog listener, so that listener works
                // on the list as it stands when the dialog is built.
                ArrayList<ChatOneUserModel> selectedItems = chatOneUser.selectedItems;
                SelectAllDialogListener selectAllDialogListener = new SelectAllDialogListener(chatOneUser, selectedItems);
                androidx.appcompat.app.b_2.a_2 deleteDialogBuilder = new androidx.appcompat.app.b_2.a_2(chatOneUser);
                // The title and message are fixed English text, while the Yes and No labels come
                // from string resources. The same SelectAllDialogListener instance is set next to
                // both labels.
                AlertController.b_2 deleteParams = deleteDialogBuilder.a;
                deleteParams.e = "Delete";
                deleteParams.g = "Are you sure you want to delete?";
                deleteParams.c = R.drawable.ic_icon_alert;
                deleteParams.h = deleteParams.a.getText(R.string.txt_yes);
                deleteParams.i = selectAllDialogListener;
                deleteParams.j = deleteParams.a.getText(R.string.txt_no);
                deleteParams.k = selectAllDialogListener;
                deleteDialogBuilder.b();
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.binding;
                // A null binding means the click came before the activity set it. The exception
                // names the property, and the throw null after it only satisfies the compiler.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The navigation drawer is closed first, so the feedback dialog is not drawn over
                // an open drawer.
                mainBinding.drawerLayout.closeDrawers();
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    // The layout is inflated with no parent, so its root layout parameters are not
                    // applied, and the three views are looked up by id inside it.
                    View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_feedback, null);
                    builder.setView(dialogView);
                    ImageView imageView = (ImageView) dialogView.findViewById(R.id.dismiss);
                    EditText editText = (EditText) dialogView.findViewById(R.id.etMessage);
                    TextView textView = (TextView) dialogView.findViewById(R.id.btnSend);
                    // A failure while wiring the buttons, such as a missing id giving a null view,
                    // is printed and the dialog is still created.
                    try {
                        imageView.setOnClickListener(new MainActivityDialogClickListener(mainActivity, 1));
                        textView.setOnClickListener(new FeedbackClickListener(editText, mainActivity, mainActivity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        AlertDialog alertDialog = builder.create();
                        // The new dialog is stored on the activity, so it can be reached later
                        // through that field rather than only through this local.
                        mainActivity.alertDialog = alertDialog;
                        Intrinsics.checkNotNull(alertDialog);
                        if (alertDialog.getWindow() != null) {
                            // ColorDrawable(0) is fully transparent. Wrapping it in an
                            // InsetDrawable with 20 pixels on every side leaves a clear margin
                            // around the layout's own background.
                            ColorDrawable colorDrawable = new ColorDrawable(0);
                            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                            Dialog feedbackDialog = mainActivity.alertDialog;
                            Intrinsics.checkNotNull(feedbackDialog);
                            Window window = feedbackDialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            window.setBackgroundDrawable(insetDrawable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A dialog that is not showing is shown, and one that is showing is dismissed.
                    // If creation failed and the field is null, nothing happens.
                    Dialog dialog = mainActivity.alertDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        Dialog dialog2 = mainActivity.alertDialog;
                        if (dialog2 != null) {
                            dialog2.show();
                            return;
                        }
                        return;
                    }
                    Dialog dialog3 = mainActivity.alertDialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.dismiss();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5:
                TermsAndConditions termsAndConditions = (TermsAndConditions) target;
                Intrinsics.checkNotNullParameter(termsAndConditions, "this$0");
                termsAndConditions.openPrivacyPolicy();
                return;
            case 6:
                ActivityChats activityChats = (ActivityChats) target;
                Intrinsics.checkNotNullParameter(activityChats, "this$0");
                activityChats.onBackPressed();
                return;
            case 7:
                StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) target;
                Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
                // The host activity is cast to AppCompatActivity, which this ad manager call requires. The
                // callback runs once the ad is shown or skipped.
                InterstitialAdManager.getInstance().showInterstitial((AppCompatActivity) storagePermissionFragment.P(), new MultiActionListener(storagePermissionFragment, 2));
                return;
            case 8:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The intent carries fromSettings set to true, and the hosting activity is
                // finished straight after the launch request.
                settingsFragment.W(new Intent(settingsFragment.P(), (Class<?>) ActivityLanguages.class).putExtra("fromSettings", true));
                settingsFragment.P().finish();
                return;
            default:
                ActivityTextWatcher activityTextWatcher = (ActivityTextWatcher) target;
                Intrinsics.checkNotNullParameter(activityTextWatcher, "this$0");
                // Deletion needs at least one selected keyword. With selectedCount at 0, only a
                // toast asking for a selection appears.
                if (activityTextWatcher.selectedCount > 0) {
                    // One DeleteKeywordsListener instance is set next to both the Yes and No
                    // labels of the confirmation dialog.
                    DeleteKeywordsListener deleteKeywordsListener = new DeleteKeywordsListener(activityTextWatcher);
                    androidx.appcompat.app.b_2.a_2 confirmDialogBuilder = new androidx.appcompat.app.b_2.a_2(activityTextWatcher);
                    String message = activityTextWatcher.getString(R.string.txt_suretodelete);
                    AlertController.b_2 confirmParams = confirmDialogBuilder.a;
                    confirmParams.g = message;
                    String title = activityTextWatcher.getString(R.string.txt_delete);
                    confirmParams.e = title;
                    // The platform's built-in alert icon is used here, while the chat-deletion
                    // dialog above uses an app drawable.
                    confirmParams.c = android.R.drawable.ic_dialog_alert;
                    String positiveText = activityTextWatcher.getString(R.string.txt_yes);
                    confirmParams.h = positiveText;
                    confirmParams.i = deleteKeywordsListener;
                    String negativeText = activityTextWatcher.getString(R.string.txt_no);
                    confirmParams.j = negativeText;
                    confirmParams.k = deleteKeywordsListener;
                    confirmDialogBuilder.b();
                    return;
                }
                Toast.makeText(activityTextWatcher, activityTextWatcher.getString(R.string.txt_selectonitem), 0).show();
                return;
        }
    }
}
