/*
 * Lists app-history entries as cards that show the source app's icon, a title and a description,
 * and lets the user toggle each entry's selection by tapping it. Selection is stored on the
 * AppHistoryEntry objects themselves. A tap flips entry.selected, recolours the card and reports
 * the whole items list plus the new state to the SelectionListener. items and listener are public
 * fields the caller sets after construction; while items is null the list shows nothing.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.AppHistoryEntry;

import java.util.List;

public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<AppHistoryEntry> items;
    /**
     * Read at tap time by each row's click listener, so it must be set before the user can tap a
     * row.
     */
    public SelectionListener listener;

    public interface SelectionListener {
        /**
         * Receives the full items list rather than the tapped entry, along with whether that entry
         * has just become selected.
         */
        void onSelectionChanged(List list, boolean selected);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        final Context context = this.context;
        final int pos = holder.getAdapterPosition();
        final AppHistoryEntry entry = this.items.get(pos);
        // A package that is no longer installed gets the unknown-app icon, so a recycled holder
        // does not keep the previous row's icon.
        try {
            Drawable drawable = context.getPackageManager().getApplicationIcon(entry.appPackage);
            Glide.with(context).load(drawable).into(((ContactViewHolder) holder).profileImage);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Glide.with(context).load(R.drawable.ic_icon_unknown).into(((ContactViewHolder) holder).profileImage);
        }
        ContactViewHolder cv = (ContactViewHolder) holder;
        cv.usernameText.setText(entry.title);
        cv.addressText.setText(entry.desc);
        // Binding restores the card colour from the stored flag, so a recycled holder shows the
        // state of its current entry and not the last one bound to it.
        int colorId = entry.selected ? R.color.selection_color : R.color.bg_color;
        cv.card.setCardBackgroundColor(context.getColor(colorId));

        // The listener captures this bind's entry and holder and reads entry.selected only when
        // tapped, then flips it, so two taps on the same row select it and then unselect it.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String tag;
                if (!entry.selected) {
                    entry.selected = true;
                    listener.onSelectionChanged(items, true);
                    int sel = context.getColor(R.color.selection_color);
                    ContactAdapter.ContactViewHolder h = (ContactAdapter.ContactViewHolder) holder;
                    h.card.setCardBackgroundColor(sel);
                    tag = "select";
                } else {
                    entry.selected = false;
                    listener.onSelectionChanged(items, false);
                    int bg = context.getColor(R.color.bg_color);
                    ContactAdapter.ContactViewHolder h = (ContactAdapter.ContactViewHolder) holder;
                    h.card.setCardBackgroundColor(bg);
                    tag = "unselect";
                }
                Log.d("testingSelected", tag);
            }
        };

        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Clears isEnabled, not selected, on every entry, then redraws the whole list.
     */
    public final void resetSelection() {
        for (int i = 0; i < this.items.size(); i++) {
            this.items.get(i).isEnabled = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every entry's selected flag without notifying the adapter, so visible cards keep
     * their selection colour until they are rebound or the caller refreshes the list.
     */
    public final void clearSelection() {
        for (int i = 0; i < this.items.size(); i++) {
            this.items.get(i).selected = false;
        }
    }

    public ContactAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<AppHistoryEntry> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row uses the single design_app_history layout.
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Inflates with the parent's context rather than the one given to the constructor.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.design_app_history, recyclerView, false);
        return new ContactViewHolder(inflate);
    }

    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView profileImage;
        public final TextView usernameText;
        public final TextView addressText;
        public final CardView card;

        public ContactViewHolder(View view) {
            super(view);
            this.profileImage = (CircleImageView) view.findViewById(R.id.profile_image);
            this.usernameText = (TextView) view.findViewById(R.id.textViewUsername);
            this.addressText = (TextView) view.findViewById(R.id.textViewAddress);
            this.card = (CardView) view.findViewById(R.id.cv_img_list);
        }
    }
}
