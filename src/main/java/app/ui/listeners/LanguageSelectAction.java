/*
 * A two-argument callback for a language picked in the languages list. It records the language
 * code and list position on the activity. For a non-empty code it then saves the position to
 * preferences, switches the app locale, redraws the list so the selection mark moves, and re-reads
 * the title string from resources.
 */
package app.ui.listeners;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages;

import java.util.Objects;

import databinding.ActivityLanguagesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.statussaver.LanguageUtils;

public final class LanguageSelectAction extends Lambda implements Function2 {
   public final ActivityLanguages languagesActivity;
   public final ActivityLanguagesBinding binding;

   public LanguageSelectAction(ActivityLanguages languagesActivity, ActivityLanguagesBinding binding) {
      super(2);
      this.languagesActivity = languagesActivity;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object code, Object position) {
      return this.invoke((String) code, ((Number) position).intValue());
   }

   public final Object invoke(String code, int position) {
      // Both fields are assigned even for an empty code, so the activity's selection changes
      // although nothing is saved or applied.
      this.languagesActivity.selectedLanguage = code;
      this.languagesActivity.lastPosition = position;
      if (!Objects.equals(code, "")) {
         SharedPreferences prefs = this.languagesActivity.prefSettings;
         // apply writes the preference asynchronously. The value stored is the position argument
         // just copied into lastPosition.
         prefs.edit().putInt("selectedLanguagePosition", this.languagesActivity.lastPosition).apply();
         // The locale is set before the title string is read, so the lookup happens after the
         // change.
         LanguageUtils.LocaleHelper.setAppLanguage(this.languagesActivity, this.languagesActivity.selectedLanguage);
         RecyclerView.Adapter adapter = this.languagesActivity.adapter;
         adapter.notifyDataSetChanged();
         this.binding.tvTitle.setText(this.languagesActivity.getResources().getString(com.evsatix.wamr.recover.deleted.messages.wa.R.string.txt_languages));
      }

      return Unit.INSTANCE;
   }
}
