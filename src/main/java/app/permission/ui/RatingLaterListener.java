/*
 * Settings-screen click handler chosen by an action code. Code 0 opens the purchase activity. Any
 * other value records in the rating preferences that the rate-us prompt was acted on, then closes
 * that prompt.
 */
package app.permission.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;

public final class RatingLaterListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    fragment.startActivity(new Intent(fragment.requireActivity(), ActivityPurchase.class));
                    return;
                }
            default:
                {
                    // ratingPrefs must already be set on the fragment when this click arrives, or
                    // the edit call throws a NullPointerException.
                    SharedPreferences prefs = fragment.ratingPrefs;
                    // apply writes in the background, and the flag is stored even when the dialog
                    // reference below is null. The rating submit handler sets the same key.
                    prefs.edit().putBoolean("rateUsClicked", true).apply();
                    AppCompatDialog rateUsDialog = fragment.appCompatDialog;
                    if (rateUsDialog != null) {
                        rateUsDialog.dismiss();
                    }
                    return;
                }
        }
    }

    public RatingLaterListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
