// Stand-in for androidx.activity.result.IntentSenderRequest under its R8 name (the served class is
// final).
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;

/**
 * Members: a() gives the served request with the same sender, fill-in intent and flags.
 */
public final class h_2 {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public h_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    public IntentSenderRequest a() {
        return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
    }
}
