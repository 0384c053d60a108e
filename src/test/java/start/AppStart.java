package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app in Robolectric as a tap on its launcher icon does.
 * The Application named by the manifest is created, the MAIN/LAUNCHER activity is launched, the
 * main looper runs, and each activity reached is printed in order with the texts its window
 * shows. -Dtaps=id1,id2 clicks those views (by resource name) on the screen where they are found.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            System.out.println("stopped: the manifest names no MAIN/LAUNCHER activity yet");
            return;
        }
        List<String> taps = new ArrayList<>();
        // Splitting an empty property gives one empty name, which is dropped.
        for (String t : System.getProperty("taps", "").split(",")) {
            if (!t.isEmpty()) taps.add(t);
        }
        // -Dlaunches=2 taps the launcher icon again after the first launch's way ends.
        for (int launch = Integer.getInteger("launches", 1); launch > 0; launch--) {
        // True on every launch after the first; the launch intent is fetched again because the
        // previous chain ended with intent null.
        if (launch < Integer.getInteger("launches", 1)) {
            System.out.println("launcher again:");
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        }
        // At most 20 screens per launch, so screens that keep starting each other still end the
        // run.
        for (int step = 0; intent != null && step < 20; step++) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // A few seconds pass on each screen, as for a user (the splash shows Next after 2 s).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("-> " + cls.getName() + (activity.isFinishing() ? " (finished)" : ""));
            printTexts(activity.getWindow().getDecorView(), "     ");
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Taps go only to a screen that started nothing by itself. A name not found here stays
            // queued, in order, for later screens.
            while (next == null && !taps.isEmpty()) {
                // getIdentifier gives 0 for a name with no id resource.
                int id = activity.getResources().getIdentifier(taps.get(0), "id", pkg);
                View view = id == 0 ? null : activity.findViewById(id);
                if (view == null) break;
                taps.remove(0);
                System.out.println("   tap " + activity.getResources().getResourceEntryName(id));
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            // An intent with no component names no class to build. It is printed, and the next
            // activity started after it, if any, is followed.
            if (next != null && next.getComponent() == null) {
                System.out.println("   opens " + next);
                next = shadowOf(activity).getNextStartedActivity();
            }
            intent = next;
        }
        }
    }

    /** The app started Koin; a later test class's Application must be able to start it again. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    private static void printTexts(View view, String indent) {
        // A hidden or gone view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(indent + "\"" + text + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
