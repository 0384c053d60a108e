// Stand-in for Play Billing's PendingPurchasesParams under the name the purchase screen uses.
package config;

import b0.BillingParams;

/**
 * The settings the purchase screen builds its billing client with.
 */
public class LineFactory extends BillingParams {
}
