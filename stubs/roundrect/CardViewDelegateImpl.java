// Stand-in for CardView's own CardViewDelegate (R8 name CardView.a, an inner class of the served
// cardview that code outside the library can't name).
package roundrect;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

/**
 * The card's background drawable and the card itself, as a CardView implementation reaches them.
 */
public final class CardViewDelegateImpl implements CardViewDelegate {
    public Drawable a;
    public final CardView this$0;

    public CardViewDelegateImpl(CardView card) {
        this.this$0 = card;
    }

    /**
     * Sets the room kept around the card for its shadow.
     */
    public void a(int left, int top, int right, int bottom) {
        this$0.setContentPadding(left, top, right, bottom);
    }
}
