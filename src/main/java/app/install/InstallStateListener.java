package app.install;

import com.google.android.play.core.install.InstallState;

/**
 * Typed listener for install state updates.
 */
public interface InstallStateListener extends p7.a_2<InstallState> {
}
