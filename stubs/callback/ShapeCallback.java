// Stand-in for the callback material's shape corner treatments draw through (the type of
// AppUtils.drawCorner's argument, which is never called on).
package callback;

/**
 * Receives the path of a drawn corner.
 */
public interface ShapeCallback {
}
