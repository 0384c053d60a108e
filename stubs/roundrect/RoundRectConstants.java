// Stand-in for the constants of androidx.cardview.widget.RoundRectDrawableWithShadow
// (package-private in cardview).
package roundrect;

/**
 * Corner geometry constants.
 */
public final class RoundRectConstants {
    /**
     * cos 45°: how far a corner's curve reaches in from the card's edge, per unit of radius.
     */
    public static final double cornerFactor = Math.cos(Math.toRadians(45));

    private RoundRectConstants() {
    }
}
