/*
 * Click handler that, on each tap, passes the position it was built with to the listener's
 * onAdFailed.
 */
package app.adapter;

import android.view.View;

import app.statussaver.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
   public final NativeAdListener callback;
   /**
    * Fixed at construction, not looked up when clicked.
    */
   public final int position;

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(this.callback, "$itemViewOnClick");
      this.callback.onAdFailed(this.position);
   }

   public ItemClickListener2(NativeAdListener callback, int position) {
      this.callback = callback;
      this.position = position;
   }
}
