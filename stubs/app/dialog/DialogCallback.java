// Stand-in for the outside callback type that R8 merged into one of PurchaseLogger's constructors;
// the code only passes it along, so it has no members.
package app.dialog;

/**
 * Callback type kept by PurchaseLogger as its sink when built from a dialog.
 */
public interface DialogCallback {
}
