// Stand-in for Play Billing's AcknowledgePurchaseParams.
package billing;

/**
 * The token of the purchase to acknowledge.
 */
public class AcknowledgeParams {
    public String purchaseToken;
}
