/*
 * Shows one input string in twelve styled versions, one per row. Each version is made by passing
 * every character to one of ShapeFactory's twelve style methods and keeping the first character of
 * the result in its place. Rows reuse the design_emojis layout and carry three icons. Their
 * listeners receive the row position, so they can treat row 0 apart from the others. The text is
 * fixed at construction, and every bind rebuilds its buffer from it, so styles never stack when a
 * holder is reused.
 */
package app.fonts;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import fancytext.ShapeFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the source text for all rows and is never reassigned, so a row's output depends only
     * on this text and its position.
     */
    public final String text;
    public final Context context;

    public FontAdapter(FragmentActivity context, String str) {
        super();
        this.text = str;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count is fixed at 12 to match switch cases 0 to 11 in onBindViewHolder. A position
        // with no case would skip the switch and show the plain text.
        return 12;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // This uses the emoji row layout, so FontViewHolder looks up the same four ids as
        // EmojiViewHolder.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_emojis, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026gn_emojis, parent, false)");
        return new FontViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns FontViewHolder.
        FontViewHolder holder2 = (FontViewHolder) holder;
        TextView textView = holder2.textView;
        try {
            textView.setSelected(true);
            // Each bind gets a fresh buffer, which the loops below overwrite in place. Because it
            // starts from this.text, a recycled holder never shows styling left over from the row
            // it showed earlier.
            StringBuilder sb = new StringBuilder(this.text);
            boolean hasText = false;
            // With empty text the switch is skipped and the row shows an empty string, but all
            // three listeners are still set below.
            if (sb.length() > 0) {
                hasText = true;
            }
            if (hasText) {
                // Each row shows the text in another style, converted one character at a time
                switch (position) {
                    case 0:
                        // setCharAt never changes the buffer length, so reading the length once
                        // before the loop keeps the loop bound correct.
                        int length = sb.length();
                        for (int i = 0; i < length; i++) {
                            // Each character goes in as a one-character string. For text "ab" the
                            // loop calls toFontStyle0("a") and writes index 0, then calls
                            // toFontStyle0("b") and writes index 1.
                            String styled = ShapeFactory.toFontStyle0(String.valueOf(sb.charAt(i)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            // An empty result leaves the original character in place. For a longer
                            // result, only its charAt(0) is stored, so the buffer keeps one char
                            // per input char.
                            if (notEmpty) {
                                sb.setCharAt(i, styled.charAt(0));
                            }
                        }
                        // Every case ends in break, so each row is styled by exactly one method.
                        break;
                    case 1:
                        int length2 = sb.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            // This is the same pass as case 0 using toFontStyle1. In every case
                            // the case index equals the number of the toFontStyle method it calls.
                            String styled = ShapeFactory.toFontStyle1(String.valueOf(sb.charAt(i2)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i2, styled.charAt(0));
                            }
                        }
                        break;
                    case 2:
                        int length3 = sb.length();
                        for (int i3 = 0; i3 < length3; i3++) {
                            String character = String.valueOf(sb.charAt(i3));
                            // character holds a single char, so
                            // String.valueOf(character.charAt(0)) equals character itself. The
                            // style method therefore gets the same one-character string as in
                            // cases 0 and 1.
                            String styled = ShapeFactory.toFontStyle2(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i3, styled.charAt(0));
                            }
                        }
                        break;
                    // Cases 3 to 11 repeat the case 2 pass, each with the next style method.
                    case 3:
                        int length4 = sb.length();
                        for (int i4 = 0; i4 < length4; i4++) {
                            String character = String.valueOf(sb.charAt(i4));
                            String styled = ShapeFactory.toFontStyle3(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i4, styled.charAt(0));
                            }
                        }
                        break;
                    case 4:
                        int length5 = sb.length();
                        for (int i5 = 0; i5 < length5; i5++) {
                            String character = String.valueOf(sb.charAt(i5));
                            // For a text of n chars, row 4 makes n calls to toFontStyle4. The cost
                            // grows with text length and is paid again on every rebind of the row.
                            String styled = ShapeFactory.toFontStyle4(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i5, styled.charAt(0));
                            }
                        }
                        break;
                    case 5:
                        int length6 = sb.length();
                        for (int i6 = 0; i6 < length6; i6++) {
                            String character = String.valueOf(sb.charAt(i6));
                            String styled = ShapeFactory.toFontStyle5(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i6, styled.charAt(0));
                            }
                        }
                        break;
                    case 6:
                        int length7 = sb.length();
                        for (int i7 = 0; i7 < length7; i7++) {
                            String character = String.valueOf(sb.charAt(i7));
                            String styled = ShapeFactory.toFontStyle6(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i7, styled.charAt(0));
                            }
                        }
                        break;
                    case 7:
                        int length8 = sb.length();
                        for (int i8 = 0; i8 < length8; i8++) {
                            String character = String.valueOf(sb.charAt(i8));
                            String styled = ShapeFactory.toFontStyle7(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i8, styled.charAt(0));
                            }
                        }
                        break;
                    case 8:
                        int length9 = sb.length();
                        for (int i9 = 0; i9 < length9; i9++) {
                            String character = String.valueOf(sb.charAt(i9));
                            String styled = ShapeFactory.toFontStyle8(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i9, styled.charAt(0));
                            }
                        }
                        break;
                    case 9:
                        int length10 = sb.length();
                        for (int i10 = 0; i10 < length10; i10++) {
                            String character = String.valueOf(sb.charAt(i10));
                            String styled = ShapeFactory.toFontStyle9(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i10, styled.charAt(0));
                            }
                        }
                        break;
                    case 10:
                        int length11 = sb.length();
                        for (int i11 = 0; i11 < length11; i11++) {
                            String character = String.valueOf(sb.charAt(i11));
                            String styled = ShapeFactory.toFontStyle10(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i11, styled.charAt(0));
                            }
                        }
                        break;
                    case 11:
                        int length12 = sb.length();
                        for (int i12 = 0; i12 < length12; i12++) {
                            String character = String.valueOf(sb.charAt(i12));
                            // Row 11 is the last index that getItemCount allows.
                            String styled = ShapeFactory.toFontStyle11(String.valueOf(character.charAt(0)));
                            boolean notEmpty = false;
                            if (styled.length() > 0) {
                                notEmpty = true;
                            }
                            if (notEmpty) {
                                sb.setCharAt(i12, styled.charAt(0));
                            }
                        }
                        break;
                }
            }
            // The styled buffer becomes the row text, which the three listeners later read back
            // from holder.textView.
            textView.setText(sb);
            // Each listener gets the row position so it can exempt row 0 from the purchase check.
            // Because the listeners are replaced on every bind, a reused holder never keeps an old
            // position.
            holder2.whatsappIcon.setOnClickListener(new WhatsAppClickListener(position, this, holder2));
            holder2.copyIcon.setOnClickListener(new FontCopyClickListener(position, this, holder2));
            holder2.shareIcon.setOnClickListener(new FontShareClickListener(position, this, holder2));
        } catch (Exception exc) {
            // An exception from a style method or a view call is only logged. The row then keeps
            // the text and listeners from its previous bind.
            Log.i("fontChange", "populateItemRows: " + exc);
        }
    }

    /**
     * Holds the views of one styled row. The listeners read textView when clicked, so they act on
     * whatever text the last bind set.
     */
    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView whatsappIcon;
        public final ImageView copyIcon;
        public final ImageView shareIcon;

        /**
         * The four views are looked up by id, and each null check throws at once if design_emojis
         * lacks that id.
         */
        public FontViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.text)");
            this.textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.iconWhapp);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.iconWhapp)");
            this.whatsappIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.iconCopy);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iconCopy)");
            this.copyIcon = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.iconShare);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.iconShare)");
            this.shareIcon = (ImageView) findViewById4;
        }
    }
}
