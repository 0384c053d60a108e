/*
 * Robolectric tests that feed NotificationService posted notifications built by
 * CaptureTestSupport.sbn and then read the capture tables back with SQL through rows. Capture
 * finishes asynchronously, so each check polls with await until the expected row count appears,
 * and settle is called before a whole table is compared so no late row is missed. Shared static
 * state is reset before the class and after every test, so each test starts from empty databases.
 * The tests cover summary storage, sender rules, chat pictures, notification taps, app and keyword
 * filtering, and the media fetcher.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.service;

import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.await;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.inBackground;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.rows;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.sbn;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.settle;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.studentDb;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomDatabase;

import app.history.db.AppViewModel;
import app.keyword.ModelKeywordList;
import app.model.AppEntity;
import app.statussaver.MediaRegistry;
import app.statussaver.NotificationHelper;

import com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport;
import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database.RoomDBDatabase_zed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private Context context;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so the context is fetched again in
        // every setup.
        context = RuntimeEnvironment.getApplication();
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

    private RoomDatabase appDb() {
        // history() reads the app-history table through the same RoomDBDatabase.getDatabase call
        // that the service's capture lands in.
        return RoomDBDatabase.getDatabase(context);
    }

    private List<String> students() {
        // rows joins the columns of each row with " | ", for example "Ann | hello there | 1".
        // Ordering by id keeps insertion order, which the ordered list assertions depend on.
        return rows(studentDb(), "SELECT name, msg, count FROM students ORDER BY id");
    }

    private List<String> history() {
        // The rows are ordered by title, not by insertion. The default binary collation puts upper
        // case first, so "market" sorts after "Shop" and "Team". `desc` is quoted because DESC is
        // an SQL keyword.
        return rows(appDb(), "SELECT appPackage, title, `desc` FROM tbl_apps_history ORDER BY title");
    }

    @Test
    public void groupSummaryIsStoredAndStartCommandTellsItRuns() {
        List<Intent> received = new ArrayList<>();
        // The receiver is registered before the service starts, so the broadcast sent from
        // startCommand is not missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("notiServiceRun"));
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class).create();
        // Flags are 0 and startId is 1. The test expects exactly one "notiServiceRun" broadcast
        // carrying checkServiceRunning=true.
        controller.startCommand(0, 1);
        await(() -> received.size() == 1);
        assertTrue(received.get(0).getBooleanExtra("checkServiceRunning", false));

        // In sbn the arguments are the package, whether the notification is a group summary, the
        // title, the text, the ticker (null here) and optional message lines.
        controller.get().onNotificationPosted(sbn("com.whatsapp", true, "Ann", "hello there", null));
        await(() -> students().size() == 1);
        assertEquals("Ann | hello there | 1", students().get(0));
    }

    @Test
    public void senderRulesOfWhatsAppNotifications() {
        // Only create() is run: onNotificationPosted is called directly and needs no start
        // command.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // "A @ Group" is stored under the group as "A : text".
        service.onNotificationPosted(sbn("com.whatsapp", true, "Ann @ Family", "hi all", null));
        // Waiting after each post fixes the row ids, so the final list keeps this posting order.
        await(() -> students().size() == 1);
        // Several lines: the last line is the new message, its sender taken from the line.
        service.onNotificationPosted(sbn("com.whatsapp.w4b", true, "WhatsApp", "2 messages from 2 chats", null,
                "Bob: first", "Cid: second"));
        // The w4b package is captured too. Only the last line, "Cid: second", becomes a row, under
        // Cid.
        await(() -> students().size() == 2);
        // A group line's chat is the group named in the ticker, without the ticker's message.
        service.onNotificationPosted(sbn("com.whatsapp", true, "Family", "2 messages", "Ann @ Family: hi again",
                "Ann: hi again"));
        // This row lands in the same chat as the first post, so Family's count reaches 2.
        await(() -> students().size() == 3);
        // Lines without a sender belong to the title's chat.
        service.onNotificationPosted(sbn("com.whatsapp", true, "Dan", "2 new messages", null, "one", "two"));
        await(() -> students().size() == 4);
        // The app's own "WhatsApp" notification is no chat.
        service.onNotificationPosted(sbn("com.whatsapp", true, "WhatsApp", "Checking for new messages", null));
        // The same message twice is two rows, and the chat counts two.
        service.onNotificationPosted(sbn("com.whatsapp", true, "Eve", "again", null));
        // The identical second post is not dropped as a duplicate. Eve's rows carry counts 1 and
        // 2.
        service.onNotificationPosted(sbn("com.whatsapp", true, "Eve", "again", null));
        await(() -> students().size() == 6);
        // Pending work is let to finish, so a stray row from the "WhatsApp" post would show up in
        // the full comparison.
        settle();
        assertEquals(List.of("Family | Ann : hi all | 1", "Cid | second | 1", "Family | Ann : hi again | 2", "Dan | two | 1",
                "Eve | again | 1", "Eve | again | 2"), students());
    }

    @Test
    public void largeIconOfAChatNotificationIsItsPicture() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // The false flag makes this a plain chat notification, not a summary.
        StatusBarNotification posted = sbn("com.whatsapp", false, "Ann", "hello", null);
        // "android.largeIcon" is the standard large-icon extra key. An 8×8 bitmap is enough to be
        // stored as the chat's picture.
        posted.getNotification().extras.putParcelable("android.largeIcon",
                Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        service.onNotificationPosted(posted);
        await(() -> rows(studentDb(), "SELECT name FROM display_picture").size() == 1);
        // The image column comes back from rows as the word "blob".
        assertEquals(List.of("Ann | blob"), rows(studentDb(), "SELECT name, dp_image FROM display_picture"));
        // A chat notification is not a summary: no message is stored from it.
        assertEquals(0, students().size());
    }

    @Test
    public void hiddenChatAndDeletedMediaNotificationsKeepTheirOwnTaps() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        StatusBarNotification chat = sbn("com.whatsapp", false, "Ann", "hello", null);
        chat.getNotification().extras.putParcelable("android.largeIcon",
                Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        service.onNotificationPosted(chat);
        // The summary is posted only after the chat's picture is pending on the companion object.
        await(() -> NotificationService.Companion.getPendingBitmap() != null);
        service.onNotificationPosted(sbn("com.whatsapp", true, "Ann", "hello", null));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's own notification for the hidden chat is posted under id 1.
        await(() -> shadowOf(manager).getNotification(1) != null);
        // Then the watcher recovers a deleted file.
        NotificationHelper.Notifier.showDeletedNotification(context, "Deleted media recovered", "IMG-1.jpg");
        // After the deleted-media notification (id 2) is posted, id 1 still carries its own tap
        // type, so neither overwrote the other.
        assertEquals("hiddenchats", tapType(shadowOf(manager).getNotification(1)));
        assertEquals("deletedchats", tapType(shadowOf(manager).getNotification(2)));
    }

    private static String tapType(android.app.Notification notification) {
        // The content intent's saved Intent is read back through its shadow, and its "type" extra
        // names where a tap leads.
        return shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("type");
    }

    @Test
    public void onlyListedAppsAreKeptAndKeywordsMatchInAnyCase() throws Exception {
        AppViewModel.ViewModelAppInsertTask insert = new AppViewModel.ViewModelAppInsertTask(
                new WeakReference<>(RoomDBDatabase.getDatabase(context).getAppDao()));
        // get() blocks until the listed-app insert finishes, so the service sees the app before
        // any post.
        insert.execute(new AppEntity("com.listed.app", 6)).get();
        // The "sale" keyword is inserted off the main thread, through inBackground.
        inBackground(() -> RoomDBDatabase_zed.getInstance(context).keywordDao()
                .insert(new ModelKeywordList("k1", "sale", "01-01-2026", "1", false, false)));
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();

        service.onNotificationPosted(sbn("com.listed.app", false, "Shop", "Opening hours", null));
        // This unlisted app with no keyword in its text leaves no history row.
        service.onNotificationPosted(sbn("com.unlisted.app", false, "News", "Nothing to see", null));
        // A group summary: the chat is the group, without the ticker's message.
        service.onNotificationPosted(sbn("com.listed.app", true, "Team", "2 messages", "Ann @ Team: see you", "Ann: see you"));
        await(() -> history().size() == 2);
        settle();
        assertEquals(List.of("com.listed.app | Shop | Opening hours", "com.listed.app | Team | Ann : see you"), history());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Capture from a listed app posts no notification of its own.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // A keyword in the text, in another case, from an app that is not listed.
        service.onNotificationPosted(sbn("com.unlisted.app", false, "Market", "Big SALE today", null));
        await(() -> history().size() == 3);
        // The keyword match is stored lower-cased in both title and text, and it sorts last
        // because of its lower-case title.
        assertEquals("com.unlisted.app | market | big sale today", history().get(2));
        // A match through the keyword list, unlike the listed-app rows, posts a notification.
        assertNotNull(shadowOf(manager).getNotification(3));
    }

    @Test
    public void mediaMarkersStartTheMediaFetcher() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Clearing the reference first makes the following null check prove that plain text starts
        // nothing.
        MediaRegistry.fileTaskRef = null;
        service.onNotificationPosted(sbn("com.whatsapp", true, "Ann", "plain text", null));
        await(() -> students().size() == 1);
        assertNull(MediaRegistry.fileTaskRef);
        // This text begins with a media marker followed by "Photo". Only such text sets
        // MediaRegistry.fileTaskRef.
        service.onNotificationPosted(sbn("com.whatsapp", true, "Ann", "\uD83D\uDCF7 Photo", null));
        await(() -> students().size() == 2);
        settle();
        assertNotNull(MediaRegistry.fileTaskRef);
        // The images path is the scanner's root path with "/WhatsApp Images" appended.
        assertEquals(MediaRegistry.MediaScanner.INSTANCE.getRootPath() + "/WhatsApp Images",
                MediaRegistry.MediaScanner.INSTANCE.getImagesPath());
    }
}
