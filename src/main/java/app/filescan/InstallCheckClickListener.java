/*
 * On click, checks whether the package named in the call is installed; if it is, the permission
 * dialog opens, otherwise a short toast says it is not installed.
 */
package app.filescan;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.statussaver.MediaRegistry;
import app.statussaver.StatusFileUtils;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

public final class InstallCheckClickListener implements View.OnClickListener {

	public final StatusFragment fragment;

	public InstallCheckClickListener(StatusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		boolean whatsappInstalled = MediaRegistry.MediaScanner.isPackageInstalled(fragment.P(), "com.whatsapp");

		if (whatsappInstalled) {
			// Below Android 11 the dialog opens only when waMediaDir exists; otherwise the click
			// does nothing, with no toast.
			if (Build.VERSION.SDK_INT >= 30 || StatusFileUtils.waMediaDir.exists()) {
				StatusFragment.showPermissionDialog(fragment);
			}
		} else {
			Toast.makeText(
					fragment.g(),
					fragment.s(R.string.whatapp_is_not_installed),
					Toast.LENGTH_SHORT
			).show();
		}
	}
}
