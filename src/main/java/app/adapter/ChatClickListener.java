/*
 * Forwards a tap on a user row of type 0 to the adapter's ChatItemListener. The user name is read
 * from the adapter's current users list at click time, using the position captured when the row
 * was bound.
 */
package app.adapter;

import android.view.View;

import app.model.ChatAllUserModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatAdapter2 adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        ChatAdapter2 chatAdapter2 = adapter;
        Intrinsics.checkNotNullParameter(chatAdapter2, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        List<ChatAllUserModel> users2 = chatAdapter2.users;
        Intrinsics.checkNotNull(users2);
        String name = users2.get(position).name;
        chatAdapter2.listener.onItemClick(it, name, position);
    }

    public ChatClickListener(ChatAdapter2 chatAdapter2, int i) {
        adapter = chatAdapter2;
        position = i;
    }
}
