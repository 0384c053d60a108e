/*
 * Runs a given action on click unless less than intervalMillis has passed since the last run,
 * measured on the monotonic elapsedRealtime clock.
 */
package app.statussaver;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final Function0<Unit> action;
    /**
     * Starts at 0, so the first click runs unless device uptime is still under the interval.
     */
    public long lastClickTime;

    public ThrottledClickListener(long intervalMillis, Function0<Unit> action) {

        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        action.invoke();
        // Stamped after the action returns, e.g. with an interval of 1000 and a run ending at
        // 5000, clicks are ignored until 6000.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
