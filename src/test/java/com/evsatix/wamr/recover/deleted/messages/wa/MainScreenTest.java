/*
 * Robolectric tests that drive MainActivity and its tab fragments by clicking real views and
 * checking which screen each click reaches. Each test builds the activity through startMain. The
 * click helpers run the main looper one second past any posted delay, then pop the next started
 * intent, which is null when the click opened nothing. reset runs before and after every test and
 * clears the Koin context, billing state, fake store purchases, the ad manager, the database
 * singleton and updateCounter, so no static carries over between tests. Paid paths go through
 * buySubscription, which must run after the screen under test is already built.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;
import com.evsatix.wamr.recover.deleted.messages.wa.fontstyles.ActivityFontStyles;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityDirectChat;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import com.evsatix.wamr.recover.deleted.messages.wa.statussaver.ActivityStatus;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.AppEntity;
import app.permission.ui.DirectChatFragment;
import app.permission.ui.SettingsFragment;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.BillingPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Runs before the first test's Application, which another class may have left Koin to. */
    @BeforeClass
    public static void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /**
     * Running on both sides means a test starts clean even when the previous class left statics
     * behind, and it leaves nothing for the next class.
     */
    @Before
    @After
    public void reset() {
        stopKoin();
        BillingPrefs.preferences = null;
        BillingPrefs.instance = null;
        // Without this, a purchase added by buySubscription would make every later test a premium
        // user.
        billing.BillingConnector.clearPurchasesForTest();
        ads.InterstitialAdManager.instance = null;
        RoomDBDatabase.instance = null;
        // tabsAndBack asserts the exact values 1, 2 and then 0, so the static counter has to start
        // each test at zero.
        MainActivity.updateCounter = 0;
    }

    private static void idle() {
        // Past the interstitial's 500 ms wait and the drawer's slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MainActivity startMain() {
        // setup() takes the activity through create, start, resume and the first layout, so its
        // views and the first fragment exist before idle runs any delayed work.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Intent click(MainActivity activity, View view) {
        view.performClick();
        idle();
        // getNextStartedActivity removes the oldest recorded intent, so each click consumes the
        // intent it caused; a null result means the click only showed a toast or dialog.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent click(MainActivity activity, int id) {
        // findViewById searches the whole window, so views inside the fragment in flFragment and
        // the drawer are found too.
        return click(activity, activity.findViewById(id));
    }

    private static String target(Intent intent) {
        // Only explicit intents are passed here; implicit ones, such as the chooser or view
        // intents, are checked by action or data because they have no component.
        return intent.getComponent().getClassName();
    }

    /** A paid user: the store holds the test's own subscription, restored by the FAQ screen. */
    private static void buySubscription() throws Exception {
        // The purchase exists only in the fake store until the FAQ screen's restore reads it back
        // into BillingPrefs; the assertion confirms that before any gate is tested.
        billing.BillingConnector.addPurchaseForTest("subs", "wamr_subs_monthly", true);
        ActivityFAQs faqs = Robolectric.buildActivity(ActivityFAQs.class).setup().get();
        faqs.findViewById(R.id.btnRestore).performClick();
        idle();
        assertTrue(BillingPrefs.isPremiumPurchased());
    }

    // Main screen: the drawer lists tbl_apps; a tap opens that app's history, except WhatsApp.
    @Test
    public void drawerListsMonitoredApps() throws Exception {
        RoomDBDatabase db = RoomDBDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Room refuses queries on the main thread by default, so the rows are written on their own
        // thread and joined, which means both exist before the activity reads tbl_apps.
        Thread insert = new Thread(() -> {
            db.getAppDao().insertApp(new AppEntity("com.whatsapp", 0));
            db.getAppDao().insertApp(new AppEntity("org.example.chat", 0));
        });
        insert.start();
        insert.join();
        MainActivity activity = startMain();
        // A fresh start shows the home fragment and has not touched updateCounter yet.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof StoragePermissionFragment);
        assertEquals(0, MainActivity.updateCounter);

        click(activity, R.id.imgMenu);
        // No frames are drawn here: the drawer's slide is run on by hand.
        activity.binding.drawerLayout.computeScroll();
        idle();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        RecyclerView list = activity.findViewById(R.id.recyclerApps);
        // The list fills asynchronously and nothing lays it out, so each round sleeps 20 ms, idles
        // and lays it out by hand at 1000x2000. The loop stops once two rows are bound or after
        // 500 rounds, about ten seconds plus the idles.
        for (int i = 0; i < 500 && list.getChildCount() < 2; i++) {
            Thread.sleep(20);
            idle();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
        assertEquals(2, list.getChildCount());
        // Rows follow insertion order, so row 0 is com.whatsapp, whose tap starts nothing; row 1
        // is the other app.
        assertNull(click(activity, list.getChildAt(0)));
        Intent history = click(activity, list.getChildAt(1));
        assertEquals(ActivityAppsHistory.class.getName(), target(history));
        // The history screen receives the tapped app's package name in the pkg extra.
        assertEquals("org.example.chat", history.getStringExtra("pkg"));
    }

    // Main screen: menu rows, rating, update check and back.
    @Test
    public void menuItemsReachTheirScreens() {
        MainActivity activity = startMain();
        assertEquals(ActivityFAQs.class.getName(), target(click(activity, R.id.navFAQs)));
        assertEquals(ActivityPurchase.class.getName(), target(click(activity, R.id.imgPremium)));
        assertEquals(Uri.parse("https://policy.example/p/privacy-policy.html"), click(activity, R.id.navPrivacy).getData());
        assertEquals(Intent.ACTION_CHOOSER, click(activity, R.id.navShare).getAction());
        assertEquals(ActivityAddApps.class.getName(), target(click(activity, R.id.navAddApps)));

        // The click builds the feedback dialog; its message must be filled in before Send is
        // pressed.
        click(activity, R.id.navFeedback);
        ((EditText) activity.alertDialog.findViewById(R.id.etMessage)).setText("Nice app");
        Intent mail = click(activity, activity.alertDialog.findViewById(R.id.btnSend));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:feedback@mail.example"));

        click(activity, R.id.navRateUs);
        assertTrue(activity.ratingDialog.isShowing());
        click(activity, activity.ratingDialog.findViewById(R.id.rateUsAllow));
        // Accepting the rating records rateUsClicked in the prefs and closes the dialog.
        assertTrue(activity.ratingPrefs.getBoolean("rateUsClicked", false));
        assertFalse(activity.ratingDialog.isShowing());

        // The update check found no update: no restart sheet.
        assertNull(activity.updateSheetDialog);
    }

    // Main screen: back asks and exits; from another tab it first leads home. Tabs set updateCounter.
    @Test
    public void tabsAndBack() {
        MainActivity activity = startMain();
        click(activity, R.id.tabDirectChat);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof DirectChatFragment);
        assertEquals(1, MainActivity.updateCounter);
        click(activity, R.id.tabSettings);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof SettingsFragment);
        assertEquals(2, MainActivity.updateCounter);

        // The first back press from Settings returns home and resets the counter to 0; only the
        // second press, made from home, asks to exit.
        activity.onBackPressed();
        idle();
        assertEquals(0, MainActivity.updateCounter);
        activity.onBackPressed();
        idle();
        android.app.AlertDialog exit = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Confirming the exit dialog finishes the activity.
        exit.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    // Home: each tile reaches its screen through the interstitial gate.
    @Test
    public void homeTilesOpenTheirScreens() {
        MainActivity activity = startMain();
        // Every tile waits behind the interstitial's 500 ms delay, which the one-second idle
        // inside click passes.
        assertEquals(ActivityChats.class.getName(), target(click(activity, R.id.btnChats)));
        assertEquals(ActivityStatus.class.getName(), target(click(activity, R.id.btnStatus)));
        assertEquals(ActivityAddApps.class.getName(), target(click(activity, R.id.btnAddApps)));
        assertEquals(ActivityTextWatcher.class.getName(), target(click(activity, R.id.btnTextWatcher)));
        assertEquals(ActivityFontStyles.class.getName(), target(click(activity, R.id.btnFontStyles)));
    }

    // Home: media needs WhatsApp, then its folder access, before the deleted media screen.
    @Test
    public void mediaTileChecksWhatsAppAndFolderAccess() {
        MainActivity activity = startMain();
        // WhatsApp is not installed yet, so the tile shows a toast and starts nothing.
        assertNull(click(activity, R.id.btnMedia));
        assertEquals(activity.getString(R.string.whatapp_is_not_installed), ShadowToast.getTextOfLatestToast());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package with the shadow package manager lets the app's installed check
        // succeed.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        assertNull(click(activity, R.id.btnMedia));
        StoragePermissionFragment home = (StoragePermissionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        assertTrue(home.storageDialog.isShowing());
        // The tile is parked as pending "media" while the folder access dialog is open.
        assertEquals("media", home.pendingAction);
        home.storageDialog.dismiss();

        // The tree URI names Android/media/com.whatsapp/WhatsApp on primary storage; flags 3 are
        // read plus write grants, which count as folder access for the tile.
        activity.getContentResolver().takePersistableUriPermission(Uri.parse(
                "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp"), 3);
        assertEquals(ActivityDeletedMedia.class.getName(), target(click(activity, R.id.btnMedia)));
    }

    // Home: a denied media request is answered by its own branch only, with one dialog.
    @Test
    public void deniedMediaRequestShowsOneDialog() {
        MainActivity activity = startMain();
        StoragePermissionFragment home = (StoragePermissionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        // The count is taken after startup so only dialogs from the result are measured; -1 is
        // PERMISSION_DENIED, and exactly one new dialog must appear.
        int shown = ShadowDialog.getShownDialogs().size();
        home.onRequestPermissionsResult(home.mediaRequestCode, new String[]{"android.permission.READ_MEDIA_AUDIO"}, new int[]{-1});
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    // Direct chat tab: the number check and the premium gate of direct chat.
    @Test
    public void directChatChecksNumberThenPurchase() throws Exception {
        MainActivity activity = startMain();
        click(activity, R.id.tabDirectChat);
        EditText number = activity.findViewById(R.id.number_edittext);
        number.setText("12");
        // Two digits fail the number check, so a toast appears and nothing starts.
        assertNull(click(activity, R.id.direct_messge_butn));
        assertEquals(activity.getString(R.string.please_enter_correct_number), ShadowToast.getTextOfLatestToast());

        number.setText("6502530000");
        ((EditText) activity.findViewById(R.id.msg_edittext)).setText("hi & bye");
        // A valid number from a free user goes to the purchase screen rather than to WhatsApp.
        assertEquals(ActivityPurchase.class.getName(), target(click(activity, R.id.direct_messge_butn)));

        buySubscription();
        Intent view = click(activity, R.id.direct_messge_butn);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // After the purchase the same click sends a view intent: 6502530000 gains the 91 prefix to
        // give 916502530000, and "hi & bye" is encoded as hi%20%26%20bye.
        assertEquals("https://api.whatsapp.com/send?phone=916502530000&text=hi%20%26%20bye", view.getDataString());
    }

    // Settings: each row does what its listener does.
    @Test
    public void settingsRows() throws Exception {
        MainActivity activity = startMain();
        click(activity, R.id.tabSettings);
        // Free users do not see the upgrade row.
        assertEquals(View.GONE, activity.findViewById(R.id.btnUpgradePlan).getVisibility());
        assertEquals(ActivityGuide_zed.class.getName(), target(click(activity, R.id.btnHowToUse)));
        assertEquals(ActivityFAQs.class.getName(), target(click(activity, R.id.btnFAQs)));
        assertEquals(ActivityReportProblem.class.getName(), target(click(activity, R.id.btnReport)));
        assertEquals(Intent.ACTION_CHOOSER, click(activity, R.id.btnShareApp).getAction());
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        click(activity, R.id.btnRateUs);
        // Accepting the rating dialog opens a store page that contains this app's package name.
        Intent store = click(activity, settings.appCompatDialog.findViewById(R.id.rateUsAllow));
        assertTrue(store.getDataString().contains(activity.getPackageName()));
        assertTrue(settings.ratingPrefs.getBoolean("rateUsClicked", false));
        click(activity, R.id.btnFeedback);
        ((EditText) settings.feedbackDialog.findViewById(R.id.etMessage)).setText("Nice app");
        Intent mail = click(activity, settings.feedbackDialog.findViewById(R.id.btnSend));
        assertTrue(mail.getData().toString().startsWith("mailto:feedback@mail.example"));
        assertTrue(click(activity, R.id.btnMoreApps).getDataString().startsWith("https://play.google.com/"));
        assertEquals(Uri.parse("https://app.example/p/privacy-policy.html"), click(activity, R.id.btnPrivacy).getData());

        // A premium (not lifetime) user is offered the upgrade.
        buySubscription();
        // Leaving Settings and coming back shows it again, so the upgrade row now reflects the new
        // premium state.
        click(activity, R.id.tabHome);
        click(activity, R.id.tabSettings);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnUpgradePlan).getVisibility());
        assertEquals(ActivityPurchase.class.getName(), target(click(activity, R.id.btnUpgradePlan)));
        Intent languages = click(activity, R.id.btnLanguages);
        assertEquals(ActivityLanguages.class.getName(), target(languages));
        // Languages is opened with fromSettings set, and the main activity finishes behind it.
        assertTrue(languages.getBooleanExtra("fromSettings", false));
        assertTrue(activity.isFinishing());
    }

    // The direct chat activity sends without a premium gate.
    @Test
    public void directChatActivitySends() {
        // The standalone activity is built on its own, without MainActivity or any purchase.
        ActivityDirectChat activity = Robolectric.buildActivity(ActivityDirectChat.class).setup().get();
        ((EditText) activity.findViewById(R.id.number_edittext)).setText("6502530000");
        activity.binding.messageInput.setText("hello");
        activity.findViewById(R.id.direct_messge_butn).performClick();
        idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        // Unlike the tab's link, the phone here keeps a plus sign before 91, and the message goes
        // out with no premium check.
        assertEquals("https://api.whatsapp.com/send?phone=+916502530000&text=hello", view.getDataString());
    }
}
