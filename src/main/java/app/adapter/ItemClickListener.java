/*
 * Handles a tap on a deleted-file item by asking the InterstitialAdManager singleton to show an
 * interstitial for the adapter's listener. It passes a MediaDialogCallback for this item, whose
 * onResult opens the item's full-screen preview.
 */
package app.adapter;

import android.view.View;

import app.model.StatusFile;

import ads.InterstitialAdManager;

public final class ItemClickListener implements View.OnClickListener {
    public final DeletedFilesAdapter host;
    public final StatusFile item;

    @Override
    public final void onClick(View view) {
        DeletedFilesAdapter deletedFilesAdapter = this.host;
        InterstitialAdManager.getInstance().showInterstitial(deletedFilesAdapter.listener, new MediaDialogCallback(deletedFilesAdapter, this.item));
    }

    public ItemClickListener(DeletedFilesAdapter deletedFilesAdapter, StatusFile statusFile) {
        this.host = deletedFilesAdapter;
        this.item = statusFile;
    }
}
