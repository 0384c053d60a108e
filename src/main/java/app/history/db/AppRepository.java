/*
 * Offers history saving and an app existence check over the AppDao from the shared Room database,
 * running each DAO call in an AsyncTask. saveHistory starts its task and returns at once, while
 * hasApp waits on get() until the background query ends. Each call wraps the DAO in a new
 * WeakReference for its task.
 */
package app.history.db;

import android.content.Context;
import android.os.AsyncTask;

import app.model.AppEntity;
import app.model.AppHistoryEntry;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;

import java.lang.ref.WeakReference;

public final class AppRepository {

    public final AppDao dao;

    public AppRepository(Context context) {
        dao = (RoomDBDatabase.getDatabase(context)).getAppDao();
    }

    //-----------
    public final void saveHistory(final AppHistoryEntry entry) {
        // Exceptions thrown while starting the task are printed and swallowed. Failures inside
        // doInBackground happen later on the worker and are not caught here.
        WeakReference<AppDao> ref = new WeakReference<>(dao);
        try {
            new HistoryInsertTask(ref).execute(entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //-----------
    public final boolean hasApp(String appPackage) {
        WeakReference<AppDao> ref = new WeakReference<>(dao);
        boolean has = false;
        try {
            // get() blocks the calling thread until the query finishes. Any failure, including an
            // interrupted wait, leaves has at false.
            has = (Boolean) new AppExistsTask(ref).execute(new String[]{appPackage}).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return has;
    }

    //------------- delete
    public static final class AppDeleteTask extends AsyncTask {

        public final WeakReference<AppDao> daoRef;

        public AppDeleteTask(WeakReference<AppDao> daoRef) {
            this.daoRef = daoRef;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The DAO is read from the reference without a check, so it must still be reachable
            // when the task runs.
            daoRef.get().deleteApp((AppEntity) params[0]);
            return null;
        }
    }

    //-------- exist
    public static final class AppExistsTask extends AsyncTask {
        public final WeakReference<AppDao> daoRef;

        public AppExistsTask(WeakReference<AppDao> daoRef) {
            this.daoRef = daoRef;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // params must be a String[]. hasApp passes one explicitly, so this cast holds, and the
            // boolean result is boxed for get().
            return daoRef.get().existsApp(((String[]) params)[0]);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute((Boolean) result);
        }
    }

    //-------- insert
    public static final class AppInsertTask extends AsyncTask<AppEntity, Void, Void> {

        public final WeakReference<AppDao> daoRef;

        public AppInsertTask(WeakReference<AppDao> daoRef) {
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

    /**
     * Only the first entry passed to execute is inserted; any further entries are ignored.
     */
    public static final class HistoryInsertTask extends AsyncTask<AppHistoryEntry, Void, Void> {

        public final WeakReference<AppDao> daoRef;

        public HistoryInsertTask(WeakReference<AppDao> daoRef) {
            this.daoRef = daoRef;
        }

        @Override
        protected Void doInBackground(AppHistoryEntry[] params) {
            daoRef.get().insertHistory(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }
}
