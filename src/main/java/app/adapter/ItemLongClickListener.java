/*
 * Passes a long press to a NativeAdListener as onAdStateChanged, using the position captured at
 * construction, and returns true so the press counts as consumed.
 */
package app.adapter;

import android.view.View;

import app.statussaver.NativeAdListener;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final NativeAdListener callback;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        NativeAdListener nativeAdListener = this.callback;
        nativeAdListener.onAdStateChanged(this.position);
        return true;
    }

    public ItemLongClickListener(NativeAdListener nativeAdListener, int i) {
        this.callback = nativeAdListener;
        this.position = i;
    }
}
