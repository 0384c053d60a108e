/*
 * Robolectric tests of the media watchers and the deleted-media screen. Shared static state is
 * reset before and after each test: running watchers, the recovered list, registry references,
 * sticky events and Koin. FakeStorage is installed, and file events are faked by calling onEvent
 * on the FileObserver a watcher made for a folder. A file counts as recovered when it is
 * close-written, kept aside, then deleted; a recovered copy, a notification and a sticky event
 * follow. Other tests cover starting at boot, selection on the screen, the business folder picker
 * and scanning a tree root.
 */
package app.watchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.FileObserver;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import com.evsatix.wamr.recover.deleted.messages.wa.service.NotificationService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport;

import app.statussaver.BillingPrefs;
import app.statussaver.EBDeleteChat;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaRegistry;

@RunWith(RobolectricTestRunner.class)
public class MediaWatchersTest {
    static final String WA_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp";
    static final String W4B_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business";

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BillingPrefs.preferences = null;
        BillingPrefs.instance = null;
        // reset is also the @After method; calling it first clears whatever an earlier test class
        // left behind.
        reset();
        FakeStorage.install();
    }

    /** Koin that an earlier test class left started. */
    @org.junit.BeforeClass
    public static void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @After
    public void reset() {
        // Iterates a copy because stopWatching takes the watcher out of running, and changing the
        // live set during the loop would break the iteration.
        for (FileWatcher watcher : new ArrayList<>(FileWatcher.running)) {
            watcher.stopWatching();
        }
        LanguageUtils.recoveredFiles.clear();
        // Registry references are nulled so a test finds a watcher only if its own code started
        // one.
        MediaRegistry.fileTaskRef = null;
        MediaRegistry.waObserverRef = null;
        MediaRegistry.w4bObserverRef = null;
        EventBus.getDefault().removeAllStickyEvents();
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /**
     * Creates the folder if needed and writes a small non-empty file, so a saved copy can be
     * checked with a length above zero.
     */
    static File write(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("media " + name);
        }
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a watcher that a thread starts. */
    static FileWatcher started(java.lang.ref.Reference<? extends FileWatcher> ref) throws InterruptedException {
        // Polls every 20 ms for up to 500 tries, about ten seconds, for the referenced watcher to
        // appear in running, then fails if it has not.
        FileWatcher watcher = ref.get();
        for (int i = 0; i < 500 && !FileWatcher.running.contains(watcher); i++) {
            Thread.sleep(20);
        }
        assertTrue(FileWatcher.running.contains(watcher));
        return watcher;
    }

    /** The messenger writes a file in the folder, then deletes it; the system tells the watcher. */
    static void writeThenDelete(FileObserver observer, File dir, String name) throws IOException {
        // The close-write event lets the watcher keep a copy before the file is gone; the delete
        // event then turns that copy into a recovered file.
        File file = write(dir, name);
        observer.onEvent(FileObserver.CLOSE_WRITE, name);
        assertTrue(file.delete());
        observer.onEvent(FileObserver.DELETE, name);
        // Robolectric's own watch thread may have taken the delete first: wait for what it posts.
        String recovered = new File(FileWatcher.recoveredFolder(RuntimeEnvironment.getApplication()), name).getPath();
        // The wait ends once the recovered file is listed, or when no copy exists under that name,
        // as with a file that was never kept.
        CaptureTestSupport.await(() -> !new File(recovered).exists()
                || LanguageUtils.recoveredFiles.stream().anyMatch(s -> recovered.equals(s.path)));
    }

    /**
     * A boot broadcast without notification access starts nothing. Once the listener is enabled in
     * secure settings, boot starts the watcher on the messenger media path, and a further boot
     * keeps the same instance.
     */
    @Test
    public void bootStartsTheWatcherOnlyWithNotificationAccess() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertNull(MediaRegistry.fileTaskRef);

        // enabled_notification_listeners holds flattened component names; listing
        // NotificationService is what gives the app access here.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        FileWatcher watcher = started(MediaRegistry.fileTaskRef);
        assertEquals(new File(MediaRegistry.whatsAppAndroidMediaPath), watcher.root);

        // A running watcher is kept.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertSame(watcher, MediaRegistry.fileTaskRef.get());
    }

    /**
     * Starting the splash screen with the tree granted starts the messenger observer. A
     * written-then-deleted image then becomes one recovered file with one notification and a
     * sticky EBDeleteChat event.
     */
    @Test
    public void splashWatcherKeepsWhatTheMessengerDeletes() throws Exception {
        File images = new File(MediaRegistry.whatsAppAndroidMediaPath, "WhatsApp Images");
        images.mkdirs();
        app.getContentResolver().takePersistableUriPermission(Uri.parse(WA_TREE), 3);
        Robolectric.buildActivity(ActivitySplash.class).setup();
        idle();
        WaFileObserver observer = MediaRegistry.waObserverRef.get();
        assertNotNull(observer);

        // folders.get(0) is the observer made for the images folder created above.
        writeThenDelete(observer.folders.get(0), images, "IMG-1.jpg");

        assertEquals(1, LanguageUtils.recoveredFiles.size());
        File recovered = new File(LanguageUtils.recoveredFiles.get(0).path);
        assertTrue(recovered.isFile());
        assertEquals("IMG-1.jpg", recovered.getName());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertNotNull(EventBus.getDefault().getStickyEvent(EBDeleteChat.class));

        observer.stopWatching();
        // Stopping takes the observer out of running, which reset relies on to clear watchers
        // between tests.
        assertFalse(FileWatcher.running.contains(observer));
    }

    /**
     * With an observer running, the deleted-media screen shows the guide sheet once and the empty
     * layout. An image deleted meanwhile then appears in the list, can be saved to
     * DCIM/DeletedWAMR, and is removed with the delete button.
     */
    @Test
    public void deletedMediaScreenShowsSavesAndDeletes() throws Exception {
        File images = new File(MediaRegistry.whatsAppAndroidMediaPath, "WhatsApp Images");
        images.mkdirs();
        WaFileObserver observer = new WaFileObserver(app);
        observer.startWatching();
        idle();
        ActivityDeletedMedia activity = Robolectric.buildActivity(ActivityDeletedMedia.class).setup().get();
        idle();
        // The guide sheet shows once.
        assertTrue(activity.guideDialog.isShowing());
        // The flag in the rating preferences is set when the sheet shows, so a later start skips
        // it.
        assertTrue(app.getSharedPreferences("rating", 0).getBoolean("isDialogGuideShown", false));
        activity.guideDialog.dismiss();
        assertEquals(View.VISIBLE, activity.binding.layoutEmpty.getVisibility());

        // A file deleted while the screen shows comes in through the event.
        writeThenDelete(observer.folders.get(0), images, "IMG-2.jpg");
        // Three seconds of main-looper time lets the event delivery and the list update posted
        // after the delete run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        RecyclerView list = activity.binding.recycleView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.layoutEmpty.getVisibility());

        // Preview, then save to DCIM/DeletedWAMR.
        View item = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutBackground);
        item.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutSave).performClick();
        idle();
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/DeletedWAMR/IMG-2.jpg");
        assertTrue(saved.length() > 0);

        // Select all, delete.
        File recovered = new File(LanguageUtils.recoveredFiles.get(0).path);
        // A long press enters selection mode with this item, so the delete button removes it.
        item.performLongClick();
        activity.binding.deleteButton.performClick();
        idle();
        assertFalse(recovered.exists());
        assertEquals(View.VISIBLE, activity.binding.layoutEmpty.getVisibility());
    }

    /**
     * With two recovered images, a long press then select all shows "Delete ( 2 )". Tapping one
     * off shows "Delete (1)", and both texts are matched exactly. Of two more select-all taps, the
     * first selects all again and the second clears, hiding the button. offMain must stay false
     * throughout.
     */
    @Test
    public void selectAllOneOffUnselectAllAndBackLeaveSelectionMode() throws Exception {
        File images = new File(MediaRegistry.whatsAppAndroidMediaPath, "WhatsApp Images");
        images.mkdirs();
        WaFileObserver observer = new WaFileObserver(app);
        observer.startWatching();
        idle();
        writeThenDelete(observer.folders.get(0), images, "IMG-1.jpg");
        writeThenDelete(observer.folders.get(0), images, "IMG-2.jpg");
        // The guide flag is preset so no sheet covers the screen during the clicks.
        app.getSharedPreferences("rating", 0).edit().putBoolean("isDialogGuideShown", true).apply();
        app.getContentResolver().takePersistableUriPermission(Uri.parse(WA_TREE), 3);
        ActivityDeletedMedia activity = Robolectric.buildActivity(ActivityDeletedMedia.class).setup().get();
        AtomicBoolean offMain = CaptureTestSupport.changedOffMain(activity.adapter);
        item(activity, 0).performLongClick();
        activity.binding.selectAllView.performClick();
        CaptureTestSupport.await(() -> activity.binding.deleteButton.getText().toString().equals("Delete ( 2 )"));
        item(activity, 1).performClick();
        assertEquals("Delete (1)", activity.binding.deleteButton.getText().toString());
        assertTrue(activity.adapter.selectionMode);
        activity.binding.selectAllView.performClick();
        activity.binding.selectAllView.performClick();
        CaptureTestSupport.await(() -> activity.binding.deleteButton.getVisibility() == View.GONE);
        assertFalse(offMain.get());

        // Back while selecting leaves selection mode, as the last item's tap-off would.
        item(activity, 0).performLongClick();
        // Back with a selection active must leave selection mode and hide select-all without
        // finishing the activity.
        activity.onBackPressed();
        assertFalse(activity.adapter.selectionMode);
        assertEquals(View.GONE, activity.binding.selectAllView.getVisibility());
        assertFalse(activity.isFinishing());
    }

    /**
     * Lays out the list in a 1000 by 2000 box so view holders exist, then returns the clickable
     * background of the item at the given position.
     */
    static View item(ActivityDeletedMedia activity, int position) {
        RecyclerView list = activity.binding.recycleView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutBackground);
    }

    /**
     * With the business app installed, the switch row shows. Turning it on saves isW4BEnabled and
     * opens the folder picker, and returning the business tree as the result starts the business
     * watcher on its media path.
     */
    @Test
    public void businessSwitchAsksForTheFolderThenWatchesIt() throws Exception {
        PackageInfo w4b = new PackageInfo();
        w4b.packageName = "com.whatsapp.w4b";
        shadowOf(app.getPackageManager()).installPackage(w4b);
        app.getSharedPreferences("rating", 0).edit().putBoolean("isDialogGuideShown", true).apply();
        ActivityDeletedMedia activity = Robolectric.buildActivity(ActivityDeletedMedia.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.layoutSwitch.getVisibility());

        activity.binding.switchButton.setChecked(true);
        assertTrue(app.getSharedPreferences("rating", 0).getBoolean("isW4BEnabled", false));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        // -1 is Activity.RESULT_OK, and the data URI is the tree the picker returns.
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(Uri.parse(W4B_TREE)));
        FileWatcher watcher = started(MediaRegistry.INSTANCE.getBusinessFileTaskRef());
        assertEquals(new File(MediaRegistry.businessAndroidMediaPath), watcher.root);
    }

    /**
     * Walks through the watcher's rules on the messenger root: hidden folders are skipped, files
     * are kept on close-write, unknown deletes and hidden files are ignored, and new folders are
     * picked up. A missing business root still registers the watcher as running.
     */
    @Test
    public void watcherRules() throws Exception {
        File images = new File(MediaRegistry.whatsAppAndroidMediaPath, "WhatsApp Images");
        File hidden = new File(MediaRegistry.whatsAppAndroidMediaPath, ".Statuses");
        hidden.mkdirs();
        write(images, "IMG-stays.jpg");
        WaFileObserver observer = new WaFileObserver(app);
        observer.startWatching();
        FileObserver folder = observer.folders.get(0);
        // Hidden folders are not watched.
        assertEquals(1, observer.folders.size());

        // A file that stays is kept but not listed; a deleted file that was never kept is lost;
        // hidden files are left alone.
        folder.onEvent(FileObserver.CLOSE_WRITE, "IMG-stays.jpg");
        // A delete for a name never written has no kept copy, so nothing is recovered.
        folder.onEvent(FileObserver.DELETE, "IMG-never-seen.jpg");
        writeThenDelete(folder, images, ".nomedia");
        assertTrue(LanguageUtils.recoveredFiles.isEmpty());
        // IMG-stays.jpg sits in the kept folder though nothing is listed, since it was never
        // deleted.
        assertTrue(new File(FileWatcher.keptFolder(app), "IMG-stays.jpg").isFile());

        // A folder made later is watched too.
        File audio = new File(MediaRegistry.whatsAppAndroidMediaPath, "WhatsApp Audio");
        audio.mkdirs();
        // A CREATE event on the root for a new folder adds an observer for it after the existing
        // one.
        observer.onEvent(FileObserver.CREATE, "WhatsApp Audio");
        writeThenDelete(observer.folders.get(1), audio, "AUD-1.opus");
        assertEquals("AUD-1.opus", new File(LanguageUtils.recoveredFiles.get(0).path).getName());

        // The business app's folder; a folder that is missing is watched once it exists.
        W4bFileObserver business = new W4bFileObserver(app);
        assertEquals(new File(MediaRegistry.businessAndroidMediaPath), business.root);
        business.startWatching();
        // The business root does not exist, so no folder observers are made, yet the watcher
        // itself is registered as running.
        assertTrue(business.folders.isEmpty());
        assertTrue(FileWatcher.running.contains(business));
    }

    /**
     * From the messenger tree root, the scanner finds a voice note one folder below its category
     * folder and a document directly in its folder. Each is copied into dest under its own name.
     */
    @Test
    public void voiceNoteAndDocumentAreFoundFromTheTreeRoot() throws Exception {
        File media = new File(MediaRegistry.whatsAppAndroidMediaPath);
        write(new File(media, "WhatsApp Voice Notes/202401"), "PTT-1.opus");
        write(new File(media, "WhatsApp Documents"), "notes.pdf");
        File dest = app.getFilesDir();
        Uri root = Uri.parse(WA_TREE);
        MediaRegistry.MediaScanner scanner = MediaRegistry.MediaScanner.INSTANCE;
        assertNotNull(scanner.findVoiceFile(0, app, root, "PTT-1.opus", "WhatsApp Voice Notes", dest));
        assertNotNull(scanner.findPdfFile(0, app, root, "notes.pdf", "WhatsApp Documents", dest));
        assertTrue(new File(dest, "PTT-1.opus").isFile());
        assertTrue(new File(dest, "notes.pdf").isFile());
    }
}
