// Stand-in for Play Billing's PendingPurchasesParams under the name the FAQ screen uses.
package factories;

import b0.BillingParams;

/**
 * The settings the FAQ screen builds its billing clients with.
 */
public class LineFactory extends BillingParams {
}
