/*
 * Shows a list of strings in a RecyclerView, one string per row of the design_emojis layout. Each
 * row has three icons whose click listeners act on the text the row shows. The constructor
 * receives the list and the context. The listeners reach that context through the adapter, so they
 * can start activities and show toasts. Every bind replaces all three listeners, so each listener
 * points at the holder it was bound with.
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

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both the row count and the row text read this list, so RecyclerView shows a change to it
     * only after it is told about the change.
     */
    public final ArrayList<String> items;
    public final Context context;

    public EmojiAdapter(FragmentActivity context, ArrayList items) {
        super();
        this.items = items;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_emojis, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026gn_emojis, parent, false)");
        return new EmojiViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns EmojiViewHolder.
        EmojiViewHolder holder2 = (EmojiViewHolder) holder;
        TextView textView = holder2.textView;
        try {
            textView.setSelected(true);
            textView.setText(this.items.get(position));
            // ShareClickListener in mode 0 casts its payload to the holder and its extra to the
            // adapter, so the argument order here must stay holder first, adapter second.
            holder2.whatsappIcon.setOnClickListener(new ShareClickListener(0, holder2, this));
            holder2.copyIcon.setOnClickListener(new EmojiCopyClickListener(0, this, holder2));
            holder2.shareIcon.setOnClickListener(new ShareTextClickListener(holder2, this));
        } catch (Exception e) {
            Log.i("fontChange", "populateItemRows: " + e);
        }
    }

    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView whatsappIcon;
        public final ImageView copyIcon;
        public final ImageView shareIcon;

        /**
         * Each lookup must find its id in design_emojis, or the null check throws here at creation
         * rather than later at bind time.
         */
        public EmojiViewHolder(View view) {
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
