// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand under its R8 name.
package n0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Members: a is perform.
 */
public interface g_2 extends AccessibilityViewCommand {
    boolean a(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return a(view);
    }
}
