/*
 * Binds a conversation summary row: name, last message, profile picture, unread count and a time
 * label. The time label compares the first ten characters of user.time with today's date formatted
 * dd/MM/yyyy, showing only the clock part for today and only the date otherwise.
 */
package app.adapter

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.model.ChatAllUserModel
import com.evsatix.wamr.recover.deleted.messages.wa.R
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val profileImage: CircleImageView
    @JvmField val usernameView: TextView
    @JvmField val addressView: TextView
    @JvmField val timeView: TextView
    @JvmField val unreadView: TextView
    @JvmField val cardView: CardView

    init {
        usernameView = itemView.findViewById<TextView>(R.id.textViewUsername)
        cardView = itemView.findViewById<CardView>(R.id.cv_img_list)
        addressView = itemView.findViewById<TextView>(R.id.textViewAddress)
        timeView = itemView.findViewById<TextView>(R.id.textViewTime)
        unreadView = itemView.findViewById<TextView>(R.id.tvNotReaded)
        profileImage = itemView.findViewById<CircleImageView>(R.id.profile_image)
    }

    fun bind(user: ChatAllUserModel) {
        val count = user.countMsg
        usernameView.setText(user.name)
        addressView.setText(user.message)
        var date: String
        var time: String
        try {
            if (user.dpPic == null) {
                profileImage.setImageResource(R.drawable.default_dp)
            } else {
                profileImage.setImageBitmap(user.dpPic)
            }

            // A count of exactly "0" hides the badge but keeps its space; any other string,
            // including an empty one, is shown.
            if (count == "0") {
                unreadView.setVisibility(View.INVISIBLE)
            } else {
                unreadView.setVisibility(View.VISIBLE)
                unreadView.setText(count)
            }

            date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date()).toString()
            time = user.time
            // Assumes user.time starts with dd/MM/yyyy; a string shorter than ten characters
            // throws, the catch logs it, and timeView keeps its previous text.
            val dateString = time.substring(0, 10)
            if (dateString == date) {
                // Takes the eight characters after the separator at index 10, such as HH:mm:ss, so
                // user.time needs at least 19 characters here.
                time = time.substring(11, 19)
                timeView.setText(time)
            } else {
                time = ""
                // For other days the label is just the ten-character date.
                time = (time + dateString)
                timeView.setText(time)
            }
        } catch (e: Exception) {
            Log.d("__exception", "Exception__$e")
        }
    }
}
