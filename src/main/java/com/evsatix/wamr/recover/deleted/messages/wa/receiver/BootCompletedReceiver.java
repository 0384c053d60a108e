/*
 * Restarts a background task after the device boots, but only when notification-listener access is
 * granted and no task is held yet. The task is tracked through the weak reference
 * MediaRegistry.fileTaskRef: a null reference and a referent that has been collected both count as
 * no task. Exceptions are caught and logged instead of reaching the system.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.receiver;

import app.statussaver.MediaRegistry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null intent throws here and ends up in the catch below, logged like any other
            // exception.
            Intrinsics.checkNotNull(intent);
            if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED) && context != null) {
                if (MediaRegistry.MediaScanner.isNotificationListenerEnabled(context)) {
                    Reference fileObserverRef = MediaRegistry.fileTaskRef;
                    if (fileObserverRef == null || fileObserverRef.get() == null) {
                        Log.d("fileObserverTest", "file observer is null");
                        MediaRegistry.MediaScanner.startFileTask(context);
                    } else {
                        Log.d("fileObserverTest", "file observer is not null");
                    }
                } else {
                    Log.i("kai_broad", " thread not started");
                }
            }
        } catch (Exception e) {
            Log.i("ex", "Exception:" + e);
        }
    }
}
