/*
 * Stores and applies the user's chosen UI language, and holds a shared list of recovered files.
 * The chosen language code lives in the "prefWAMR" preferences under "selectedLanguage".
 * loadSavedLanguage reads it, using "en" when nothing is stored, and passes it to setAppLanguage,
 * which saves it again and applies it.
 */
package app.statussaver;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.RecoveredFile;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageUtils {

    /**
     * One mutable list shared by every caller in the process; nothing here clears or fills it.
     */
    public static List<RecoveredFile> recoveredFiles = new ArrayList<>();


    public static final class LocaleHelper {
        public static void setAppLanguage(Context context, String lang) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(lang, "lang");
            context.getSharedPreferences("prefWAMR", Context.MODE_PRIVATE).edit().putString("selectedLanguage", lang).apply();
            Locale locale = new Locale(lang);
            // Changes the JVM default locale for the whole process, not just this context.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            // Only the resources of the given context are updated, so other contexts keep their
            // old locale until this is called for them.
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }

        public static void loadSavedLanguage(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String language = context.getSharedPreferences("prefWAMR", Context.MODE_PRIVATE).getString("selectedLanguage", "en");
            Log.d("langTest", "language : " + language);
            Intrinsics.checkNotNull(language);
            LocaleHelper.setAppLanguage(context, language);
        }
    }
}
