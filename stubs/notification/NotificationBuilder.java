// Stand-in for androidx.core.app.NotificationCompat.Builder with its fields as the code sets them
// (contentTitle, contentText, contentView, contentIntent, priority) and the base notification's
// fields the code sets (icon, vibrate).
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Members: build() hands them all to the served builder. limitLength is its
 * limitCharSequenceLength, and applyDefaults sets the default notification options.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public RemoteViews contentView;
    public PendingIntent contentIntent;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void applyDefaults() {
        setDefaults(Notification.DEFAULT_ALL);
    }

    @Override
    public Notification build() {
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContent(contentView);
        setContentIntent(contentIntent);
        setPriority(priority);
        setSmallIcon(notification.icon);
        setVibrate(notification.vibrate);
        return super.build();
    }
}
