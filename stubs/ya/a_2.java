// Stand-in for org.koin.core.module.Module under its R8 name.
package ya;

import org.koin.core.module.Module;

/**
 * It holds the served module.
 */
public final class a_2 {
    public final Module module;

    public a_2(Module module) {
        this.module = module;
    }
}
