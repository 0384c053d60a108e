// Stand-in for the R8-merged PurchasesUpdatedListener lambdas.
package j4;

/**
 * kind picks the lambda (2: the splash screen's in-app client, which launches no purchase flow and
 * so ignores purchase updates).
 */
public final class PurchasesResponseHandler implements callbacks.PurchaseListener {
    public final int kind;

    public PurchasesResponseHandler(int kind) {
        this.kind = kind;
    }
}
