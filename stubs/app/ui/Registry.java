// Stand-in for the outside registry type that R8 merged into one of PurchaseLogger's constructors;
// the code only passes it along, so it has no members.
package app.ui;

/**
 * Registry type kept by PurchaseLogger as its sink.
 */
public interface Registry {
}
