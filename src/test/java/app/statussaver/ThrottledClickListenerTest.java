/*
 * Checks that ThrottledClickListener runs its action at most once per interval of uptime, using
 * Robolectric's controllable clock. With a 1200 ms interval, a second click at once and another
 * 1199 ms later are dropped. A click at exactly 1200 ms runs.
 */
package app.statussaver;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThrottledClickListenerTest {

    @Test
    public void clicksWithinTheIntervalAreDropped() {
        AtomicInteger runs = new AtomicInteger();
        ThrottledClickListener listener = new ThrottledClickListener(1200, () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        View view = new View(RuntimeEnvironment.getApplication());
        // Uptime past the interval, so that the first click counts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));

        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, runs.get());

        // 1199 ms after the first run is still inside the 1200 ms interval, so this click is
        // dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1199));
        listener.onClick(view);
        assertEquals(1, runs.get());

        // One more millisecond reaches 1200 ms, so the interval boundary itself lets the click
        // through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        listener.onClick(view);
        assertEquals(2, runs.get());
    }
}
