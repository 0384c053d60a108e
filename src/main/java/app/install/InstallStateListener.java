/*
 * Fixes StateUpdatedListener to InstallState, so install-progress listeners share one named type.
 */
package app.install;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {
}
