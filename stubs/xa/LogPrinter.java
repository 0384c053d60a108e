// Stand-in for a Koin logger under the code's name.
package xa;

import android.util.Log;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

/**
 * A served org.koin.core.logger.Logger that prints to logcat. Like Koin's default it starts at
 * Level.NONE, so nothing is logged.
 */
public class LogPrinter extends Logger {
    public LogPrinter() {
        super(Level.NONE);
    }

    public final boolean isEnabledFor(LogLevel level) {
        return isAt(level.level);
    }

    @Override
    public void log(Level level, String message) {
        Log.println(level == Level.ERROR ? Log.ERROR : level == Level.INFO ? Log.INFO : Log.DEBUG, "[Koin]", message);
    }
}
