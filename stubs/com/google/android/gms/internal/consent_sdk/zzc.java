// Stand-in for the User Messaging Platform's internal component holder.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/**
 * a(context) gives the one instance, b() the consent information, c() the consent-form loader.
 */
public final class zzc {
    private static zzc instance;

    private final zzl consentInformation = new zzl();
    private final zzbq formLoader = new zzbq();

    public static synchronized zzc a(Context context) {
        if (instance == null) {
            instance = new zzc();
        }
        return instance;
    }

    public zzl b() {
        return consentInformation;
    }

    public zzbq c() {
        return formLoader;
    }
}
