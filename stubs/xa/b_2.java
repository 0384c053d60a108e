// Stand-in for org.koin.core.logger.Level under its R8 name.
package xa;

import org.koin.core.logger.Level;

public final class b_2 extends LogLevel {
    public static final b_2 INFO = new b_2(Level.INFO);

    private b_2(Level level) {
        super(level);
    }
}
