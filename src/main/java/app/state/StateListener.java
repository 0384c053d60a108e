/*
 * Receives an InstallStateValue through onStateChanged when it is told of a state change.
 */
package app.state;

import app.install.InstallStateValue;

public interface StateListener<StateT> {
    void onStateChanged(InstallStateValue stateValue);
}
