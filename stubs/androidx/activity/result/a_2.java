// Stand-in for androidx.activity.result.ActivityResult under its R8 name (the served class is
// final).
package androidx.activity.result;

import android.content.Intent;

/**
 * Members: f is the result code and g the returned data.
 */
public final class a_2 {
    public final int f;
    public final Intent g;

    public a_2(int resultCode, Intent data) {
        this.f = resultCode;
        this.g = data;
    }
}
