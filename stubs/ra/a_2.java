// Stand-in for koin-android's androidContext definition under its R8 name.
package ra;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * It gives the Context.
 */
public final class a_2 implements Function2<Object, Object, Context> {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    @Override
    public Context invoke(Object scope, Object parameters) {
        return context;
    }
}
