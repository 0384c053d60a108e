/*
 * Keeps one process-wide SharedPreferences file named "ZedInAppBilling" for purchase flags and a
 * user action counter. getInstance must run before any static getter or setter, because those read
 * the static preferences field directly and fail while it is still null.
 */
package app.statussaver;

import android.content.Context;
import android.content.SharedPreferences;

public final class BillingPrefs {
    public static SharedPreferences preferences;

    public static BillingPrefs instance;

    public static BillingPrefs getInstance(Context context) {
        // A new BillingPrefs is built only when no instance or no preferences exist yet, so the
        // Context from the first successful call is the one used.
        if (instance == null || preferences == null) {
            instance = new BillingPrefs(context);
        }
        return instance;
    }

    public static boolean isPremiumPurchased() {
        return preferences.getBoolean("premiumPurchase", false);
    }

    public static void setPremiumPurchase(boolean purchased) {
        preferences.edit().putBoolean("premiumPurchase", purchased).apply();
    }

    public static void setUserActionCounter(int counter) {
        preferences.edit().putInt("userActionCounter", counter).apply();
    }

    public BillingPrefs(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("ZedInAppBilling", 0);
        }
    }

    public static boolean isLifetimePurchased() {
        return preferences.getBoolean("getAppPurchasedLifetime", false);
    }
}
