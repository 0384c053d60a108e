/*
 * Sends a styled-font row's text to one messaging app chosen by package name. Rows after the first
 * need a premium or lifetime purchase; without one, the purchase screen opens instead. Next it
 * checks that the package is installed, and if so starts a VIEW intent on a link holding the text.
 * If the package is not installed, it shows a toast.
 */
package app.fonts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;

import app.statussaver.BillingPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final int position;
    public final FontAdapter adapter;
    public final FontAdapter.FontViewHolder holder;

    public WhatsAppClickListener(int position, FontAdapter fontAdapter, FontAdapter.FontViewHolder fontViewHolder) {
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
            // For example, position 3 with neither purchase flag set ends here. Position 0, or any
            // position with either flag set, goes on to the install check.
            context.startActivity(new Intent(context, ActivityPurchase.class));
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        boolean installed = true;
        try {
            // Only the exception matters here: the returned info is not used, and a
            // NameNotFoundException marks the package as not installed.
            Intrinsics.checkNotNullExpressionValue(packageManager.getApplicationInfo("com.whatsapp", 0), "packageManager.getApplic\u2026onInfo(\"com.whatsapp\", 0)");
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            // The link format matches the emoji listener's, with the text percent-encoded so it
            // stays one query value.
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=&text=" + Uri.encode(String.valueOf(holder.textView.getText())));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage("com.whatsapp");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        Toast.makeText(context, "WhatsApp is not installed !", Toast.LENGTH_SHORT).show();
    }
}
