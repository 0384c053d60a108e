/*
 * Shows chat users in a RecyclerView with a native ad slot at index 5, and filters the users by
 * name. allUsers holds the full list given at construction, and users holds what is displayed. The
 * Filter builds a new list from allUsers, and publishResults swaps that list into users and
 * refreshes. Binding a user row paints it in selected or normal colours from its isChecked flag
 * and attaches click and long-click handlers that report the bound position to ChatItemListener.
 * Binding the ad row hands its container, text and TemplateView to NativeAdListener, which fills
 * them.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ChatAllUserModel;
import app.statussaver.NativeAdListener;

import com.google.android.ads.nativetemplates.TemplateView;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final Context context;
    /**
     * Fills the ad row. It is called again on every bind of position 5.
     */
    public final NativeAdListener itemClickHandler;
    /**
     * The full list and the source of every filter pass. It starts out as the same object placed
     * in users.
     */
    public final ArrayList<ChatAllUserModel> allUsers;
    /**
     * Fixed at 1 so that it differs from the user row type 0.
     */
    public final int adViewType;
    public final ChatItemListener listener;
    /**
     * The displayed rows. Each published filter result replaces this list, and click handlers read
     * names from it at click time.
     */
    public List<ChatAllUserModel> users;
    /**
     * Holds the most recent ad holder, replaced on every ad bind.
     */
    public TemplateAdHolder nativeAdHolder;

    public ChatAdapter2(
            ArrayList<ChatAllUserModel> userList,
            ChatItemListener onClickListener,
            Context context,
            NativeAdListener itemViewOnClick
    ) {
        Intrinsics.checkNotNullParameter(userList, "userList");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(context, "ChatAllUsers");
        Intrinsics.checkNotNullParameter(itemViewOnClick, "itemViewOnClick");
        allUsers = userList;
        listener = onClickListener;
        this.context = context;
        // users starts as the same list object as allUsers, so an empty query shows exactly the
        // original list.
        users = userList;
        adViewType = 1;
        itemClickHandler = itemViewOnClick;
    }

    @Override
    public int getItemCount() {
        List<ChatAllUserModel> list = users;
        Intrinsics.checkNotNull(list);
        // Only users are counted. With six or more users, the row at index 5 is bound as the ad
        // instead of a user.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // the sixth row holds the native ad
        return position == 5 ? adViewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        parent.getContext();
        // The ad type gets the native ad layout in a TemplateAdHolder, and every other type gets
        // the chat row layout in a UserHolder.
        if (viewType == adViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_native_ad, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(\n                  …, false\n                )");
            return new TemplateAdHolder(context, view);
        }else {
            if (viewType == 0) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tab1_chat_adapter, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "v");
                return new UserHolder(v);
            }else {
                View v =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.tab1_chat_adapter, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "v");
                return new UserHolder(v);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The type is recomputed from the holder's adapter position, not read from the holder, so
        // it follows the same position 5 rule as getItemViewType.
        int position = holder.getAdapterPosition();
        int viewType = getItemViewType(position);
        Context context = this.context;
        if (viewType == adViewType) {
            nativeAdHolder = (TemplateAdHolder) holder;
            NativeAdListener itemViewOnClick = itemClickHandler;
            TemplateAdHolder viewHolder = nativeAdHolder;
            Intrinsics.checkNotNullParameter(
                    itemViewOnClick, "itemViewOnClick");
            Intrinsics.checkNotNullParameter(context, "mContext");
            // A failure while the listener fills the ad is logged, and the row is left as it was
            // inflated.
            try {
                RelativeLayout adContainer = viewHolder.adMainLayout;
                TemplateView adView = viewHolder.templateView;
                itemViewOnClick.onNativeAdLoaded(adContainer, viewHolder.placeText, adView);
            } catch (Exception e) {
                Log.i("nativeAdTest", "Exception_" + e);
            }
        } else {
            UserHolder chatHolder = (UserHolder) holder;
            CardView cardView = chatHolder.cardView;
            TextView countView = chatHolder.unreadView;
            TextView timeView = chatHolder.timeView;
            TextView messageView = chatHolder.addressView;
            TextView nameView = chatHolder.usernameView;
            if (viewType == 0) {
                List<ChatAllUserModel> users2 = users;
                Intrinsics.checkNotNull(users2);
                chatHolder.bind(users2.get(position));
                List<ChatAllUserModel> users3 = users;
                Intrinsics.checkNotNull(users3);
                // Selected rows get the selection background, white text and a white-backed unread
                // badge, and the others get the default colours. Each branch sets every one of
                // these properties because a recycled holder keeps the look of its previous row.
                if (users3.get(position).isChecked) {
                    cardView.setCardBackgroundColor(context.getColor(R.color.msg_selection));
                    timeView.setTextColor(context.getColor(R.color.white));
                    messageView.setTextColor(context.getColor(R.color.white));
                    nameView.setTextColor(context.getColor(R.color.white));
                    countView.setTextColor(context.getColor(R.color.mediumseagreen));
                    countView.setBackground(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.rounded_txt_white
                            )
                    );
                } else {
                    cardView.setCardBackgroundColor(context.getColor(R.color.bg_color));
                    timeView.setTextColor(context.getColor(R.color.defaults));
                    messageView.setTextColor(context.getColor(R.color.defaults));
                    nameView.setTextColor(context.getColor(R.color.black));
                    countView.setTextColor(context.getColor(R.color.white));
                    countView.setBackground(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.rounded_txt
                            )
                    );
                }
                // The position captured here goes stale if the list changes without a rebind.
                cardView.setOnClickListener(new ChatClickListener(this, position));
                cardView.setOnLongClickListener(new ChatLongClickListener(this, position));
            } else {
                List<ChatAllUserModel> users4 = users;
                Intrinsics.checkNotNull(users4);
                chatHolder.bind(users4.get(position));
                List<ChatAllUserModel> users5 = users;
                Intrinsics.checkNotNull(users5);
                if (users5.get(position).isChecked) {
                    cardView.setCardBackgroundColor(context.getColor(R.color.msg_selection));
                    timeView.setTextColor(context.getColor(R.color.white));
                    messageView.setTextColor(context.getColor(R.color.white));
                    nameView.setTextColor(context.getColor(R.color.white));
                    countView.setTextColor(context.getColor(R.color.mediumseagreen));
                    countView.setBackground(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.rounded_txt_white
                            )
                    );
                } else {
                    cardView.setCardBackgroundColor(context.getColor(R.color.bg_color));
                    timeView.setTextColor(context.getColor(R.color.defaults));
                    messageView.setTextColor(context.getColor(R.color.defaults));
                    nameView.setTextColor(context.getColor(R.color.black));
                    countView.setTextColor(context.getColor(R.color.white));
                    countView.setBackground(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.rounded_txt
                            )
                    );
                }
                cardView.setOnClickListener(new ChatClickHandler(this, position));
                cardView.setOnLongClickListener(new ChatLongClickHandler(this, position));
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this on a worker thread, so the result is only handed back here and
                // users changes in publishResults on the UI thread.
                Intrinsics.checkNotNullParameter(constraint, "constraint");
                Log.i("_lstMsgggg"," enter: ");
                String charString = constraint.toString();
                List<ChatAllUserModel> filtered;

                // An empty query hands back allUsers itself, not a new list.
                if (charString.length() == 0) {
                    filtered = allUsers;
                }else {
                    ArrayList<ChatAllUserModel> filteredList = new ArrayList<>();
                    List<ChatAllUserModel> users2 = allUsers;
                    Intrinsics.checkNotNull(users2);
                    // Matching is a case-insensitive substring test under Locale.ROOT. For
                    // example, query "an" keeps "Dan" and "ANNA" but drops "Bob".
                    for (ChatAllUserModel user : users2) {
                        // A user whose name throws during matching, such as a null name, is
                        // skipped without a log entry.
                        try {
                            String userName = user.name;
                            Locale ROOT = Locale.ROOT;
                            Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
                            String opicName =
                                    userName.toLowerCase(ROOT);
                            Intrinsics.checkNotNullExpressionValue(opicName, "this as java.lang.String).toLowerCase(locale)");
                            String it = charString.toLowerCase(ROOT);
                            Intrinsics.checkNotNullExpressionValue(it, "this as java.lang.String).toLowerCase(locale)");
                            if (!opicName.contains(it)) {
                                continue;
                            }
                            Log.i("_lstMsgggg"," looping: ");
                            filteredList.add(user);
                        } catch (Exception ignored) { }
                    }
                    filtered = filteredList;
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                Intrinsics.checkNotNullParameter(constraint, "constraint");
                Intrinsics.checkNotNullParameter(results, "results");
                try {
                    Object obj = results.values;
                    // A null result is swallowed by the catch below, leaving the list as it was
                    // and not calling notify.
                    Intrinsics.checkNotNull(obj);
                    // After users is replaced, notifying the whole set rebinds every row, so the
                    // click handlers capture positions in the filtered list.
                    users = (List<ChatAllUserModel>) obj;
                    Log.i("_lstMsgggg"," UserList: ");
                    notifyDataSetChanged();
                } catch (Exception ignored) { }
            }
        };
    }

    /**
     * Taps report the row's name and its position in users, and long presses report the position
     * only.
     */
    public interface ChatItemListener {
        void onItemClick(View view, String name, int position);
        void onItemLongClick(View view, int position);
    }
}
