/*
 * Holds the settings screen's root and its ten setting rows as final fields, assigned once from
 * views the caller has already found. Nothing is looked up or validated here.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** View binding of fragment_settings, built by SettingsFragment: one row per setting. */
public final class SettingsBinding {
    public final LinearLayout root;
    public final RelativeLayout btnFAQs;
    public final RelativeLayout btnFeedback;
    public final RelativeLayout btnHowToUse;
    public final RelativeLayout btnLanguages;
    public final RelativeLayout btnMoreApps;
    public final RelativeLayout btnPrivacy;
    public final RelativeLayout btnRateUs;
    public final RelativeLayout btnReport;
    public final RelativeLayout btnShareApp;
    public final RelativeLayout btnUpgradePlan;

    /**
     * All ten row parameters are RelativeLayouts, so the compiler cannot catch a wrong order.
     * Passing btnPrivacy where btnRateUs belongs, for instance, makes each row trigger the other's
     * action. Callers must keep this order, and a row added to the layout needs a matching
     * parameter and field.
     */
    public SettingsBinding(LinearLayout root, RelativeLayout btnFAQs, RelativeLayout btnFeedback,
            RelativeLayout btnHowToUse, RelativeLayout btnLanguages, RelativeLayout btnMoreApps,
            RelativeLayout btnPrivacy, RelativeLayout btnRateUs, RelativeLayout btnReport,
            RelativeLayout btnShareApp, RelativeLayout btnUpgradePlan) {
        this.root = root;
        this.btnFAQs = btnFAQs;
        this.btnFeedback = btnFeedback;
        this.btnHowToUse = btnHowToUse;
        this.btnLanguages = btnLanguages;
        this.btnMoreApps = btnMoreApps;
        this.btnPrivacy = btnPrivacy;
        this.btnRateUs = btnRateUs;
        this.btnReport = btnReport;
        this.btnShareApp = btnShareApp;
        this.btnUpgradePlan = btnUpgradePlan;
    }
}
