/*
 * Forwards a long press on a chat row to the adapter's ChatItemListener with the position captured
 * at bind time. It returns true so that the press is consumed and no click follows it.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLongClickHandler implements View.OnLongClickListener {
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

    public ChatLongClickHandler(ChatAdapter2 chatAdapter2, int i) {
        adapter = chatAdapter2;
        position = i;
    }
}
