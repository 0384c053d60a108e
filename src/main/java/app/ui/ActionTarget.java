package app.ui;

/**
 * Target type of DeferredAction kind 1, a branch that only checks the cast and then throws.
 */
public interface ActionTarget {
}
