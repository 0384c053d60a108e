/*
 * Holds the AppDao and the apps list obtained once in the constructor from observeApps, so
 * observers share one query result for the view model's lifetime. Its two nested AsyncTasks delete
 * a history entry or insert an app on a background thread. Each task reaches the DAO through a
 * WeakReference and acts only on its first argument.
 */
package app.history.db;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.model.AppEntity;
import app.model.AppHistoryEntry;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AppViewModel extends AndroidViewModel {
    public final AppDao dao;
    public final LiveData<List<AppEntity>> apps;

    public AppViewModel(Application app) {
        super(app);
        dao = RoomDBDatabase.getDatabase(app).getAppDao();
        apps = dao.observeApps();
    }

    //---------- delete
    public static final class ViewModelHistoryDeleteTask extends AsyncTask {

        public final WeakReference<AppDao> daoRef;

        public ViewModelHistoryDeleteTask(WeakReference<AppDao> daoRef) {
            this.daoRef = daoRef;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The argument is cast to AppHistoryEntry, and the DAO is used without a null check,
            // so both must hold when the task runs.
            daoRef.get().deleteHistory((AppHistoryEntry) params[0]);
            return null;
        }
    }

    public static final class ViewModelAppInsertTask extends AsyncTask<AppEntity, Void, Void> {

        public final WeakReference<AppDao> daoRef;

        public ViewModelAppInsertTask(WeakReference<AppDao> daoRef) {
            this.daoRef = daoRef;
        }

        @Override
        protected Void doInBackground(AppEntity[] params) {
            daoRef.get().insertApp(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

}
