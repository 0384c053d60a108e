package app.callback;

import app.adapter.AppsAdapter;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

/**
 * Listener of the drawer's app list: it only carries the main screen that a row tap acts on.
 */
public final class ActivityHolder implements AppsAdapter.AppsListener {
    /**
     * Set once at construction; the listener holds this screen for its whole lifetime.
     */
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
