/*
 * Handles a click by showing the permission dialog of BusinessStatusFragment when the
 * com.whatsapp.w4b package is installed, or a not-installed toast when it isn't.
 */
package app.filescan;

import app.statussaver.StatusFileUtils;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.MediaRegistry.MediaScanner;

public final class WhatsAppW4bClickListener implements View.OnClickListener {
    public final BusinessStatusFragment fragment;

    public WhatsAppW4bClickListener(BusinessStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (MediaScanner.isPackageInstalled(fragment.P(), "com.whatsapp.w4b")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BusinessStatusFragment.showPermissionDialog(fragment);
            } else if (StatusFileUtils.waMediaDir.exists()) {
                BusinessStatusFragment.showPermissionDialog(fragment);
            }
        } else {
            Toast.makeText(fragment.g(), R.string.whatapp_is_not_installed, Toast.LENGTH_SHORT).show();
        }
    }
}
