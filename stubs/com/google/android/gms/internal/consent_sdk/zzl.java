// Stand-in for the User Messaging Platform's consent information.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import consent.ConsentCheckListener;

/**
 * No consent server answers here; an update succeeds on the main thread with "consent not
 * required", after which ads may be requested and no form is needed. Until the first update the
 * state is unknown.
 */
public final class zzl implements ConsentInformation {
    private boolean updated;

    @Override
    public synchronized boolean canRequestAds() {
        return updated;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         ConsentCheckListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // onFailure is never called, unlike UMP, which reports failed updates there.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                updated = true;
            }
            onSuccess.onConsentChecked();
        });
    }

    /** Whether the user needs no consent form: true once the state is known. */
    public synchronized boolean a() {
        return updated;
    }
}
