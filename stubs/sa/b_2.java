// Stand-in for org.koin.core.KoinApplication under its R8 name.
package sa;

import java.util.ArrayList;
import java.util.List;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

/**
 * It holds a served Koin 2.2.3 application: a is its Koin, b the logger shared with it
 * (koin-android's logcat logger, at Level.NONE like Koin's default, so nothing is logged), and
 * a(Iterable) loads modules into it.
 */
public class b_2 {
    public static final Logger b = new AndroidLogger(Level.NONE);

    public final KoinApplication application;
    public final a_2 a;

    public b_2() {
        this.application = KoinApplication.init();
        application.logger(b);
        this.a = new a_2(application);
    }

    /**
     * Loads the modules; the scope definitions they declare (besides the root one) are then
     * listed in a.a.a by scope name.
     */
    public final b_2 a(Iterable<Module> modules) {
        List<Module> served = new ArrayList<>();
        for (Module module : modules) {
            served.add(module);
        }
        application.modules(served);
        for (ScopeDefinition definition : application.getKoin().getScopeRegistry().getScopeDefinitions().values()) {
            if (!definition.isRoot()) {
                a.a.a.put(definition.getQualifier().getValue(), definition);
            }
        }
        return this;
    }
}
