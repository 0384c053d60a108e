package app.statussaver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.model.StatusFile;

public final class ShareClickListener implements View.OnClickListener {
    public final StatusFile item;
    public final Context context;

    public ShareClickListener(Context context, StatusFile statusFile) {
        this.item = statusFile;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/jpg");
        String str = "file://";
        // On API 29 and up with waMediaDir present, the URI is that folder's path joined with the
        // document's name. In every other case the file's absolute path is used.
        if (Build.VERSION.SDK_INT < 29) {
            StringBuilder sb = new StringBuilder(str);
            sb.append(this.item.file.getAbsolutePath());
            intent.putExtra("android.intent.extra.STREAM", Uri.parse(sb.toString()));
        } else if (StatusFileUtils.waMediaDir.exists()) {
            StringBuilder sb = new StringBuilder(str);
            sb.append(StatusFileUtils.waMediaDir);
            sb.append("/");
            sb.append(this.item.document.getName());
            intent.putExtra("android.intent.extra.STREAM", Uri.parse(sb.toString()));
        } else {
            StringBuilder sb = new StringBuilder(str);
            sb.append(this.item.file.getAbsolutePath());
            intent.putExtra("android.intent.extra.STREAM", Uri.parse(sb.toString()));
        }
        this.context.startActivity(Intent.createChooser(intent, "Share image"));
    }
}
