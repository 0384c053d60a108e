/*
 * A one-argument Kotlin function that receives a loaded native ad. It stores the ad on the
 * languages activity's adapter and redraws the whole list, so the rows can pick up the ad. It
 * always returns Unit, as a Kotlin caller expects.
 */
package app.ui.listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages;

import app.adapter.LanguageAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageChangeAction extends Lambda implements Function1 {
   public final ActivityLanguages languagesActivity;

   public LanguageChangeAction(ActivityLanguages languagesActivity) {
      super(1);
      this.languagesActivity = languagesActivity;
   }

   @Override
   public final Object invoke(Object it) {
      return this.invoke((NativeAd) it);
   }

   public final Object invoke(NativeAd it) {
      LanguageAdapter adapter = this.languagesActivity.adapter;
      adapter.nativeAd = it;
      adapter.notifyDataSetChanged();
      return Unit.INSTANCE;
   }
}
