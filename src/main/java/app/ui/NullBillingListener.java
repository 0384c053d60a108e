/*
 * Implements PurchaseListener with an empty body; action 0 of both runnables casts its target to
 * this type.
 */
package app.ui;

import callbacks.PurchaseListener;

public final class NullBillingListener implements PurchaseListener {
}
