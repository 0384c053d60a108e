/*
 * Feeds a RecyclerView of ChatOneUserModel messages in which the row at position 1 is a native ad
 * slot and every other row is a message. getItemViewType picks type 1 only for position 1,
 * onCreateViewHolder inflates either the ad layout or the message layout from that type, and
 * onBindViewHolder either hands the ad container to the NativeAdListener or delegates to
 * MessageHolder.bind. The last bound ad holder is kept so destroyNativeAd can release its template
 * view, and two static flags are shared by every instance.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.model.ChatOneUserModel;
import app.statussaver.BillingPrefs;
import app.statussaver.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ChatAdapter extends Adapter<ViewHolder> {
   @NotNull
   public final List<ChatOneUserModel> messages;
   @NotNull
   public final NativeAdListener itemClickListener;
   /**
    * View type of the ad row; message rows use 0, so the two values must differ.
    */
   public final int adViewType;
   /**
    * Null until the ad row is first bound and replaced on each rebind, so only the latest ad
    * holder is released.
    */
   @Nullable
   public NativeTemplateHolder adHolder;
   @NonNull
   public final Context context;
   /**
    * Static, like selectionMode below, so its value is shared by every ChatAdapter instance.
    */
   public static boolean adLoaded;
   /**
    * Whether ChatOneUser's rows are being selected; a tap then toggles a row.
    */
   public static boolean selectionMode;

   /**
    * Each argument is rejected when null by the Kotlin checks; the list is stored as given, not
    * copied, so later edits to it appear after a notify call.
    */
   public ChatAdapter(@NonNull List<ChatOneUserModel> userList, @NonNull NativeAdListener itemViewOnClick, @NonNull Context chatOneUser) {
      super();
      Intrinsics.checkNotNullParameter(userList, "userList");
      Intrinsics.checkNotNullParameter(itemViewOnClick, "itemViewOnClick");
      Intrinsics.checkNotNullParameter(chatOneUser, "chatOneUser");
      this.messages = userList;
      this.itemClickListener = itemViewOnClick;
      this.context = chatOneUser;
      this.adViewType = 1;
   }

   @Override
   public int getItemCount() {
      return this.messages.size();
   }

   @Override
   public void onBindViewHolder(@NonNull final ViewHolder holderView, int pos) {
      // Uses the holder's current adapter position rather than pos, so both the view type and the
      // message index come from it.
      final int i = holderView.getAdapterPosition();
      if (this.getItemViewType(i) == this.adViewType) {
         adHolder = ((NativeTemplateHolder) holderView);

         Intrinsics.checkNotNullParameter(itemClickListener, "itemViewOnClick");
         Intrinsics.checkNotNullParameter(context, "mContext");

         try {

            // Purchase state is read on every bind, so a purchase made while the list is shown
            // takes effect on the next rebind.
            BillingPrefs helper = new BillingPrefs(context);
            boolean isLifetimePurchased = helper.isLifetimePurchased();

            RelativeLayout adContainer = ((NativeTemplateHolder) holderView).adMainLayout;
            // collapse the ad slot to a single pixel for paying users
            if (isLifetimePurchased || helper.isPremiumPurchased()) {
               // One dp in pixels, rounded: at density 2.75 it is (int)(2.75 + 0.5) = 3 pixels.
               int factor = (int) (1 * (context.getResources().getDisplayMetrics().density) + 0.5F);
               adContainer.getLayoutParams().height = factor;
            }

            // Called for paying users too; the listener is handed the container, label and
            // template view whether or not the slot was collapsed.
            itemClickListener.onNativeAdLoaded(adContainer, ((NativeTemplateHolder) holderView).placeText, ((NativeTemplateHolder) holderView).templateView);
         } catch (Exception ex) {
            // Any failure is only logged, leaving the ad row as it was inflated.
            Log.i("ex", "Exception_" + ex);
         }
      } else {
         MessageHolder messageViewHolder = (MessageHolder)holderView;
         ChatOneUserModel chatOneUserModel = (ChatOneUserModel)this.messages.get(i);
         // The index given to bind is the same adapter position used to fetch the message.
         messageViewHolder.bind(chatOneUserModel, i, this.itemClickListener, this.context);
      }

   }

   @Override
   public int getItemViewType(int position) {
      // Only position 1 is an ad, so a list of zero or one message has no ad row, and the ad row
      // takes the slot of the message at index 1.
      return position == 1 ? this.adViewType : 0;
   }

   @NonNull
   @Override
   public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // pos is the view type from getItemViewType; type 1 gets the ad layout and any other value
      // gets a message row.
      if (pos == this.adViewType) {
         View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad, parent, false);
         Intrinsics.checkNotNullExpressionValue(adView, "from(\n                  \u2026, false\n                )");

         // The ad holder is built with the adapter's context, not the parent's.
         return new NativeTemplateHolder(context, adView);
      } else if (pos == 0) {
         View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_listitem, parent, false);
         Intrinsics.checkNotNullExpressionValue(messageView, "from(parent.context)\n   \u2026_listitem, parent, false)");

         return new MessageHolder(messageView);
      } else {
         View messageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_listitem, parent, false);
         Intrinsics.checkNotNullExpressionValue(messageView, "from(parent.context)\n   \u2026_listitem, parent, false)");
         return new MessageHolder(messageView);
      }
   }

   public static boolean isSelectionMode() {
      return selectionMode;
   }

   public static void setSelectionMode(boolean selecting) {
      selectionMode = selecting;
   }

   /**
    * Releases the native ad shown in the ad row, when one was bound.
    */
   public final void destroyNativeAd() {
      // adHolder stays null when the list never had a second row, so the call is skipped then.
      if (adHolder != null) {
         adHolder.templateView.destroyNativeAd();
      }
   }
}
