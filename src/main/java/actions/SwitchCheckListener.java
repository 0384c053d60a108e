package actions;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.CompoundButton;

import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;

/**
 * WhatsApp Business switch of the deleted-media screen: stores isW4BEnabled, colours the switch and,
 * when turned on, asks for the business folder and starts watching it.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityDeletedMedia activity;

    public SwitchCheckListener(ActivityDeletedMedia activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences preferences = this.activity.preferences;
        // Without preferences the choice is not stored, but the switch is still recoloured and the
        // folder check still runs.
        if (preferences != null) {
            preferences.edit().putBoolean("isW4BEnabled", isChecked).apply();
        }
        // The same colours onCreate and onResume use for the on and off states.
        this.activity.binding.switchButton.setBackColor(ColorStateList.valueOf(Color.parseColor("#d7d7d7")));
        // Only turning the switch on checks folder access; turning it off only changes the thumb
        // colour.
        if (isChecked) {
            this.activity.binding.switchButton.setThumbColor(ColorStateList.valueOf(Color.parseColor("#277870")));
            this.activity.checkFolderAccess();
        } else {
            this.activity.binding.switchButton.setThumbColor(ColorStateList.valueOf(Color.parseColor("#eeeeee")));
        }
    }
}
