/*
 * Keeps the purchase screen's views in final fields, set once by the constructor from views the
 * caller has already found. There is no lookup or validation here, so any view the caller passes
 * as null stays null and fails only where it is used.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_purchase, built by ActivityPurchase. The three offer cards are the
 * monthly, yearly and lifetime plans.
 */
public final class ActivityPurchaseBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout offerCardOne;
    public final LinearLayout offerCardTwo;
    public final LinearLayout offerCardThree;
    public final AppCompatButton purchaseButton;
    public final ImageView iconDismiss;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView txtDiscount;
    public final TextView txtLifeTimeAmount;
    public final TextView txtMonthAmount;
    public final TextView txtYearAmount;
    /** The yearly price per month. */
    public final TextView monthlyPriceText;

    /**
     * Each argument goes to the field of the same name, in order. Many arguments share a type:
     * three LinearLayouts, and eleven TextViews from text1 to monthlyPriceText. Swapping two of
     * them still compiles but binds the wrong view, so callers must keep this exact order.
     */
    public ActivityPurchaseBinding(ConstraintLayout rootLayout, LinearLayout offerCardOne, LinearLayout offerCardTwo,
            LinearLayout offerCardThree, AppCompatButton purchaseButton, ImageView iconDismiss, TextView text1,
            TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView txtDiscount,
            TextView txtLifeTimeAmount, TextView txtMonthAmount, TextView txtYearAmount, TextView monthlyPriceText) {
        this.rootLayout = rootLayout;
        this.offerCardOne = offerCardOne;
        this.offerCardTwo = offerCardTwo;
        this.offerCardThree = offerCardThree;
        this.purchaseButton = purchaseButton;
        this.iconDismiss = iconDismiss;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.txtDiscount = txtDiscount;
        this.txtLifeTimeAmount = txtLifeTimeAmount;
        this.txtMonthAmount = txtMonthAmount;
        this.txtYearAmount = txtYearAmount;
        this.monthlyPriceText = monthlyPriceText;
    }
}
