/*
 * Dispatches a click to one of eight actions, each working on the screen or fragment in target
 * cast to its expected class. The actions are: set up two billing connections for the FAQ screen,
 * ask for folder access or finish the guide, close a dialog, request notification permission,
 * share an invitation text, open the purchase screen, or go back. Each call reads only the two
 * final fields, so clicks share no state inside this listener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.y0_2;

import billing.BillingConnector;
import app.ui.NullBillingListener;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcherHistory;
import androidx.appcompat.app.AppCompatDialog;
import factories.LineFactory;
import app.permission.ui.SettingsFragment;
import app.permission.ui.StoragePermissionFragment;
import kotlin.jvm.internal.Intrinsics;
import app.statussaver.MediaRegistry.MediaScanner;
import kotlin.text.StringsKt;

// kind selects which screen action runs; target is the screen or fragment it acts on
public final class MultiClickListener implements View.OnClickListener {
    /**
     * onClick casts this to the class its kind expects, and a target of another class makes that
     * cast throw ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 6 each have their own case. Any other value, negative ones included, falls to
     * the default branch and needs an ActivityTextWatcherHistory target.
     */
    public final int kind;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ActivityFAQs activityFAQs = (ActivityFAQs) this.target;
                // checkNotNullParameter throws at once on a null target, before any screen state
                // is touched.
                Intrinsics.checkNotNullParameter(activityFAQs, "this$0");
                BillingConnector subscriptionConnector = new BillingConnector(new LineFactory(), activityFAQs, new NullBillingListener());
                // This assignment is replaced four lines below, so interstitialAd ends up holding
                // the second, in-app connector.
                activityFAQs.interstitialAd = subscriptionConnector;
                subscriptionConnector.connect(new SubscriptionBillingListener(subscriptionConnector, activityFAQs));
                BillingConnector inappConnector = new BillingConnector(new LineFactory(), activityFAQs, new y0_2());
                activityFAQs.interstitialAd = inappConnector;
                // This setup listener queries "inapp" products once the connection reports a zero
                // result.
                inappConnector.connect(new FaqsInappPurchaseListener(inappConnector, activityFAQs));
                return;
            case 1:
                ActivityGuide_zed activityGuideZed = (ActivityGuide_zed) this.target;
                Intrinsics.checkNotNullParameter(activityGuideZed, "this$0");
                Dialog shownDialog = activityGuideZed.permissionDialog;
                // The dialog is closed first only when it exists and is on screen.
                if (shownDialog != null && shownDialog.isShowing()) {
                    Dialog dialog2 = activityGuideZed.permissionDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                Context contextA = activityGuideZed;
                // Below API 29 (Q), the click does nothing beyond closing the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!MediaScanner.hasWhatsAppTreeAccess(contextA)) {
                        Toast.makeText(contextA, "Select 'USE THIS FOLDER' to allow access", Toast.LENGTH_LONG).show();
                        String uriString;
                        // The first tree URI is used when the package named here is installed, and
                        // the second one otherwise.
                        if (MediaScanner.isPackageInstalled(contextA, "com.whatsapp")) {
                            uriString = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp";
                        } else {
                            uriString = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business";
                        }
                        Uri uri = Uri.parse(uriString);
                        Intent dataIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // fromTreeUri turns the tree URI into the document URI of the tree's
                            // root, which is the form EXTRA_INITIAL_URI takes, so the picker opens
                            // on that folder.
                            Uri create = DocumentFile.fromTreeUri(contextA, uri).getUri();
                            dataIntent.putExtra("android.provider.extra.INITIAL_URI", create);
                        }
                        // The chosen folder comes back to the activity's result handler under
                        // request code 104. The guide is not finished on this path.
                        activityGuideZed.startActivityForResult(dataIntent, 104);
                        return;
                    }
                    Log.d("myTest", "uri:we have stunning permission");
                    // Access is already granted, so no picker is shown and the guide ends
                    // directly.
                    activityGuideZed.finishGuide();
                }
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog = mainActivity.updateSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 3:
                StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) this.target;
                Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
                AppCompatDialog appDialog = storagePermissionFragment.storageDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                // The notification request runs only when the permission is missing. Both paths
                // return after the dialog is dismissed.
                if (!storagePermissionFragment.hasNotificationPermission()) {
                    storagePermissionFragment.requestNotificationPermission();
                    return;
                }
                return;
            case 4:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "");
                    // trimIndent strips the indentation left by the multi-line literal, so the
                    // shared text starts with the greeting and ends with the store link for this
                    // package.
                    intent.putExtra(
                            "android.intent.extra.TEXT",
                            StringsKt.trimIndent(
                                    "\n                        Hey, \n Let me recommend you simple, fast and secure WAMR App. Try it now!\nhttps://play.google.com/store/apps/details?id="
                                            + settingsFragment.P().getPackageName()
                                            + "\n\n\n                        "));
                    settingsFragment.W(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e) {
                    // Any exception thrown while building the chooser, including one from P() or
                    // W(), is printed, and the click ends with no further effect.
                    e.printStackTrace();
                    return;
                }
            case 5:
                ActivityDeletedMedia activityDeletedMedia = (ActivityDeletedMedia) this.target;
                Intrinsics.checkNotNullParameter(activityDeletedMedia, "this$0");
                Dialog dialog2 = activityDeletedMedia.guideDialog;
                // The dialog is dismissed only when it exists and is showing. A hidden dialog is
                // left as it is.
                if (dialog2 != null && dialog2.isShowing()) {
                    Dialog dialog3 = activityDeletedMedia.guideDialog;
                    if (dialog3 != null) dialog3.dismiss();
                }
                return;
            case 6:
                ActivityTextWatcher activityTextWatcher = (ActivityTextWatcher) this.target;
                Intrinsics.checkNotNullParameter(activityTextWatcher, "this$0");
                // Opens the purchase screen on top of the text watcher without finishing it, so
                // the text watcher stays in the back stack.
                activityTextWatcher.startActivity(new Intent(activityTextWatcher, ActivityPurchase.class));
                return;
            default:
                ActivityTextWatcherHistory activityTextWatcherHistory = (ActivityTextWatcherHistory) this.target;
                Intrinsics.checkNotNullParameter(activityTextWatcherHistory, "this$0");
                // Has the same effect as pressing Back on the history screen.
                activityTextWatcherHistory.onBackPressed();
        }
    }
}
