// Stand-in for Play Billing's PendingPurchasesParams.
package b0;

/**
 * The settings a billing client is built with. The stand-in client has no pending purchases, so it
 * holds no setting.
 */
public class BillingParams {
}
