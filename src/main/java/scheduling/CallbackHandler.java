/*
 * Adapts several callback interfaces onto one object, each casting the shared owner to the type it
 * needs: a status fragment for an activity result, a keyword screen for a list update, a
 * permission fragment for an ad result, an event writer for a cursor, and an event source for a
 * supplied value. An instance works only for the callbacks that match the owner it was built with;
 * the others fail with ClassCastException.
 */
package scheduling;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import events.EventSource;
import events.EventWriter;
import app.filescan.StatusFragment;
import app.lazy.ValueResolver;
import metrics.EventReason;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.BillingPrefs;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcherHistory;

import ads.InterstitialAdManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import adapters.KeywordAdapter;
import app.adapter.ContactAdapter;

public final class CallbackHandler implements ValueResolver.Supplier, EventWriter.Callback, InterstitialAdManager.ResultCallback, ActivityResultCallback, androidx.lifecycle.r_2 {

    /**
     * Held as Object and cast again on each call, to a type that depends on which callback runs,
     * so no single type fits every method.
     */
    public final Object owner;

    /**
     * Read only by c(): 4 selects the keyword screen and any other value the history screen.
     */
    public final int kind;


    @Override
    public final void onActivityResult(Object obj) {
        StatusFragment statusFragment = (StatusFragment) owner;

        ActivityResult activityResult = (ActivityResult) obj;


        // Any result code other than RESULT_OK only logs, leaving the list, adapter and dialog
        // untouched.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Log.d("delTest", "Success");
            try {

                // The order is fixed: close the dialog, remove the item at selectedPosition from
                // downloadedFiles, notify the adapter, then show the toast and send the broadcast.
                // An exception partway skips the remaining steps.
                if (statusFragment.deleteDialog.isShowing()) {
                    statusFragment.deleteDialog.cancel();
                }
                // selectedPosition must index the file that was just deleted, so that the list and
                // the adapter drop the same entry.
                statusFragment.downloadedFiles.remove(statusFragment.selectedPosition);

                statusFragment.adapter.notifyDataSetChanged();

                Toast.makeText(statusFragment.g(), statusFragment.s(R.string.file_delete), Toast.LENGTH_SHORT).show();

                // The refresh request goes through LocalBroadcastManager, so only receivers
                // registered with it in this app process see it.
                Intent intent = new Intent("refreshList");
                intent.putExtra("refreshDownloadedList", true);
                LocalBroadcastManager.getInstance(statusFragment.g()).sendBroadcast(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Log.d("delTest", "Fail");
        }
    }


    @Override
    public void c(Object obj) {
        switch (kind) {
            case 4:
                // Keyword list of ActivityTextWatcher changed
                ActivityTextWatcher textWatcher = (ActivityTextWatcher) owner;
                // A null list throws NullPointerException at size(), while an empty one takes the
                // empty-view branch below.
                List keywordsList = (List) obj;

                int size = keywordsList.size();
                Log.d("sizeTesting", "size : " + keywordsList.size());
                textWatcher.unusedCounter = size;

                // The refresh broadcast goes out on every update, including an empty list, before
                // any view changes.
                Intent intent = new Intent("refreshEvents");
                intent.putExtra("refreshListKeyword", true);
                LocalBroadcastManager.getInstance(textWatcher).sendBroadcast(intent);


                textWatcher.getBinding().countText.setText(" " + textWatcher.unusedCounter);

                // Example: 1 keyword shows the list and action view but hides multiItemView; 3
                // keywords also show multiItemView; 0 hides all three and shows emptyView.
                if (size>0){
                    if (size >= 2) {
                        textWatcher.getBinding().multiItemView.setVisibility(View.VISIBLE);
                    } else {
                        textWatcher.getBinding().multiItemView.setVisibility(View.GONE);
                    }
                    textWatcher.getBinding().recycleViewKeywords.setVisibility(View.VISIBLE);
                    textWatcher.getBinding().actionView.setVisibility(View.VISIBLE);
                    textWatcher.getBinding().emptyView.setVisibility(View.GONE);
                } else{
                    textWatcher.getBinding().recycleViewKeywords.setVisibility(View.GONE);
                    textWatcher.getBinding().actionView.setVisibility(View.GONE);
                    textWatcher.getBinding().multiItemView.setVisibility(View.GONE);
                    textWatcher.getBinding().emptyView.setVisibility(View.VISIBLE);
                }

                // The adapter and the activity end up holding the same list reference, so a later
                // change through one is seen by the other.
                KeywordAdapter keywordAdapter = textWatcher.adapter;
                keywordAdapter.items = keywordsList;
                keywordAdapter.e();
                textWatcher.keywords = keywordsList;
                break;

            default:
                // Keyword list of ActivityTextWatcherHistory changed
                ActivityTextWatcherHistory textWatcherHistory = (ActivityTextWatcherHistory) owner;
                List keywordsHistoryList = (List) obj;

                int historySize = keywordsHistoryList.size();
                Log.d("sizeTesting", "size : " + keywordsHistoryList.size());

                // Unlike the keyword screen, there is no count text and no multi-item view; only
                // the list, action view and empty view are toggled.
                if (historySize>0){
                    textWatcherHistory.getBinding().recycler.setVisibility(View.VISIBLE);
                    textWatcherHistory.getBinding().actionView.setVisibility(View.VISIBLE);
                    textWatcherHistory.getBinding().emptyView.setVisibility(View.GONE);
                } else{
                    textWatcherHistory.getBinding().recycler.setVisibility(View.GONE);
                    textWatcherHistory.getBinding().actionView.setVisibility(View.GONE);
                    textWatcherHistory.getBinding().emptyView.setVisibility(View.VISIBLE);
                }

                ContactAdapter historyAdapter = textWatcherHistory.adapter;
                historyAdapter.items = keywordsHistoryList;
                historyAdapter.notifyDataSetChanged();
                textWatcherHistory.items = keywordsHistoryList;
                break;


        }
    }

    @Override
    public void onResult(boolean isTestActive) {
        StoragePermissionFragment permissionFragment = (StoragePermissionFragment) owner;

        // The counter is reset only when the flag is true; the ActivityChats intent is handed to W
        // either way.
        if (isTestActive) {
            BillingPrefs.setUserActionCounter(0);
        }

        Intent intent = new Intent(permissionFragment.P(), ActivityChats.class);
        permissionFragment.W(intent);

    }


    @Override
    public Object apply(Object obj) {
        EventWriter eventWriter = (EventWriter) owner;
        Cursor cursor = (Cursor) obj;

        // Reads rows from the cursor's current position to its end, so an empty cursor records
        // nothing; each row gives one drop with reason MESSAGE_TOO_OLD, from column 0 as an int
        // and column 1 as a string.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            eventWriter.recordDrop(i, EventReason.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    /**
     * Creates a new instance of this class
     *
     * @param obj Initializes the {@code owner} instance of any class
     */
    public CallbackHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public Object get() {
        EventSource eventSource = (EventSource) owner;
        return eventSource.loadMetrics();
    }
}
