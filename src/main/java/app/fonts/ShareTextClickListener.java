/*
 * Shares an emoji row's displayed text as plain text through the system chooser and shows a toast
 * if starting it fails. Unlike the font-row listeners, it has no purchase check.
 */
package app.fonts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTextClickListener implements View.OnClickListener {
    public final EmojiAdapter.EmojiViewHolder holder;
    public final EmojiAdapter adapter;

    public ShareTextClickListener(EmojiAdapter.EmojiViewHolder holder, EmojiAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmojiAdapter.EmojiViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        EmojiAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Context context = adapter.context;
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            // The text is read at click time. EmojiAdapter sets a new listener on every bind, so
            // the holder is showing the item this listener was made for.
            intent.putExtra("android.intent.extra.TEXT", holder.textView.getText());
            context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            Toast.makeText(context, "Error Occurred, Try again later !", Toast.LENGTH_SHORT).show();
        }
    }
}
