// Stand-in for koin-android's androidApplication definition under its R8 name.
package ra;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * It gives the Context as the Application.
 */
public final class b_2 implements Function2<Object, Object, Application> {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @Override
    public Application invoke(Object scope, Object parameters) {
        return (Application) context;
    }
}
