// Stand-in for androidx.core.app.NotificationManagerCompat as the code constructs it.
package notification;

import android.app.Notification;
import android.content.Context;

/**
 * Members: notify hands on to the served one.
 */
public final class NotificationManagerCompat {
    public final androidx.core.app.NotificationManagerCompat manager;

    public NotificationManagerCompat(Context context) {
        this.manager = androidx.core.app.NotificationManagerCompat.from(context);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
