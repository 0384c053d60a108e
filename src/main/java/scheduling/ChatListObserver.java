/*
 * Serves two unrelated roles through its two fields. As a list observer, c() treats them as the
 * chat activity and its RecyclerView, and either rebuilds the chat selection state or shows the
 * empty view. As a supplier, get() treats them as a Scheduler and an Iterable of events and
 * records those events as successful. Which role works depends on what the constructor received:
 * c() swallows a failed cast, but get() does not.
 */
package scheduling;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lazy.ValueResolver;
import events.EventStore;

import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;

import databinding.ActivityChatsBinding;

import java.util.List;

import ui.chats.ChatSelectionState;

public final class ChatListObserver implements ValueResolver.Supplier, androidx.lifecycle.r_2 {
    public final Object activity;
    public final Object recyclerView;

    @Override
    public void c(Object obj) {
        ActivityChats mainActivity = (ActivityChats) this.activity;
        RecyclerView recyclerView = (RecyclerView) this.recyclerView;
        List list = (List) obj;

        try {
            boolean z = false;
            // A null list counts as empty, so both null and an empty list lead to the empty view.
            if (list != null && (!list.isEmpty())) {
                z = true;
            }
            if (z) {

                Log.i("chatRecyc", "onPostExecute: lastMsgOfAllUsers =  333 ");
                // The state is rebuilt from the current chatUsers size, the existing selection and
                // the new list, and refresh() then redraws the list.
                mainActivity.chatSelectionState = new ChatSelectionState(
                        mainActivity,
                        mainActivity.chatUsers.size(),
                        mainActivity.selectedChats,
                        list,
                        69
                );
                mainActivity.getChatList().refresh();

            } else {
                ActivityChatsBinding activityChatsBinding = mainActivity.binding;
                // The empty view takes the place of the list.
                activityChatsBinding.emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                Log.i("chatRecyc", "onCreateView: inside empty  44444 ");

            }
        } catch (Exception e) {
            // Failures while showing the chat list are ignored.
        }
    }

    @Override
    public Object get() {
        EventStore eventStore = ((Scheduler) this.activity).eventStore;
        Iterable iterable = (Iterable) this.recyclerView;
        eventStore.recordSuccess(iterable);
        return null;
    }

    public ChatListObserver(Object activity, Object event) {
        this.activity = activity;
        this.recyclerView = event;
    }
}
