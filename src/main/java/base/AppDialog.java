/*
 * Gives the app's dialogs one shared AppCompatDialog base, built with the default theme or a given
 * one.
 */
package base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's dialog type: an AppCompatDialog.
 */
public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context) {
        super(context);
    }

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
