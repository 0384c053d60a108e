/*
 * Builds billing log records and hands them to the sender held in sink, with payload supplying the
 * environment part of each record. Both log methods follow the same order: return at once on null
 * input, start a builder, attach the payload cast to l4_2, attach the given event, then send the
 * built record. Only the constructor taking a Context sets both fields to the types these methods
 * cast to; the other two store a dialog callback or a registry instead.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.internal.play_billing.a1_2;
import com.google.android.gms.internal.play_billing.b4_2;
import com.google.android.gms.internal.play_billing.l4_2;
import com.google.android.gms.internal.play_billing.s4_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.google.android.gms.internal.play_billing.y3_2;

import java.util.Collections;
import java.util.IdentityHashMap;

import app.billing.EventLogger;
import app.billing.LogEventSender;
import app.dialog.DialogCallback;

public final class PurchaseLogger implements EventLogger {
    public final Object sink;
    public Object payload;

    public final void logPurchaseDetails(final y3_2 pendingPurchase) {
        if (pendingPurchase == null) {
            return;
        }
        // Any Throwable from casting, building or sending is caught and passed to x_2.f with a tag
        // and message instead of propagating to the caller.
        try {
            final a1_2 b = s4_2.r();
            final l4_2 logEnvironment = (l4_2) this.payload;
            b.d();
            s4_2.o((s4_2) b.g, logEnvironment);
            b.d();
            s4_2.p((s4_2) b.g, pendingPurchase);
            ((LogEventSender) this.sink).send((s4_2) b.b());
        } catch (final Throwable t) {
            x_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    public final void logBillingEvent(final b4_2 billingResult) {
        if (billingResult == null) {
            return;
        }
        // Same sequence as logPurchaseDetails, differing only in attaching the event through
        // s4_2.q.
        try {
            final a1_2 b = s4_2.r();
            final l4_2 logEnvironment = (l4_2) this.payload;
            b.d();
            s4_2.o((s4_2) b.g, logEnvironment);
            b.d();
            s4_2.q((s4_2) b.g, billingResult);
            ((LogEventSender) this.sink).send((s4_2) b.b());
        } catch (final Throwable t) {
            x_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    public PurchaseLogger(final DialogCallback callback, final AlertDialog alertDialog){
        this.sink = callback;
        this.payload = alertDialog;
    }

    public PurchaseLogger(Context context, final l4_2 payload) {
        final LogEventSender sender = new LogEventSender(context);
        this.sink = sender;
        this.payload = payload;
    }

    public PurchaseLogger(Registry registry) {
        // Payload here is an identity-based set, so members are compared by reference rather than
        // by equals.
        this.payload = Collections.newSetFromMap(new IdentityHashMap());
        this.sink = registry;
    }

}
