/*
 * Saves a user's checkbox change for one app row. Checking the box queues an insert of the row's
 * AppEntity through the adapter's AppRepository DAO, and unchecking queues a delete. Changes made
 * by code rather than by a press are ignored.
 */
package app.adapter;

import android.widget.CompoundButton;

import app.history.db.AppRepository;
import app.model.AppEntity;

import java.lang.ref.WeakReference;

public final class AppCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppListAdapter adapter;
    public final AppEntity app;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isPressed is false when AppListAdapter calls setChecked on a recycled box during
        // binding, so this early return stops binding from inserting or deleting rows.
        if (!compoundButton.isPressed()) {
            return;
        }
        AppEntity entity = this.app;
        AppListAdapter appListAdapter = this.adapter;
        if (isChecked) {
            AppRepository repository = appListAdapter.checker;
            WeakReference weakReference = new WeakReference<>(repository.dao);
            try {
                new AppRepository.AppInsertTask(weakReference).execute(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppRepository repository2 = appListAdapter.checker;
            WeakReference weakReference2 = new WeakReference<>(repository2.dao);
            try {
                new AppRepository.AppDeleteTask(weakReference2).execute(entity);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public AppCheckListener(AppListAdapter appListAdapter, AppEntity appEntity) {
        this.adapter = appListAdapter;
        this.app = appEntity;
    }
}
