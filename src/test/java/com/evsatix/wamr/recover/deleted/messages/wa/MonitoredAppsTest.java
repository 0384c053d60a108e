/*
 * Drives the app-picking screen, the drawer list of monitored apps and the per-app history screen
 * under Robolectric, with a real Room database and real background tasks. Fake packages go into
 * the shadow package manager. Monitored rows are written through the same insert task the view
 * model uses, and notifications are handed straight to the listener service. Each test then waits
 * with await for background work to land before it checks adapters, views and raw SQL rows. Shared
 * statics are reset through CaptureTestSupport before the class and after every test, because each
 * test runs with its own Application.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.await;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.rows;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.sbn;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.history.db.AppRepository;
import app.history.db.AppViewModel;
import app.model.AppEntity;
import app.model.AppHistoryEntry;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;
import com.evsatix.wamr.recover.deleted.messages.wa.service.NotificationService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Picking the apps to monitor, and the notification history of one of them. */
@RunWith(RobolectricTestRunner.class)
public class MonitoredAppsTest {
    private Context context;

    @Before
    public void setUp() {
        // Every helper below reaches the package manager and the database through this test's
        // Robolectric application.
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

    /**
     * Registers a fake package with the shadow package manager. The flags decide how the picking
     * screen treats it: FLAG_SYSTEM alone leaves the app out, while FLAG_SYSTEM with
     * FLAG_UPDATED_SYSTEM_APP keeps it listed, as the second test checks.
     */
    private void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private List<String> stored() {
        // Reads the monitored packages straight from tbl_apps. Sorting makes a comparison with
        // List.of independent of insert order.
        return rows(RoomDBDatabase.getDatabase(context), "SELECT appPackage FROM tbl_apps ORDER BY appPackage");
    }

    private void monitor(String pkg) throws Exception {
        // Blocks on get() so the row exists before the next step, such as opening a screen that
        // must show it as checked.
        new AppViewModel.ViewModelAppInsertTask(new WeakReference<>(RoomDBDatabase.getDatabase(context).getAppDao()))
                .execute(new AppEntity(pkg, 6)).get();
    }

    private static View row(RecyclerView list, int position) {
        // Forces a measure and layout pass at a fixed 1080 by 5000 pixels so the RecyclerView
        // binds view holders. Without a layout, findViewHolderForAdapterPosition returns null and
        // itemView would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reduces the adapter's entities to package names so lists can be compared with List.of and
     * searched with indexOf.
     */
    private static List<String> packages(List<AppEntity> apps) {
        List<String> names = new ArrayList<>();
        for (AppEntity app : apps) names.add(app.appPackage);
        return names;
    }

    /** A user's tap on the row's checkbox (the listener takes pressed changes only). */
    private static void tapCheckBox(View row) {
        CheckBox box = row.findViewById(R.id.cbApps);
        // A checked change only counts while the box is pressed, so the click is wrapped in a
        // pressed state. The state is cleared afterwards so later rebinds see an unpressed box.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    /**
     * Of two installed non-system packages, only the first may be listed. The second package,
     * though installed, must be left out of the picker.
     */
    @Test
    public void addAppsListsInstalledAppsAndStoresTheCheckedOne() {
        install("com.chat.plus", "Chat Plus", ApplicationInfo.FLAG_INSTALLED);
        install("com.whatsapp", "WhatsApp", ApplicationInfo.FLAG_INSTALLED);
        ActivityAddApps activity = Robolectric.buildActivity(ActivityAddApps.class).setup().get();
        // The app list is filled asynchronously, so the adapter is read only once it holds
        // anything.
        await(() -> !activity.adapter.apps.isEmpty());
        List<String> listed = packages(activity.adapter.apps);
        assertTrue(listed.contains("com.chat.plus"));
        assertFalse(listed.contains("com.whatsapp"));

        // The row position comes from the adapter's own order, not from install order.
        View row = row(activity.binding.recycleViewApps, listed.indexOf("com.chat.plus"));
        assertEquals("Chat Plus", text(row, R.id.txt_name));
        tapCheckBox(row);
        // The tap stores the package on a background thread; await polls until tbl_apps holds
        // exactly that one package.
        await(() -> stored().equals(List.of("com.chat.plus")));
    }

    @Test
    public void systemAppsAreLeftOutSearchFiltersAndUncheckingRemoves() throws Exception {
        install("com.chat.plus", "Chat Plus", ApplicationInfo.FLAG_INSTALLED);
        install("com.mail.box", "Mail Box", ApplicationInfo.FLAG_INSTALLED);
        // A system app that was never updated is expected to be left out. The next one, also
        // flagged FLAG_UPDATED_SYSTEM_APP, must stay in the list.
        install("com.vendor.clock", "Clock", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED);
        install("com.vendor.store", "Store",
                ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_INSTALLED);
        // Monitored before the screen opens, so its row must come up already checked.
        monitor("com.mail.box");
        ActivityAddApps activity = Robolectric.buildActivity(ActivityAddApps.class).setup().get();
        await(() -> !activity.adapter.apps.isEmpty());
        List<String> listed = packages(activity.adapter.apps);
        assertFalse(listed.contains("com.vendor.clock"));
        assertTrue(listed.contains("com.vendor.store"));

        // Upper-case input still narrows the list to the one mail package, so matching ignores
        // case. The assertion follows without await, so filtering happens on the text change
        // itself.
        activity.binding.etSearch.setText("MAIL");
        assertEquals(List.of("com.mail.box"), packages(activity.adapter.apps));
        View row = row(activity.binding.recycleViewApps, 0);
        // What is stored shows checked; unchecking removes it.
        assertTrue(((CheckBox) row.findViewById(R.id.cbApps)).isChecked());
        tapCheckBox(row);
        // Unchecking a stored app deletes its tbl_apps row in the background, leaving the table
        // empty.
        await(() -> stored().isEmpty());
        activity.binding.etSearch.setText("");
        // Clearing the search brings back the full list in the same order as before filtering.
        assertEquals(listed, packages(activity.adapter.apps));
    }

    @Test
    public void notificationsOfAMonitoredAppAreListedFromTheDrawer() throws Exception {
        install("com.chat.plus", "Chat Plus", ApplicationInfo.FLAG_INSTALLED);
        monitor("com.chat.plus");
        // Built through Robolectric so the service's onCreate has run. Notifications are then
        // passed in directly, not through the system.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onNotificationPosted(sbn("com.chat.plus", false, "Zoe", "see you at 5", null));
        // The history row is written off the main thread; wait until exactly one exists.
        await(() -> rows(RoomDBDatabase.getDatabase(context), "SELECT id FROM tbl_apps_history").size() == 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = main.findViewById(R.id.recyclerApps);
        // The drawer lists monitored apps, and it is filled asynchronously too.
        await(() -> drawer.getAdapter().getItemCount() == 1);
        row(drawer, 0).performClick();
        // The drawer tap's intent carries the package in the "pkg" extra. It is reused below to
        // build the history screen, as the app would receive it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityAppsHistory.class.getName(), open.getComponent().getClassName());
        assertEquals("com.chat.plus", open.getStringExtra("pkg"));

        ActivityAppsHistory history = Robolectric.buildActivity(ActivityAppsHistory.class, open).setup().get();
        await(() -> history.adapter.getItemCount() == 1);
        // The title shows the installed app's label from the package manager, not the package
        // name.
        assertEquals("Chat Plus", history.getBinding().txtTitle.getText().toString());
        View entry = row(history.getBinding().recycleViewHistory, 0);
        assertEquals("Zoe", text(entry, R.id.textViewUsername));
        assertEquals("see you at 5", text(entry, R.id.textViewAddress));
    }

    @Test
    public void historyIsNewestFirstAndSelectedEntriesAreDeleted() {
        // Entries are saved through the repository with no service involved. The fourth belongs to
        // another package and must be neither shown nor deleted.
        AppRepository repository = new AppRepository(context);
        repository.saveHistory(new AppHistoryEntry("1", "com.chat.plus", "Amy", "morning", "05/03/2026 09:15 AM"));
        repository.saveHistory(new AppHistoryEntry("2", "com.chat.plus", "Ben", "later", "05/03/2026 10:40 AM"));
        repository.saveHistory(new AppHistoryEntry("3", "com.chat.plus", "Cat", "latest", "05/03/2026 11:05 AM"));
        repository.saveHistory(new AppHistoryEntry("4", "com.other.app", "Dan", "elsewhere", "05/03/2026 11:30 AM"));

        // A package with no entries must show the empty layout and hide the list. settle is used
        // because there is no count to await.
        ActivityAppsHistory empty = Robolectric.buildActivity(ActivityAppsHistory.class,
                new Intent().putExtra("pkg", "com.none.app")).setup().get();
        settle();
        assertEquals(View.VISIBLE, empty.getBinding().emptyLayout.getVisibility());
        assertEquals(View.GONE, empty.getBinding().recycleViewHistory.getVisibility());

        ActivityAppsHistory history = Robolectric.buildActivity(ActivityAppsHistory.class,
                new Intent().putExtra("pkg", "com.chat.plus")).setup().get();
        // Three of the four saved entries belong to this package.
        await(() -> history.adapter.getItemCount() == 3);
        RecyclerView list = history.getBinding().recycleViewHistory;
        // Expected order is newest first: the 11:05 entry on top, then 10:40, then 09:15.
        assertEquals("Cat", text(row(list, 0), R.id.textViewUsername));
        assertEquals("Ben", text(row(list, 1), R.id.textViewUsername));
        assertEquals("Amy", text(row(list, 2), R.id.textViewUsername));

        // The returned flag must still be false after select-all and unselect-all, so those
        // adapter updates are expected on the main thread.
        AtomicBoolean offMain = CaptureTestSupport.changedOffMain(history.adapter);
        // The first click selects all three entries. The second clears the selection, which also
        // hides the delete button.
        history.getBinding().selectAll.performClick();
        await(() -> history.selectedCount == 3);
        history.getBinding().selectAll.performClick();
        await(() -> history.getBinding().deleteBtn.getVisibility() == View.GONE);
        assertEquals(0, history.selectedCount);
        assertFalse(offMain.get());

        // Tapping rows 0 and 2 selects the 11:05 and 09:15 entries, ids 3 and 1, and shows the
        // delete button. Delete then asks for confirmation in an AlertDialog whose positive button
        // performs it.
        row(list, 0).performClick();
        row(list, 2).performClick();
        assertEquals(View.VISIBLE, history.getBinding().deleteBtn.getVisibility());
        history.getBinding().deleteBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> history.adapter.getItemCount() == 1);
        assertEquals("Ben", text(row(list, 0), R.id.textViewUsername));
        // Only id 2 remains for this package. Id 4, from the other package, must survive a delete
        // made from this package's screen.
        assertEquals(List.of("2", "4"), rows(RoomDBDatabase.getDatabase(context), "SELECT id FROM tbl_apps_history ORDER BY id"));
    }
}
