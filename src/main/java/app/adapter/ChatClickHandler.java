/*
 * Forwards a tap on a chat row to the adapter's ChatItemListener together with the user name at
 * the position captured at bind time. The name is looked up in the adapter's users list when the
 * click happens, so it comes from whichever list the filter last published.
 */
package app.adapter;

import android.view.View;

import app.model.ChatAllUserModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickHandler implements View.OnClickListener {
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

    public ChatClickHandler(ChatAdapter2 chatAdapter2, int i) {
        adapter = chatAdapter2;
        position = i;
    }
}
