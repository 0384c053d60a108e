/*
 * Reports a long press on a user row of type 0 to ChatItemListener with the bound position. It
 * returns true to consume the event, so the row's click handler does not also fire.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final ChatAdapter2 adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        ChatAdapter2 chatAdapter2 = adapter;
        int i = position;
        Intrinsics.checkNotNullParameter(chatAdapter2, "this$0");
        Intrinsics.checkNotNull(view);
        chatAdapter2.listener.onItemLongClick(view, i);
        return true;
    }

    public ChatLongClickListener(ChatAdapter2 chatAdapter2, int i) {
        adapter = chatAdapter2;
        position = i;
    }
}
