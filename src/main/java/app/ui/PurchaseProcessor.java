package app.ui;

/**
 * Target type of DeferredUiAction kind 0, a branch that only checks the cast and then throws.
 */
public interface PurchaseProcessor {
}
