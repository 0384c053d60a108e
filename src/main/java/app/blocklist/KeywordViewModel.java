/*
 * Gives the UI a KeywordDao from the app database, plus three AsyncTask classes that run delete,
 * insert and exists off the main thread. Each task holds the DAO only through a WeakReference and
 * uses just the first argument passed to execute.
 */
package app.blocklist;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;

import app.keyword.ModelKeywordList;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database.RoomDBDatabase_zed;

import java.lang.ref.WeakReference;

public final class KeywordViewModel extends AndroidViewModel {

    public final KeywordDao dao;

    public KeywordViewModel(Application application) {
        super(application);
        this.dao = RoomDBDatabase_zed.getInstance(application).keywordDao();
    }


    /* Background tasks that call the keyword DAO */

    public static final class DeleteTask extends AsyncTask {

        /**
         * Because the reference is weak, a running task does not on its own keep the DAO
         * reachable.
         */
        public final WeakReference<KeywordDao> daoRef;

        public DeleteTask(WeakReference<KeywordDao> daoRef) {
            this.daoRef = daoRef;
        }

        @Override
        public final Object doInBackground(Object[] items) {
            // Only items[0] is used: further arguments are ignored, and calling execute with none
            // throws ArrayIndexOutOfBoundsException on the background thread.
            daoRef.get().delete((ModelKeywordList) items[0]);
            return null;
        }
    }

    public static final class InsertTask extends AsyncTask<ModelKeywordList, Void, Void> {

        public final WeakReference<KeywordDao> daoRef;

        public InsertTask(WeakReference<KeywordDao> daoRef) {
            this.daoRef = daoRef;
        }

        @Override
        public final Void doInBackground(ModelKeywordList... data) {
            daoRef.get().insert(data[0]);
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
        }
    }

    public static final class ExistsTask extends AsyncTask<String, Void, Boolean> {

        public final WeakReference<KeywordDao> daoRef;

        public ExistsTask(WeakReference<KeywordDao> daoRef) {
            this.daoRef = daoRef;
        }

        @Override
        public final Boolean doInBackground(String... blockList) {
            // onPostExecute does nothing with this Boolean, so a caller can only read it through
            // AsyncTask's get().
            return daoRef.get().exists(blockList[0]);
        }

        @Override
        public final void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }
    }
}
