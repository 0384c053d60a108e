/*
 * Submit handler for the rate-us dialog. It first marks the prompt as handled in the rating
 * preferences. Then, unless the label reads "no thanks", it sends high ratings to the app's Play
 * Store page and lower ratings to the in-app feedback dialog.
 */
package app.permission.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingSubmitListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final TextView label;
    public final MaterialRatingBar ratingBar;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        RatingBar rateStars = this.ratingBar;
        SharedPreferences prefs = fragment.ratingPrefs;
        // The flag is saved before the label check, so every click sets it, including a "no
        // thanks" one.
        prefs.edit().putBoolean("rateUsClicked", true).apply();
        String text = label.getText().toString();
        // The comparison ignores case, so a label such as "No Thanks" also skips both routes.
        if (text == null ? true : !text.equalsIgnoreCase("no thanks")) {
            // A rating of 4.0 or more goes to the store. For example, 4.5 opens the store page,
            // while 3.5 opens the feedback dialog.
            if (rateStars.getRating() >= 4.0F) {
                try {
                    // The URL is built from the running package name. A failure to start the view
                    // intent is only logged.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName());
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                fragment.showFeedbackDialog(fragment.requireActivity());
            }
        }
    }

    public RatingSubmitListener(SettingsFragment fragment, TextView label, MaterialRatingBar ratingBar) {
        this.fragment = fragment;
        this.label = label;
        this.ratingBar = ratingBar;
    }
}
