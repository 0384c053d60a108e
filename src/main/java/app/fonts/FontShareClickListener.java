/*
 * Handles the share icon on a styled-font row. For any row past the first, it requires a premium
 * or lifetime purchase and sends the user to ActivityPurchase without one. Otherwise it offers the
 * row's current text through the system share chooser.
 */
package app.fonts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;

import app.statussaver.BillingPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class FontShareClickListener implements View.OnClickListener {
    /**
     * This is the row index from FontAdapter. Row 0 is the only row shared without a purchase.
     */
    public final int position;
    public final FontAdapter adapter;
    public final FontAdapter.FontViewHolder holder;

    public FontShareClickListener(int position, FontAdapter fontAdapter, FontAdapter.FontViewHolder fontViewHolder) {
        this.position = position;
        this.adapter = fontAdapter;
        this.holder = fontViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FontAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        FontAdapter.FontViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Context context = adapter.context;
        // Every style after the first needs a purchase
        if (position > 0 && !BillingPrefs.getInstance(context).isPremiumPurchased() && !BillingPrefs.getInstance(context).isLifetimePurchased()) {
            // The method returns right after launching the purchase screen, so nothing is shared
            // on this click even if the purchase then completes.
            context.startActivity(new Intent(context, ActivityPurchase.class));
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            // The text is read from the holder at click time. FontAdapter sets a new listener on
            // every bind, so this is the styled string for this same position.
            intent.putExtra("android.intent.extra.TEXT", holder.textView.getText());
            context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            // If starting the chooser fails, the user sees a toast instead of the app crashing.
            Toast.makeText(context, "Error Occurred, Try again later !", Toast.LENGTH_SHORT).show();
        }
    }
}
