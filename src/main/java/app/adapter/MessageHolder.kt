/*
 * Binds one chat message row: its text, time, tap and long-press listeners, and colours chosen by
 * the message's state. The checks run in a fixed order. A checked row always gets the selected
 * style; otherwise the deleted-message marker is tested, then media emoji or links, and anything
 * else gets the plain style. Any exception inside the styling is logged and leaves the row partly
 * styled.
 */
package app.adapter

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ChatOneUserModel
import app.statussaver.NativeAdListener
import com.evsatix.wamr.recover.deleted.messages.wa.R

class MessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val messageView: TextView
    val timeDateView: TextView
    val chatLayout: LinearLayout

    init {
        messageView = itemView.findViewById<TextView>(R.id.tv_all_msg)
        timeDateView = itemView.findViewById<TextView>(R.id.tv_time_date)
        chatLayout = itemView.findViewById<LinearLayout>(R.id.layout_chat)
    }

    fun bind(
        user: ChatOneUserModel,
        position: Int,
        itemViewOnClick: NativeAdListener,
        mContext: Context
    ) {
        val chat = user.message
        messageView.text = chat
        val time = user.time
        timeDateView.text = time
        try {
            // Both listeners receive the shared NativeAdListener and this row's position, and they
            // are set again on every bind so that a reused holder reports its current position.
            itemView.setOnLongClickListener(ItemLongClickListener(itemViewOnClick, position))
            itemView.setOnClickListener(ItemClickListener2(itemViewOnClick, position))
            // White is the default date colour; each branch below overwrites it before it is
            // applied at the end.
            var dateColor = R.color.white
            if (user.isChecked) {
                chatLayout.setBackgroundResource(R.drawable.chat_bg_selected)
                messageView.setTextColor(mContext.resources.getColor(R.color.white))
                dateColor = R.color.white
            } else if (chat == "This message was deleted" || chat.endsWith(
                    ": This message was deleted"
                )
            ) {
                // Reached when the message is exactly that text, or ends with it after a prefix
                // ending in ": ".
                chatLayout.setBackgroundResource(R.drawable.chat_bg_deleted)
                messageView.setTextColor(mContext.resources.getColor(R.color.white))
                dateColor = R.color.white
            } else if (chat.contains("📷") ||
                chat.contains("🎥") ||
                chat.contains("🎤") ||
                chat.contains("📄") ||
                chat.contains("🎵") ||
                chat.contains("https://") ||
                chat.contains("http://")
            ) {
                val spanned = SpannableString(chat)
                // Text containing a colon that does not start with a link is treated as a sender
                // part followed by content.
                if (chat.contains(":") && !chat.startsWith("https://") && !chat.startsWith(
                        "http://"
                    )
                ) {
                    // split breaks at every colon, so the loop rejoins all pieces after the first:
                    // "A: b:c" gives ["A", " b", "c"] and r = " b:c".
                    val splitOnce = chat.split(":")
                    var r = ""
                    var f = 0
                    for (i in splitOnce.indices) {
                        if (i > 0) {
                            if (f == 0) {
                                r = splitOnce[i]
                            } else {
                                r += ":" + splitOnce[i]
                            }
                            f++
                        }
                    }
                    // The HTML layout is used unless the part before the first colon holds one of
                    // these three emoji, in which case the plain underline below is used.
                    if (!splitOnce[0].contains("🎥") &&
                        !splitOnce[0].contains("🎤") &&
                        !splitOnce[0].contains("🎵")
                    ) {
                        // The text is escaped so angle brackets and ampersands show as typed.
                        val name = "<font color=" + "#545454>" + Html.escapeHtml(splitOnce[0]) + "</font>"
                        var url = "<font color=" + "#3A7CDD><u>" + Html.escapeHtml(r) + "</u></font>"
                        messageView.text = Html.fromHtml("$name : $url")
                    } else {
                        // Underlining starts at index 2, leaving the first two characters of the
                        // text plain.
                        spanned.setSpan(UnderlineSpan(), 2, chat.length, 0)
                        messageView.text = spanned
                        messageView.setTextColor(mContext.resources.getColor(R.color.blue))
                    }
                } else {
                    if (chat.startsWith("https://") || chat.startsWith("http://")) {
                        // A message that starts with a link is underlined in full.
                        spanned.setSpan(UnderlineSpan(), 0, chat.length, 0)
                    } else {
                        spanned.setSpan(UnderlineSpan(), 2, chat.length, 0)
                    }
                    messageView.text = spanned

                    messageView.setTextColor(mContext.resources.getColor(R.color.blue))
                }

                chatLayout.setBackgroundResource(R.drawable.chat_bg)
                dateColor = R.color.chat_date_time
            } else {
                chatLayout.setBackgroundResource(R.drawable.chat_bg)
                messageView.setTextColor(mContext.resources.getColor(R.color.chat_msg))
                dateColor = R.color.chat_date_time
            }
            // Applied once here, after whichever branch set dateColor.
            timeDateView.setTextColor(mContext.resources.getColor(dateColor))
        } catch (e: Exception) {
            Log.i("exception", "Exception__$e")
        }
    }
}
