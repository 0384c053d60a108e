package callbacks;

/**
 * Result callback type of app.ui.NoOpCallback; the code calls no method on it.
 */
public interface ResultCallback {
}
