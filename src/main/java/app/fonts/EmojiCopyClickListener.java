/*
 * Copies the text the holder's text view currently shows, not a stored value, to the system
 * clipboard as plain text and confirms with a short toast; mode is never read.
 */
package app.fonts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Copies an emoji row's text to the clipboard. mode is the merged-lambda index (0).
 */
public final class EmojiCopyClickListener implements View.OnClickListener {
    public final int mode;
    public final EmojiAdapter adapter;
    public final EmojiAdapter.EmojiViewHolder holder;

    public EmojiCopyClickListener(int mode, EmojiAdapter adapter, EmojiAdapter.EmojiViewHolder holder) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context serves both the clipboard lookup and the toast, so it must still
        // be valid when the row is tapped.
        Context context = this.adapter.context;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", this.holder.textView.getText()));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
