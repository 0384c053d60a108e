// Stand-in for org.greenrobot.eventbus.android.AndroidComponentsImpl (eventbus 3.3.1; 3.2.0 is
// served). The code only checks that this class can be loaded, by reading loadMarker.
package org.greenrobot.eventbus.android;

/**
 * Marks that the Android components of the event bus are present.
 */
public final class AndroidComponentsImpl {
    public static int loadMarker;

    private AndroidComponentsImpl() {
    }
}
