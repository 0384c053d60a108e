/*
 * Drives the text-watcher screens under Robolectric: saving keywords with their validation and
 * free limit, matching a posted notification to a saved keyword and opening its history, and
 * searching, selecting and deleting keyword rows. Before each test, reset() drops the static
 * database and billing objects so the test starts without them; after it, stopKoin() empties any
 * opened tables and stops Koin. The helpers follow one pattern: a UI action, then idle() so
 * background work and the main-thread tasks it posts finish before any assertion, with off() for
 * each direct Room query.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;
import com.evsatix.wamr.recover.deleted.messages.wa.service.NotificationService;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcherHistory;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database.RoomDBDatabase_zed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.keyword.ModelKeywordList;

@RunWith(RobolectricTestRunner.class)
public class TextWatcherTest {

    /** A test class run before this one may have left Koin started. */
    @BeforeClass
    public static void noKoinYet() {
        // Stopping Koin before the first test lets the Application that Robolectric creates for
        // each test start it afresh.
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @Before
    public void reset() {
        // Nulling these statics drops objects cached by an earlier test, so this test does not
        // reuse them.
        RoomDBDatabase_zed.instance = null;
        RoomDBDatabase.instance = null;
        app.statussaver.BillingPrefs.preferences = null;
        app.statussaver.BillingPrefs.instance = null;
        // Clearing purchases makes every test run as an unpaid user, which the free-limit checks
        // below depend on.
        billing.BillingConnector.clearPurchasesForTest();
    }

    @After
    public void stopKoin() throws Exception {
        // The databases outlive a test here: their rows are cleared for the next one.
        if (RoomDBDatabase_zed.instance != null) off(() -> { RoomDBDatabase_zed.instance.clearAllTables(); return null; });
        // Each instance is checked for null because a test may never open that database.
        if (RoomDBDatabase.instance != null) off(() -> { RoomDBDatabase.instance.clearAllTables(); return null; });
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /** Lets the background tasks and LiveData finish and runs what they post to the main thread. */
    static void idle() {
        // Ten rounds of draining the main looper and then sleeping 30 ms, about 300 ms in all,
        // give background threads time to post their results. A single idle() could return before
        // those tasks arrive.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs a query off the main thread, as Room requires. */
    static <T> T off(Callable<T> query) throws Exception {
        // A new single-thread executor runs the query, and get() blocks until it ends, so the
        // result reaches the test before it goes on. A thrown exception comes back wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    static List<ModelKeywordList> keywords(ActivityTextWatcher activity) throws Exception {
        return off(() -> RoomDBDatabase_zed.getInstance(activity).keywordDao().getAll());
    }

    static void save(ActivityTextWatcher activity, String keyword) {
        ((EditText) activity.findViewById(R.id.edKeyword)).setText(keyword);
        // The idle() after the click lets the save's background work, its toast and the limit text
        // settle before the caller asserts.
        activity.findViewById(R.id.btnSave).performClick();
        idle();
    }

    static View row(RecyclerView list, int position) {
        // RecyclerView makes view holders only after layout, so it is measured and laid out at
        // 1080x1920 first. A position with no holder yields null here and a NullPointerException
        // on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void keywordSavedShowsTheNotificationsThatMatchedIt() throws Exception {
        // The home tile starts the screen with no extras.
        ActivityTextWatcher activity = Robolectric.buildActivity(ActivityTextWatcher.class).setup().get();
        // The keyword is typed as "Hello" but read back as "hello", so it is stored lower-cased.
        save(activity, "Hello");
        assertEquals("Keyword added", ShadowToast.getTextOfLatestToast());
        List<ModelKeywordList> rows = keywords(activity);
        assertEquals(1, rows.size());
        assertEquals("hello", rows.get(0).data);
        // The date is stored as dd-MM-yyyy text and the time as epoch milliseconds in a string,
        // checked to be within a minute of now.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()), rows.get(0).date);
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(rows.get(0).time)) < 60_000);
        // txtLimit shows the keyword count with a leading space.
        assertEquals(" 1", ((TextView) activity.findViewById(R.id.txtLimit)).getText().toString());

        // The notification service reloads the keywords and stores a notification whose text is the keyword.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        Notification notification = new Notification.Builder(activity, "chat")
                .setContentTitle("Bob").setContentText("Hello").build();
        // The notification has the title "Bob" and the text "Hello". Its history item holds both
        // lower-cased, as "bob" and "hello".
        service.onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", 1, null,
                Process.myUid(), 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis()));
        idle();

        // The keyword row opens the matched notifications.
        row(activity.findViewById(R.id.recycleViewKeywords), 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityTextWatcherHistory.class.getName(), next.getComponent().getClassName());
        // The "title" extra carries the stored keyword to the history screen.
        assertEquals("hello", next.getStringExtra("title"));
        ActivityTextWatcherHistory history = Robolectric.buildActivity(ActivityTextWatcherHistory.class, next).setup().get();
        idle();
        assertEquals(1, history.items.size());
        assertEquals("bob", history.items.get(0).title);
        assertEquals("hello", history.items.get(0).desc);

        // The flag from CaptureTestSupport.changedOffMain is watched across the select-all clicks
        // and must still be false after them.
        AtomicBoolean offMain = CaptureTestSupport.changedOffMain(history.adapter);
        // The first click selects all and the second clears the selection, so the delete button is
        // hidden. The third click, below, selects all again for the delete.
        history.findViewById(R.id.select_all).performClick();
        history.findViewById(R.id.select_all).performClick();
        idle();
        assertEquals(View.GONE, history.findViewById(R.id.deletebtn).getVisibility());
        history.findViewById(R.id.select_all).performClick();
        idle();
        assertFalse(offMain.get());
        history.findViewById(R.id.deletebtn).performClick();
        confirm();
        // Deleting the only item and confirming leaves the history list empty.
        assertEquals(0, history.items.size());
    }

    @Test
    public void keywordLengthDuplicatesAndTheFreeLimit() throws Exception {
        ActivityTextWatcher activity = Robolectric.buildActivity(ActivityTextWatcher.class).setup().get();
        // The checks run in this order: empty, shorter than 3, longer than 25. The 26-letter
        // string is refused, so nothing is stored.
        save(activity, "");
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());
        save(activity, "ab");
        assertEquals("A keyword needs at least 3 characters", ShadowToast.getTextOfLatestToast());
        save(activity, "abcdefghijklmnopqrstuvwxyz");
        assertEquals("A keyword can have at most 25 characters", ShadowToast.getTextOfLatestToast());
        assertEquals(0, keywords(activity).size());
        save(activity, "abc");
        // The 25-letter keyword is a valid length, at the upper bound. It is refused only because
        // one keyword already fills the free limit.
        save(activity, "abcdefghijklmnopqrstuvwxy");
        // The second keyword needs a purchase: an unpaid user is sent to ActivityPurchase.
        assertEquals(ActivityPurchase.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, keywords(activity).size());
        // A duplicate is refused whatever its case (the duplicate check runs only past the limit
        // for an unpaid user, so it is seen with the limit's count back at 0).
        activity.unusedCounter = 0;
        save(activity, "ABC");
        assertEquals("Keyword already added", ShadowToast.getTextOfLatestToast());
        assertEquals(1, keywords(activity).size());
    }

    @Test
    public void searchSelectAllAndDeleteKeywords() throws Exception {
        ActivityTextWatcher activity = Robolectric.buildActivity(ActivityTextWatcher.class).setup().get();
        off(() -> {
            // The two rows are inserted straight into Room. The idle() that follows lets the list
            // and txtLimit pick them up.
            RoomDBDatabase_zed.getInstance(activity).keywordDao().insert(new ModelKeywordList("1", "hello", "01-01-2024", "1", false, false));
            RoomDBDatabase_zed.getInstance(activity).keywordDao().insert(new ModelKeywordList("2", "world", "02-01-2024", "2", false, false));
            return null;
        });
        idle();
        assertEquals(" 2", ((TextView) activity.findViewById(R.id.txtLimit)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_search)).setText("WOR");
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("world", activity.adapter.filteredItems.get(0).data);
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        assertEquals(2, activity.adapter.getItemCount());

        AtomicBoolean offMain = CaptureTestSupport.changedOffMain(activity.adapter);
        activity.findViewById(R.id.select_all).performClick();
        activity.findViewById(R.id.select_all).performClick();
        idle();
        // After the second click clears the selection, the whole delete layout is hidden.
        assertEquals(View.GONE, activity.getBinding().deleteLayout.getVisibility());
        activity.findViewById(R.id.select_all).performClick();
        idle();
        assertFalse(offMain.get());
        // The third click selects both rows.
        assertEquals(2, activity.selectedCount);
        activity.findViewById(R.id.deletebtn).performClick();
        confirm();
        assertEquals(0, keywords(activity).size());
        // Once both keywords are deleted, the limit text goes back to " 0".
        assertEquals(" 0", ((TextView) activity.findViewById(R.id.txtLimit)).getText().toString());
    }
}
