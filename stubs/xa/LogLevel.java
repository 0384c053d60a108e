// Stand-in for org.koin.core.logger.Level under the code's name.
package xa;

import org.koin.core.logger.Level;

/**
 * Members: level is the served one.
 */
public class LogLevel {
    public static final LogLevel DEBUG = new LogLevel(Level.DEBUG);

    public final Level level;

    protected LogLevel(Level level) {
        this.level = level;
    }
}
