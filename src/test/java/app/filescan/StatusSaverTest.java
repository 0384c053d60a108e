/*
 * Robolectric tests for the status screen. Each test writes status files into the scoped statuses
 * folder or the business .Statuses folder, grants the matching document tree, builds
 * ActivityStatus and waits for its fragments to load. It then drives the preview, save, share and
 * delete dialogs and checks files on disk and list counts. setUp resets shared singletons and
 * storage, and Koin is stopped before the class and after each test, so each activity start begins
 * with a fresh container.
 */
package app.filescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.await;
import static com.evsatix.wamr.recover.deleted.messages.wa.CaptureTestSupport.settle;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.statussaver.ActivityStatus;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.StatusFile;
import app.statussaver.BillingPrefs;
import app.statussaver.MediaRegistry;
import app.statussaver.StatusFileUtils;
import app.watchers.FakeStorage;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    static final String WA_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp";
    static final String W4B_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business";

    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The billing singleton and its preferences are cleared so no billing state from an
        // earlier test carries over.
        BillingPrefs.preferences = null;
        BillingPrefs.instance = null;
        // The fake MediaStore and documents providers back the content URIs the screens use with
        // real files under external storage.
        FakeStorage.install();
        // The image library gets its context from its provider, which the system creates at start.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // The messenger package is reported as installed, and a viewer activity resolves
        // ACTION_VIEW, so screens that look for the app or a viewer find one.
        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(wa);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.whatsapp";
        viewer.activityInfo.name = "Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), viewer);
        // The statuses folder is emptied and recreated, so each test sees only the files it writes
        // itself.
        FileUtils.deleteDirectory(StatusFileUtils.scopedStatusesDir);
        StatusFileUtils.scopedStatusesDir.mkdirs();
        // The share provider keeps the storage folder of the test that first used it.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, reached by reflection; clearing it makes the next share
        // build its roots from this test's storage folder.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Koin that an earlier test class left started. */
    @org.junit.BeforeClass
    public static void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @After
    public void tearDown() {
        // Koin refuses to start while already started, so stopping it here lets the next activity
        // start its own container.
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /**
     * Writes a small text file named by the given name and sets its modification time in
     * milliseconds, so each status has a known timestamp, e.g. old.jpg at 1,000,000 and new.mp4 at
     * 2,000,000.
     */
    static File write(File dir, String name, long modified) throws IOException {
        File file = new File(dir, name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("status " + name);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Returns the first fragment of the given class held by the activity's fragment manager, or
     * null if none is attached yet.
     */
    static <T> T fragment(ActivityStatus activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /**
     * Measures and lays out the list in a 1000 by 4000 box so view holders exist, then returns the
     * item view at that position. A position that is not laid out gives a null holder and throws
     * here.
     */
    static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A granted tree with one image and one video shows both statuses. Saving the image copies it
     * to DCIM/WAMRStatusSaver and adds it to the saved list, and reopening shows it as already
     * saved. The saved copy can then be shared and deleted.
     */
    @Test
    public void statusesShowAndSaveIntoTheSavedList() throws Exception {
        app.getContentResolver().takePersistableUriPermission(Uri.parse(WA_TREE), 3);
        write(StatusFileUtils.scopedStatusesDir, "old.jpg", 1_000_000L);
        write(StatusFileUtils.scopedStatusesDir, "new.mp4", 2_000_000L);
        ActivityStatus activity = Robolectric.buildActivity(ActivityStatus.class).setup().get();
        StatusFragment fragment = fragment(activity, StatusFragment.class);
        assertNotNull(fragment);
        await(() -> fragment.binding.recyclerView.getAdapter() != null && fragment.statusItems.size() == 2);
        // The image's index is taken from item 0's isVideo, so the test holds for either scan
        // order: if item 0 is the video, the image is at 1.
        int image = fragment.statusItems.get(0).isVideo ? 1 : 0;
        assertEquals("old.jpg", fragment.statusItems.get(image).fileName);
        assertEquals(View.VISIBLE, fragment.binding.noFilesView.getVisibility());

        // Preview the image, save it.
        item(fragment.binding.recyclerView, image).findViewById(R.id.img).performClick();
        // Idling the main looper runs the posted work that shows the preview dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.layoutSave).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/WAMRStatusSaver/old.jpg");
        assertTrue(saved.isFile());
        // The saved list refreshes from disk after the save, so the count is awaited rather than
        // checked at once.
        await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 1);

        // Already saved.
        item(fragment.binding.recyclerView, image).findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An interstitial comes first this time; the preview opens when it ends.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, again.findViewById(R.id.layoutSaved).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.layoutSave).getVisibility());

        // The saved copy: share, then delete.
        item(fragment.binding.savedRecycler, 0).findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog savedPreview = ShadowDialog.getLatestDialog();
        savedPreview.findViewById(R.id.layoutShare).performClick();
        // getNextStartedActivity pops the intent started by the share button; null would mean
        // nothing was launched.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertNotNull(share);
        savedPreview.findViewById(R.id.layoutDelete).performClick();
        // The delete confirmation is the fragment's own dialog, so its button is reached through
        // deleteDialog rather than the latest dialog.
        fragment.deleteDialog.findViewById(R.id.delete_action).performClick();
        assertTrue(!saved.exists());
        await(() -> fragment.adapter.getItemCount() == 0);
    }

    /**
     * Without a tree grant, the no-access layout replaces the statuses. With the grant but no
     * statuses folder, the scan ends with the no-files message and a hidden list.
     */
    @Test
    public void noAccessThenMissingFolder() throws Exception {
        ActivityStatus activity = Robolectric.buildActivity(ActivityStatus.class).setup().get();
        StatusFragment fragment = fragment(activity, StatusFragment.class);
        assertEquals(View.VISIBLE, fragment.binding.noAccessLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.statusesLayout.getVisibility());

        // With the grant but no statuses folder, nothing is found.
        FileUtils.deleteDirectory(StatusFileUtils.scopedStatusesDir);
        app.getContentResolver().takePersistableUriPermission(Uri.parse(WA_TREE), 3);
        // A new activity is built so the grant is read again when the screen starts.
        activity = Robolectric.buildActivity(ActivityStatus.class).setup().get();
        StatusFragment granted = fragment(activity, StatusFragment.class);
        await(() -> granted.binding.messageText.getText().toString().equals(app.getString(R.string.no_files_found))
                && granted.binding.recyclerView.getVisibility() == View.GONE);
        assertTrue(granted.statusItems.isEmpty());
    }

    /**
     * Installs the business package, grants its tree and puts biz.jpg into .Statuses under the
     * business media path. The business tab then lists that file first.
     */
    @Test
    public void businessStatusesShowOnTheirTab() throws Exception {
        PackageInfo w4b = new PackageInfo();
        w4b.packageName = "com.whatsapp.w4b";
        shadowOf(app.getPackageManager()).installPackage(w4b);
        app.getContentResolver().takePersistableUriPermission(Uri.parse(W4B_TREE), 3);
        File statuses = new File(MediaRegistry.businessAndroidMediaPath, ".Statuses");
        FileUtils.deleteDirectory(statuses);
        statuses.mkdirs();
        write(statuses, "biz.jpg", 1_000_000L);
        ActivityStatus activity = Robolectric.buildActivity(ActivityStatus.class).setup().get();
        BusinessStatusFragment fragment = fragment(activity, BusinessStatusFragment.class);
        await(() -> fragment.binding.recyclerView.getAdapter() != null);
        assertEquals("biz.jpg", ((StatusFile) fragment.statusItems.get(0)).fileName);
    }

    @Test
    public void savedFilesAreSharedThroughTheProviderAsImageOrVideo() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/WAMRStatusSaver");
        FileUtils.deleteDirectory(folder);
        folder.mkdirs();
        write(folder, "a.jpg", 1_000_000L);
        write(folder, "b.mp4", 2_000_000L);
        ActivityStatus activity = Robolectric.buildActivity(ActivityStatus.class).setup().get();
        StatusFragment fragment = fragment(activity, StatusFragment.class);
        await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);
        String[] types = {"image/*", "video/*"};
        for (int i = 0; i < 2; i++) {
            item(fragment.binding.savedRecycler, i).findViewById(R.id.img).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.layoutShare).performClick();
            // The started intent is a chooser, so the real send intent is read from its
            // EXTRA_INTENT.
            Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(types[i], send.getType());
            // A content scheme shows the file is shared through the provider, not as a file path.
            assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }
    }

    /**
     * Calls both fragments' loaders directly on a folder that does not exist, with the refresh
     * spinners on. Each must stop refreshing, show the no-files message and hide its list.
     */
    @Test
    public void folderGoneAtTheScanStopsTheRefreshAndFindsNothing() {
        ActivityStatus activity = Robolectric.buildActivity(ActivityStatus.class).setup().get();
        StatusFragment fragment = fragment(activity, StatusFragment.class);
        BusinessStatusFragment business = fragment(activity, BusinessStatusFragment.class);
        settle();
        // The folder was there when checked, but is gone (or unreadable) when listed.
        File gone = new File(StatusFileUtils.scopedStatusesDir, "gone");
        // The spinners are turned on by hand so the check below can see the failed scan turn them
        // off.
        fragment.binding.swipeRefresh.setRefreshing(true);
        business.binding.swipeRefresh.setRefreshing(true);
        fragment.loadStatusesFrom(gone);
        business.loadStatusFiles(gone);
        String none = app.getString(R.string.no_files_found);
        await(() -> !fragment.binding.swipeRefresh.isRefreshing() && !business.binding.swipeRefresh.isRefreshing()
                && none.equals(fragment.binding.messageText.getText().toString())
                && none.equals(business.binding.messageText.getText().toString()));
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, business.binding.recyclerView.getVisibility());
    }
}
