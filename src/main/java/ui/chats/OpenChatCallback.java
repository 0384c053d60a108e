/*
 * Runs when an interstitial ad step finishes, before one chat is opened. It may reset the user
 * action counter in BillingPrefs, then starts the ChatOneUser screen for the stored contact name.
 * The chat opens whether or not an ad was shown.
 */
package ui.chats;

import app.statussaver.BillingPrefs;

import android.content.Intent;

import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;

import ads.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChatCallback implements InterstitialAdManager.ResultCallback {
    public final ActivityChats activity;
    public final String contactName;
    public final byte[] profileImage;

    public OpenChatCallback(ActivityChats activity, String contactName, byte[] profileImage) {
        this.activity = activity;
        this.contactName = contactName;
        this.profileImage = profileImage;
    }

    @Override
    public final void onResult(boolean adShown) {
        ActivityChats chatsActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatsActivity, "this$0");
        String name = this.contactName;
        Intrinsics.checkNotNullParameter(name, "$name");
        // The action counter goes back to 0 only when an ad was shown and the activity still holds
        // an interstitial ad manager.
        if (adShown && chatsActivity.interstitialAdManager != null) {
            BillingPrefs.setUserActionCounter(0);
        }
        // The name goes under the "name" extra. The picture bytes go under "DP_IMAGE_KEY" only
        // when present, so the receiving screen must cope with no image.
        Intent intent = new Intent(chatsActivity, ChatOneUser.class);
        intent.putExtra("name", name);
        byte[] image = this.profileImage;
        if (image != null) {
            intent.putExtra("DP_IMAGE_KEY", image);
        }
        chatsActivity.startActivity(intent);
    }
}
