package app.fonts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;

import app.statussaver.BillingPrefs;

/**
 * Copies a font row's styled text to the clipboard, behind the same purchase check as the other
 * font row buttons.
 */
public final class FontCopyClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built. Position 0 is the only free style, and every other index
     * is gated.
     */
    public final int position;
    public final FontAdapter adapter;
    public final FontAdapter.FontViewHolder holder;

    public FontCopyClickListener(int position, FontAdapter adapter, FontAdapter.FontViewHolder holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        // Every style after the first needs a purchase
        if (position > 0 && !BillingPrefs.getInstance(context).isPremiumPurchased() && !BillingPrefs.getInstance(context).isLifetimePurchased()) {
            // Users without a purchase get the purchase screen, and nothing is copied.
            context.startActivity(new Intent(context, ActivityPurchase.class));
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the styled text as currently shown, not anything recomputed from position.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", this.holder.textView.getText()));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
