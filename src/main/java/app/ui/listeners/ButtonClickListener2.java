/*
 * One click listener serving two unrelated buttons, chosen by action: 0 highlights the first offer
 * card on the purchase screen and records billingState 0, while any other value opens the system
 * app-details settings page for this app and then closes a dialog. What first and second must hold
 * depends on action: a binding and an ActivityPurchase for 0, a Context and an AlertDialog
 * otherwise. If the constructor's arguments don't match the action, the click fails with
 * ClassCastException.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import databinding.ActivityPurchaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int action;

    public ButtonClickListener2(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        Object obj = second;
        Object obj2 = first;
        switch (i) {
            case 0:
                ActivityPurchaseBinding activityPurchaseBinding = (ActivityPurchaseBinding) obj2;
                ActivityPurchase activityPurchase = (ActivityPurchase) obj;
                int i2 = ActivityPurchase.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activityPurchaseBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(activityPurchase, "this$0");
                // Exactly one of the three cards gets the selected background. Across the offer
                // listeners, card one means billingState 0, card two means 1 and card three means
                // 2.
                activityPurchaseBinding.offerCardOne.setBackgroundResource(R.drawable.bg_offer_selected);
                activityPurchaseBinding.offerCardTwo.setBackgroundResource(R.drawable.bg_offer_unselected);
                activityPurchaseBinding.offerCardThree.setBackgroundResource(R.drawable.bg_offer_unselected);
                activityPurchase.billingState = 0;
                return;
            default:
                Context context = (Context) obj2;
                AlertDialog alertDialog = (AlertDialog) obj;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(alertDialog, "$finalDialog");
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Builds a URI of the form package:<own package name>, so settings opens this
                    // app's own detail page rather than a general list.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try, so the dialog closes even when no activity could handle the
                // settings intent.
                alertDialog.dismiss();
                return;
        }
    }
}
