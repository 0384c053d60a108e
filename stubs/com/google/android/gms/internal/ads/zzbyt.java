// Stand-in for the mobile-ads SDK's internal AdSize helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * zzc gives the banner size of the given width and height in dp.
 */
public final class zzbyt {
    public static n4.g_2 zzc(Context context, int width, int height, int orientation) {
        return new n4.g_2(width, height);
    }
}
