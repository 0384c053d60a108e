/*
 * Handles the send button of a feedback dialog. Empty input only shows a toast and leaves the
 * dialog open. Otherwise it closes the dialog held in the activity's alertDialog and starts an
 * email compose intent, with device details placed before the typed text. If starting that intent
 * throws, the same dialog is shown again.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

import app.statussaver.StatusFileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Context context;
    public final MainActivity activity;
    public final EditText messageInput;

    public FeedbackClickListener(EditText editText, MainActivity context, MainActivity mainActivity) {
        this.context = context;
        this.messageInput = editText;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(context, "$context");
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        EditText messageInput = this.messageInput;
        // The text is only checked for length, so whitespace-only feedback passes.
        if ((messageInput.getText().toString().length() == 0) || messageInput.getText().toString().length() == 0) {
            Toast.makeText(context, "Provide your valuable feedback", 0).show();
            return;
        }
        // The reference is kept in a local so the catch block can reopen this same dialog after it
        // has been dismissed.
        Dialog dialog = mainActivity.alertDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = mainActivity.alertDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
        }
        try {
            // Body parts are joined with " \n ": a fixed app version of 32, the device name, the
            // SDK level, the network's country code, and then the message.
            String str = "App Version : 32 \n Brand : " + StatusFileUtils.getDeviceName() + " \n Android API : " + Build.VERSION.SDK_INT + " \n Country : " + ((TelephonyManager) mainActivity.getSystemService("phone")).getNetworkCountryIso() + " \n " + messageInput.getText() + " \n";
            // Uri.encode percent-encodes subject and body, so spaces become %20 and newlines
            // become %0A inside the mailto URI.
            String concat = "mailto:feedback@mail.example?&subject=" + Uri.encode("WAMR Feedback") + "&body=" + Uri.encode(str);
            context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(concat)));
        } catch (Exception e) {
            // No mail app: the dialog comes back with the typed feedback and a toast says why.
            e.printStackTrace();
            if (dialog != null) {
                dialog.show();
            }
            Toast.makeText(context, "No email app found", 0).show();
        }
    }
}
