package actions;

import android.content.Intent;
import android.view.View;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;

/**
 * Clicks of the deleted-media screen: kind 0 is the back arrow, kind 1 the "important" note of the
 * recovery guide, which opens the FAQs.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ActivityDeletedMedia activity;
    public final int kind;

    public ActionClickListener(ActivityDeletedMedia activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 opens the FAQs, so a new kind needs its own case above default, or
        // it falls into the FAQ branch.
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.startActivity(new Intent(this.activity, ActivityFAQs.class));
        }
    }
}
