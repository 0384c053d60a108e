// Stand-in for Play app-update's install error-code tables under their R8 name.
package o7;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * a maps a code to its description, b to its InstallErrorCode name. Both are the served tables of
 * com.google.android.play.core.install.model.zza (app-update 2.1.0), which keeps them private.
 */
public final class a_2 {
    public static final HashMap a = servedTable("zza");
    public static final HashMap b = servedTable("zzb");

    private static HashMap servedTable(String name) {
        try {
            Field field = com.google.android.play.core.install.model.zza.class.getDeclaredField(name);
            field.setAccessible(true);
            return (HashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
