// Stand-in for androidx.cardview.widget.CardViewDelegate (package-private in cardview).
package roundrect;

/**
 * What a CardView implementation reaches of its card.
 */
public interface CardViewDelegate {
}
