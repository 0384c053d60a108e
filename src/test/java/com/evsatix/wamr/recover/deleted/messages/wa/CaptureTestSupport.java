package com.evsatix.wamr.recover.deleted.messages.wa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.statussaver.MediaLists;
import app.student.StudentViewModel;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database.RoomDBDatabase_zed;

import dao.StudentDaoImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.koin.java.KoinJavaComponent;

/**
 * What the capture tests share: posting a notification as the system builds it, waiting for the
 * app's background tasks, reading the tables, and resetting the app's statics between tests.
 */
public final class CaptureTestSupport {
    private CaptureTestSupport() {
    }

    /** App statics that outlive a test's Application. */
    public static void resetStatics() {
        // Koin and the Room singletons hold the previous Application. Clearing them makes the next
        // test build fresh ones.
        org.koin.core.context.GlobalContext.INSTANCE.stop();
        RoomDBDatabase.instance = null;
        RoomDBDatabase_zed.instance = null;
        app.statussaver.BillingPrefs.preferences = null;
        app.statussaver.BillingPrefs.instance = null;
        MediaLists.profilePicList = null;
        // Selection mode is static, so one test's selection would otherwise leak into the next.
        app.adapter.ChatAdapter.setSelectionMode(false);
        ads.InterstitialAdManager.instance = null;
    }

    /**
     * The extras keys are the values of Notification.EXTRA_TITLE, EXTRA_TEXT and EXTRA_TEXT_LINES.
     * The notification has id 1, no tag, this process's user, and is posted now.
     */
    public static StatusBarNotification sbn(String pkg, boolean summary, String title, String text, String ticker, CharSequence... lines) {
        Notification n = new Notification();
        if (summary) n.flags |= Notification.FLAG_GROUP_SUMMARY;
        n.tickerText = ticker;
        n.extras.putString("android.title", title);
        n.extras.putCharSequence("android.text", text);
        // With no lines the key is left absent, as for a notification without a lines list.
        if (lines.length > 0) n.extras.putCharSequenceArray("android.textLines", lines);
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, n, Process.myUserHandle(), System.currentTimeMillis());
    }

    /** Runs the main looper until the condition holds; background tasks run on real threads. */
    public static void await(BooleanSupplier condition) {
        // Gives up after 10 s. Each round idles the main looper, so results that background
        // threads post there run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after idling, so values set by main-thread posts are seen.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the background tasks started so far finish (for asserting that nothing happened). */
    public static void settle() {
        // Idles for about 700 ms in 50 ms steps; await(() -> true) idles once and returns. Tasks
        // slower than this are not waited for.
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            await(() -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Turns true once the adapter tells its list of a change from any thread but the main one. */
    public static AtomicBoolean changedOffMain(RecyclerView.Adapter<?> adapter) {
        AtomicBoolean offMain = new AtomicBoolean();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is watched. Item-range notifications are not caught.
                if (Looper.myLooper() != Looper.getMainLooper()) offMain.set(true);
            }
        });
        return offMain;
    }

    public static RoomDatabase studentDb() {
        StudentViewModel viewModel = KoinJavaComponent.get(StudentViewModel.class);
        // Reaches the Room database behind the Koin-provided view model. The cast requires the DAO
        // to be StudentDaoImpl.
        return ((StudentDaoImpl) viewModel.repository.studentDao).db;
    }

    /** Rows of the query, each row's columns joined with " | ". */
    public static List<String> rows(RoomDatabase db, String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    if (i > 0) row.append(" | ");
                    // Blob columns print as the word "blob" rather than their bytes.
                    row.append(c.getType(i) == Cursor.FIELD_TYPE_BLOB ? "blob" : c.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** Runs a write off the main thread, as the app's own tasks do, and waits for it. */
    public static void inBackground(Runnable write) {
        // Room rejects queries on the main thread unless told otherwise, so writes go to a thread
        // that is joined.
        Thread thread = new Thread(write);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
