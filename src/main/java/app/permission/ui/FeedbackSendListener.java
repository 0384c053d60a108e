/*
 * Send-button handler for the feedback dialog. It checks that text was entered, closes the dialog,
 * and builds a mail body from the app version, device name, API level, network country and the
 * typed feedback. It then hands the body to a mail app through a mailto SENDTO intent. Empty text
 * leaves the dialog open and shows a prompt toast instead.
 */
package app.permission.ui;

import app.statussaver.StatusFileUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

public final class FeedbackSendListener implements View.OnClickListener {
    public final EditText feedbackText;
    public final Context context;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        SettingsFragment fragment = this.fragment;
        EditText feedbackText = this.feedbackText;
        // Both clauses test the same length, so any text of one or more characters passes,
        // including text made only of spaces.
        if (feedbackText.getText().toString().length() != 0 && feedbackText.getText().toString().length() != 0) {
            // Kept in a local so that the catch block can reopen this same dialog.
            Dialog feedbackDialog = fragment.feedbackDialog;
            if (feedbackDialog != null && feedbackDialog.isShowing()) {
                Dialog currentDialog = fragment.feedbackDialog;
                currentDialog.dismiss();
            }
            try {
                // An exception while building the body is handled by the same catch block as a
                // missing mail app.
                String body = "App Version : 32 \n Brand : " + StatusFileUtils.getDeviceName() + " \n Android API : " + Build.VERSION.SDK_INT
                        + " \n Country : " + ((TelephonyManager) fragment.requireActivity().getSystemService("phone")).getNetworkCountryIso()
                        + " \n " + feedbackText.getText() + " \n";
                // Subject and body are URI-encoded so that spaces, newlines and ampersands in the
                // feedback cannot break the query; for example, a space becomes %20.
                String mailUri = "mailto:feedback@mail.example?&subject=" + Uri.encode("WAMR Feedback") + "&body="
                        + Uri.encode(body);
                // SENDTO with mailto limits handlers to mail apps. If none exists, the dialog
                // comes back with the typed feedback and a toast says why.
                context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(mailUri)));
            } catch (Exception e) {
                e.printStackTrace();
                if (feedbackDialog != null) {
                    feedbackDialog.show();
                }
                // A duration of 0 is LENGTH_SHORT.
                Toast.makeText(context, "No email app found", 0).show();
            }
        } else {
            // The dialog stays open; the prompt text comes from string resources.
            Toast.makeText(context, fragment.getString(R.string.provide_your_valuable_feedback), 0).show();
        }
    }

    public FeedbackSendListener(EditText feedbackText, FragmentActivity context, SettingsFragment fragment) {
        this.feedbackText = feedbackText;
        this.context = context;
        this.fragment = fragment;
    }
}
