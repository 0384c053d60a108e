// Stand-in for the splash screen's PurchasesUpdatedListener lambda of its subscription client
// (R8-merged).
package c2;

/**
 * The splash launches no purchase flow, so it ignores purchase updates.
 */
public final class SubsResponseHandler implements callbacks.PurchaseListener {
}
