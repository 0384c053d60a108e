/*
 * Exercises the chat list and the single-chat screen against the student database, filled by
 * posting notifications to a real NotificationService. Each test posts messages and waits with
 * await until the background inserts show up in raw SQL rows or in the activity's lists. It then
 * lays out a RecyclerView to read and click rows. Selection, deletion, link opening and back
 * navigation are checked both on screen and in the database. Shared statics are reset before the
 * class and after each test.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.home;

import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.await;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.rows;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.sbn;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.settle;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.studentDb;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.AsyncTask;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport;
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.service.NotificationService;

import app.ui.listeners.MessageLoadTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat list and one chat, fed by notifications posted to the service. */
@RunWith(RobolectricTestRunner.class)
public class ActivityChatsTest {
    private NotificationService service;

    @Before
    public void setUp() {
        // A fresh service per test, created through Robolectric so its onCreate has run before
        // anything is posted.
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    /** Runs before the first test's Application: a test class run earlier may have left Koin started. */
    @BeforeClass
    public static void clearEarlierTests() {
        CaptureTestSupport.resetStatics();
    }

    @After
    public void tearDown() {
        CaptureTestSupport.resetStatics();
    }

    /**
     * Posts one notification per message from the com.whatsapp package, in the order given.
     */
    private void post(String sender, String... messages) {
        for (String message : messages) {
            service.onNotificationPosted(sbn("com.whatsapp", true, sender, message, null));
        }
    }

    /**
     * Counts stored message rows with a raw query, bypassing the screens.
     */
    private int studentCount() {
        return rows(studentDb(), "SELECT id FROM students").size();
    }

    /**
     * Forces a layout pass so view holders are bound; without it the position lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A hidden view reads as an empty string, so a chat with no unread badge shows an empty
        // last field.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /**
     * Joins a row's name, last message and unread count with " | ". For example, two posted
     * messages "first" then "second" give "Eve | second | 2".
     */
    private static String chatRow(RecyclerView list, int position) {
        View row = row(list, position);
        return text(row, R.id.textViewUsername) + " | " + text(row, R.id.textViewAddress) + " | "
                + text(row, R.id.tvNotReaded);
    }

    /**
     * The chat list fills asynchronously, so it is returned only once it holds the expected number
     * of chats.
     */
    private ActivityChats openChats(int rows) {
        ActivityChats chats = Robolectric.buildActivity(ActivityChats.class).setup().get();
        await(() -> chats.chatList.size() == rows);
        return chats;
    }

    /**
     * Presses the positive button of the newest AlertDialog, the confirmation that deletes ask
     * for.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void chatListShowsEachSenderOnceAndATapOpensTheChat() {
        // Two messages from one sender must collapse into one chat row, showing the latest text
        // and an unread count of 2.
        post("Eve", "first", "second");
        StatusBarNotification picture = sbn("com.whatsapp", false, "Ann", "hi", null);
        // An 8 by 8 bitmap as the large icon gives this sender a stored display picture, so the
        // wait below also needs one display_picture row.
        picture.getNotification().extras.putParcelable("android.largeIcon",
                Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        service.onNotificationPosted(picture);
        post("Ann", "hi");
        await(() -> studentCount() == 3 && rows(studentDb(), "SELECT name FROM display_picture").size() == 1);

        ActivityChats chats = openChats(2);
        RecyclerView list = chats.binding.recyclerView;
        // The sender who posted last comes first.
        assertEquals("Ann | hi | 1", chatRow(list, 0));
        assertEquals("Eve | second | 2", chatRow(list, 1));
        // Only the chat whose sender sent a picture carries one.
        assertNotNull(chats.chatList.get(0).dpPic);
        assertNull(chats.chatList.get(1).dpPic);

        // A tap on the row's image card opens the single chat, with the sender's name in the
        // "name" extra.
        row(list, 1).findViewById(R.id.cv_img_list).performClick();
        Intent next = shadowOf(chats).getNextStartedActivity();
        assertEquals(ChatOneUser.class.getName(), next.getComponent().getClassName());
        assertEquals("Eve", next.getStringExtra("name"));
    }

    @Test
    public void chatsAreSelectedAndTheSelectedDeleted() {
        // With no messages the empty view shows and the list is hidden. settle is used because
        // there is no count to await.
        ActivityChats chats = Robolectric.buildActivity(ActivityChats.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, chats.binding.emptyView.getVisibility());
        assertEquals(View.GONE, chats.binding.recyclerView.getVisibility());

        post("Ann", "a");
        post("Bob", "b");
        post("Cid", "c");
        // Chats posted while the screen is open switch it from the empty view to the list.
        await(() -> chats.chatList.size() == 3);
        RecyclerView list = chats.binding.recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());

        // A long click starts selection mode with that chat selected. The select-all icon then
        // toggles between all three and none.
        row(list, 1).findViewById(R.id.cv_img_list).performLongClick();
        assertTrue(chats.isSelecting);
        assertEquals(1, chats.selectedChats.size());
        chats.getSelectAllIcon().performClick();
        assertEquals(3, chats.selectedChats.size());
        chats.getSelectAllIcon().performClick();
        assertEquals(0, chats.selectedChats.size());

        // Cid and Bob are the newest two.
        row(list, 0).findViewById(R.id.cv_img_list).performLongClick();
        // In selection mode a plain click adds to the selection instead of opening the chat.
        row(list, 1).findViewById(R.id.cv_img_list).performClick();
        assertEquals(2, chats.selectedChats.size());
        chats.findViewById(R.id.imgDelete).performClick();
        confirm();
        // After confirming, both chats' rows leave the database and the list, and the selection is
        // emptied.
        await(() -> studentCount() == 1 && chats.chatList.size() == 1);
        assertEquals(List.of("Ann"), rows(studentDb(), "SELECT name FROM students"));
        assertEquals("Ann | a | 1", chatRow(list, 0));
        assertEquals(0, chats.selectedChats.size());
    }

    @Test
    public void oneChatShowsItsMessagesInOrderAndClearsItsCount() {
        post("Eve", "m1", "m2", "m3", "m4");
        post("Ann", "other");
        await(() -> studentCount() == 5);
        ActivityChats chats = openChats(2);
        // Eve is at position 1 because Ann posted last.
        row(chats.binding.recyclerView, 1).findViewById(R.id.cv_img_list).performClick();
        Intent open = shadowOf(chats).getNextStartedActivity();

        ChatOneUser chat = Robolectric.buildActivity(ChatOneUser.class, open).setup().get();
        // Four messages give five entries, because the list also holds an ad row at position 1.
        await(() -> chat.userList.size() == 5);
        assertEquals("Eve", chat.binding.title.getText().toString());
        RecyclerView messages = chat.binding.chatOneRecyclerView;
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < 5; position++) {
            // Position 1 is the ad row.
            if (position != 1) shown.add(text(row(messages, position), R.id.tv_all_msg));
        }
        // Newest first: the list is laid out from the bottom.
        assertEquals(List.of("m4", "m3", "m2", "m1"), shown);
        // Opening the chat sets Eve's stored count back to "0" in the background, while Ann's
        // stays "1". The count is stored as text.
        await(() -> rows(studentDb(), "SELECT count FROM students WHERE name = 'Eve' AND count != '0'").isEmpty());
        assertEquals(List.of("1"), rows(studentDb(), "SELECT count FROM students WHERE name = 'Ann'"));
    }

    // A chat reopened in a fresh process loads without the chat list's pictures; select,
    // unselect and delete tasks end quietly when the chat screen is already gone.
    @Test
    public void chatTasksOutliveTheirScreen() {
        // The chat is opened from an intent that carries only the name, with no chat-list data
        // behind it.
        ChatOneUser chat = Robolectric.buildActivity(ChatOneUser.class, new Intent().putExtra("name", "Eve")).setup().get();
        await(() -> chat.myTask.getStatus() == AsyncTask.Status.FINISHED);
        // A task whose work threw ends as cancelled.
        assertFalse(chat.myTask.isCancelled());
        // Each code runs the load task's background work with its context reference cleared, as if
        // the screen were gone. The test passes only if none of them throws.
        for (int code : new int[]{1, 2, 3, 443}) {
            MessageLoadTask task = new MessageLoadTask(chat, 0, new ArrayList<>(), null, code);
            task.contextRef.clear();
            task.doInBackground(code);
        }
    }

    @Test
    public void aTapOnAMessageWithTextBeforeItsLinkOpensTheLink() {
        // Each message has text before its link. The tap must open just the link, keeping its port
        // and path.
        post("Eve", "see https://example.com/a", "Note: read http://example.org:8080/b");
        await(() -> studentCount() == 2);
        ChatOneUser chat = Robolectric.buildActivity(ChatOneUser.class, new Intent().putExtra("name", "Eve")).setup().get();
        await(() -> chat.userList.size() == 3);
        List<String> opened = new ArrayList<>();
        for (int position = 0; position < 3; position++) {
            if (position == 1) continue; // the ad row
            row(chat.binding.chatOneRecyclerView, position).performClick();
            // The tap starts a chooser whose EXTRA_INTENT carries the link as its data.
            Intent chooser = shadowOf(chat).getNextStartedActivity();
            opened.add(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        }
        // The newer message's link comes first, matching the newest-first order.
        assertEquals(List.of("http://example.org:8080/b", "https://example.com/a"), opened);
    }

    @Test
    public void chosenMessagesAreDeletedAndBackFromANotificationGoesHome() {
        post("Eve", "m1", "m2", "m3");
        await(() -> studentCount() == 3);
        // FROM_NOTIFICATION makes back lead to MainActivity instead of simply closing.
        Intent open = new Intent().putExtra("name", "Eve").putExtra("FROM_NOTIFICATION", true);
        ChatOneUser chat = Robolectric.buildActivity(ChatOneUser.class, open).setup().get();
        await(() -> chat.userList.size() == 4);

        // Select-all selects all three messages and relabels the button "unselect all"; the ad row
        // is never selected. A second click clears the selection.
        chat.binding.selectAll.performClick();
        await(() -> chat.selectedItems.size() == 3);
        assertEquals(chat.getString(R.string.unselect_all), chat.binding.selectAll.getText().toString());
        chat.binding.selectAll.performClick();
        await(() -> chat.selectedItems.isEmpty());

        // The oldest message is on top, at the last position.
        row(chat.binding.chatOneRecyclerView, 3).performLongClick();
        assertEquals(1, chat.selectedItems.size());
        assertEquals("m1", chat.selectedItems.get(0).message);
        chat.binding.delete.performClick();
        confirm();
        // The toast confirms the delete. The list then drops to three entries, two messages plus
        // the ad row.
        await(() -> "Messages deleted".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> chat.userList.size() == 3);
        // Only the unselected messages remain in the database.
        assertEquals(List.of("m2", "m3"), rows(studentDb(), "SELECT msg FROM students ORDER BY id"));

        // Back after a notification launch starts MainActivity and finishes the chat.
        chat.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chat.isFinishing());
    }
}
