/*
 * Builds and posts three kinds of notifications, each opening ActivitySplash when tapped: a
 * keyword alert under id 3, a hidden-chat alert with a custom layout and a bitmap under id 1, and
 * a deleted-message alert with a media layout under id 2. The hidden and deleted paths first set
 * the shared notificationType and then call buildContentIntent, which reads it to pick the "type"
 * extra and the request code. A buildContentIntent call without such a show call reuses whatever
 * type was set last. Reposting an id replaces the earlier notification of that kind.
 */
package app.statussaver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash
import com.evsatix.wamr.recover.deleted.messages.wa.R
import notification.NotificationBuilder
import strings.StringUtils

object NotificationHelper {

    // Which screen the notification opens: "deletedchats" or "hiddenchats"
    @JvmField
    var notificationType : String?  = null

    /**
     * Tells that a watched keyword appeared in a notification; a tap opens the app. Id 3 keeps it
     * apart from the hidden-chat and deleted-media notifications.
     */
    @JvmStatic
    fun showKeywordNotification(context: Context, title: String?, message: String?) {
        // Channels exist only from Android O, so on older versions the notification is posted
        // without creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("KEYWORD_NOTIFICATION", "Keyword Notifications", NotificationManager.IMPORTANCE_HIGH)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        // This intent carries no extras and uses request code 0, so a tap opens the splash screen
        // without naming a chat type.
        val intent = PendingIntent.getActivity(context, 0, Intent(context, ActivitySplash::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, "KEYWORD_NOTIFICATION")
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        androidx.core.app.NotificationManagerCompat.from(context).notify(3, notification)
    }

    object Notifier {
        @JvmStatic
        fun showHiddenNotification(title: String?, message: String?, mContext: Context, mb : Bitmap?) {
            // Set before buildContentIntent below, which reads it to add type hiddenchats and
            // request code 1; the value stays set after this call returns.
            notificationType = "hiddenchats"

            var contentView_1 = RemoteViews(mContext.packageName, R.layout.custom_notification_layout)
            contentView_1.setImageViewBitmap(R.id.image, mb)
            contentView_1.setTextViewText(R.id.title, title)
            contentView_1.setTextViewText(R.id.text, message)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val CHANNEL_ID = "VERBOSE_NOTIFICATION"
                val mChannel = NotificationChannel(CHANNEL_ID, "Verbose WorkManager Notifications", importance)
                mChannel.description = "Shows notifications whenever work starts"
                // A null sound keeps this channel silent.
                mChannel.setSound(null, null)
                val mNotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.createNotificationChannel(mChannel)
            }
            val mIntent = Intent(mContext, ActivitySplash::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mIntent.putExtra("name", title)
            mIntent.putExtra("FROM_NOTIFICATION", true)
            PendingIntent.getActivity(mContext, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val mBuilder = NotificationBuilder(mContext, "VERBOSE_NOTIFICATION")
            val mNotification: Notification = mBuilder.notification
            mNotification.icon = R.drawable.app_icon
            mNotification.contentView = contentView_1
            mBuilder.contentView = contentView_1
            mBuilder.contentIntent = buildContentIntent(mContext)
            mBuilder.priority = Notification.PRIORITY_HIGH
            mNotification.vibrate = longArrayOf()
            mBuilder.applyDefaults()
            val mNotifyMgr = NotificationManagerCompat.from(mContext)
            // Id 1 replaces any earlier hidden-chat notification; unlike showDeletedNotification,
            // this path has no try, so failures reach the caller.
            mNotifyMgr.notify(1, mBuilder.build())

        }

        @JvmStatic
        fun showDeletedNotification(context: Context, title: String?, message : String?) {
            // Any exception while building or posting is logged and swallowed, so the caller
            // cannot tell whether the notification appeared.
            try {
                // Set before buildContentIntent so a tap carries type deletedchats and request
                // code 2.
                notificationType = "deletedchats"

                // This layout shows the app icon instead of a bitmap; unlike the hidden path, the
                // title and text also go to the builder through NotificationBuilder.limitLength.
                val contentView_1 = RemoteViews(context.packageName, R.layout.custom_notification_media)
                contentView_1.setImageViewResource(R.id.image, R.drawable.app_icon)
                contentView_1.setTextViewText(R.id.title, title)
                contentView_1.setTextViewText(R.id.text, message)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val CHANNEL_ID = "DELETED_NOTIFICATION"
                    val mChannel = NotificationChannel(CHANNEL_ID, "Verbose WorkManager Notifications", importance)
                    mChannel.description = "Shows notifications whenever work starts"
                    mChannel.setSound(null, null)
                    val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    mNotificationManager.createNotificationChannel(mChannel)
                }
                val mBuilder = NotificationBuilder(context, "DELETED_NOTIFICATION")
                val mNotification: Notification = mBuilder.notification
                mNotification.icon = R.drawable.app_icon
                mBuilder.contentTitle = NotificationBuilder.limitLength(title)
                mBuilder.contentText = NotificationBuilder.limitLength(message)
                mBuilder.contentView = contentView_1
                mBuilder.contentIntent = buildContentIntent(context)
                mBuilder.priority = Notification.PRIORITY_HIGH
                mNotification.vibrate = longArrayOf()
                mBuilder.applyDefaults()
                val mNotifyMgr = NotificationManagerCompat.from(context)
                // Id 2 replaces the previous deleted-message notification.
                mNotifyMgr.notify(2, mBuilder.build())

                Log.d("notificationTest", "done")
            }catch (e : Exception) {
                Log.i("myObserver","___$e")
                Log.d("notificationTest", "eeror : " + e.message)
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun buildContentIntent(context: Context): PendingIntent {
            val mIntent = Intent(context, ActivitySplash::class.java)
            Log.d("___noti_test", "notificationType Noti : $notificationType")
            val name = notificationType
            var requestCode = 0
            // A null notificationType leaves out the "type" extra; any value not containing
            // "deletedchats" is sent as "hiddenchats".
            if (name != null) {
                if (StringUtils.contains(name, "deletedchats")){
                    mIntent.putExtra("type", "deletedchats")
                    requestCode = 2
                }else{
                    mIntent.putExtra("type", "hiddenchats")
                    requestCode = 1
                }
            }
            // Each kind has its own request code (its notification id), so FLAG_UPDATE_CURRENT
            // replaces only the extras of the same kind's PendingIntent. From API 31 a
            // mutability flag is required, hence FLAG_IMMUTABLE there.
            return PendingIntent.getActivity(context,
                requestCode,
                mIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
