package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcherHistory;

import java.util.ArrayList;
import java.util.List;

import app.keyword.ModelKeywordList;

/**
 * Keyword list of ActivityTextWatcher. items is the whole list and filteredItems the rows shown,
 * which the search narrows; a long press toggles a row's selected flag, as a tap does while some
 * row is selected, and a tap otherwise opens the notifications that matched the keyword.
 */
public final class KeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<ModelKeywordList> items = new ArrayList<>();
    /**
     * Starts as the same list object as items, so changes to one show in the other until
     * filteredItems is reassigned.
     */
    public List<ModelKeywordList> filteredItems = items;
    public SelectionListener selectionListener;

    public interface SelectionListener {
        void onSelectionChanged(List list, boolean isSelected);

        void onSelectAllToggled(boolean isSelected);
    }

    public KeywordAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the whole list again after items was replaced.
     */
    public final void e() {
        // Points back at items rather than copying it, so rows added to items later show without
        // calling this again.
        this.filteredItems = this.items;
        notifyDataSetChanged();
    }

    /**
     * Flags every shown row as selected.
     */
    public final void selectAllItems() {
        // Only sets the flags and notifies nothing; the caller must refresh the rows. Rows hidden
        // by the search keep their flag.
        for (int i = 0; i < this.filteredItems.size(); i++) {
            this.filteredItems.get(i).selected = true;
        }
    }

    /**
     * Clears the selected flag of every keyword, shown or not.
     */
    public final void deselectAll() {
        // Walks items, not filteredItems, so rows hidden by the search are cleared too. Rows are
        // not redrawn here.
        for (int i = 0; i < this.items.size(); i++) {
            this.items.get(i).selected = false;
        }
    }

    /**
     * Clears the flags that select-all left on the shown rows.
     */
    public final void resetSelectAllState() {
        // Hidden rows keep their flags, unlike deselectAll; the rows are not redrawn here.
        for (int i = 0; i < this.filteredItems.size(); i++) {
            this.filteredItems.get(i).selected = false;
        }
    }

    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_app_history, parent, false);
        return new KeywordViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final KeywordViewHolder row = (KeywordViewHolder) holder;
        final ModelKeywordList item = this.filteredItems.get(position);
        row.keywordText.setText(item.data);
        row.dateText.setText(item.date);
        // The colour is set on every bind because a recycled holder still shows the colour of its
        // previous row.
        row.card.setCardBackgroundColor(this.activity.getColor(item.selected ? R.color.selection_color : R.color.bg_color));
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // While some row is selected a tap toggles this one; otherwise it opens the
                // notifications that matched this keyword.
                for (ModelKeywordList each : items) {
                    if (each.selected) {
                        toggle(row, item);
                        return;
                    }
                }
                // The keyword text goes to the history screen as the "title" extra.
                activity.startActivity(new Intent(activity, ActivityTextWatcherHistory.class).putExtra("title", item.data));
            }
        });
        row.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                toggle(row, item);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    private void toggle(KeywordViewHolder row, ModelKeywordList item) {
        // The flag is flipped first, so the listener sees the new state in the list.
        item.selected = !item.selected;
        row.card.setCardBackgroundColor(activity.getColor(item.selected ? R.color.selection_color : R.color.bg_color));
        if (selectionListener != null) {
            // Passes the shown list, not the whole list, together with the new state of this row.
            selectionListener.onSelectionChanged(filteredItems, item.selected);
        }
    }

    /**
     * Keyword rows use the history row layout: title for the keyword, subtitle for its date, no
     * icon.
     */
    public static final class KeywordViewHolder extends RecyclerView.ViewHolder {
        public final TextView keywordText;
        public final TextView dateText;
        public final CardView card;

        public KeywordViewHolder(View view) {
            super(view);
            this.keywordText = (TextView) view.findViewById(R.id.textViewUsername);
            this.dateText = (TextView) view.findViewById(R.id.textViewAddress);
            this.card = (CardView) view.findViewById(R.id.cv_img_list);
            // Every row uses this holder, so the icon stays hidden across recycling.
            view.findViewById(R.id.profile_image).setVisibility(View.GONE);
        }
    }
}
