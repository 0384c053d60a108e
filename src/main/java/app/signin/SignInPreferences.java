/*
 * Lazily creates one process-wide holder for the private SharedPreferences file, using a static
 * lock so concurrent first calls build a single instance. The application context is used, so the
 * static field keeps no shorter-lived context.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    public static SignInPreferences instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();

    public SignInPreferences(Context context) {
       preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInPreferences getInstance(Context context) {
        // A null context fails here, before the lock is taken.
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Later calls return the first instance whatever context they pass, since the file
                // name is fixed.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }
}
