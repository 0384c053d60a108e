/*
 * One listener class with two behaviors, chosen by mode. Mode 0 opens a link carrying an emoji
 * row's text in the single app named by setPackage; its payload is the EmojiViewHolder and its
 * extra the EmojiAdapter. Any other mode dismisses MediaRegistry.permissionDialog if one is set,
 * then sends a file to that same package through a FileProvider URI; there the payload is a
 * Context and the extra is the file path. Callers must pass the types their mode expects, or the
 * casts throw ClassCastException.
 */
package app.fonts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatDialog;

import java.io.File;

import app.statussaver.MediaRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object extra;

    public ShareClickListener(int mode, Object payload, Object extra) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                EmojiAdapter.EmojiViewHolder holder = (EmojiAdapter.EmojiViewHolder) payload;
                EmojiAdapter adapter = (EmojiAdapter) extra;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Context context = adapter.context;
                try {
                    // Uri.encode percent-escapes the text, for example "a b" becomes "a%20b", so
                    // spaces and symbols stay inside the one query value.
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=&text=" + Uri.encode(String.valueOf(holder.textView.getText())));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // setPackage limits the intent to that one app. If the app is absent,
                    // startActivity throws and the catch shows a toast.
                    intent.setPackage("com.whatsapp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                } catch (Exception exc) {
                    Log.d("whapIssue", "error : " + exc.getMessage());
                    Toast.makeText(context, "Error Occurred, Try again later !", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                Context context2 = (Context) payload;
                String filePath = (String) extra;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(filePath, "$filePath");
                // The dialog is dismissed only when the static field is set, since it can be null.
                AppCompatDialog dialog = MediaRegistry.permissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The authority must match a FileProvider declared for this app, and the file must
                // lie under that provider's configured paths, or getUriForFile throws.
                String authority = context2.getPackageName() + ".provider";
                File file = new File(filePath);
                Uri uriForFile = FileProvider.getUriForFile(context2, authority, file);
                if (uriForFile != null) {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.setPackage("com.whatsapp");
                    // This flag grants the receiving app read access to the content URI, which it
                    // could not open otherwise.
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type is looked up for this URI through the content resolver, so it
                    // follows the file rather than being fixed.
                    intent2.setDataAndType(uriForFile, context2.getContentResolver().getType(uriForFile));
                    intent2.putExtra("android.intent.extra.STREAM", uriForFile);
                    context2.startActivity(Intent.createChooser(intent2, "Choose an app"));
                    return;
                }
                return;
        }
    }
}
