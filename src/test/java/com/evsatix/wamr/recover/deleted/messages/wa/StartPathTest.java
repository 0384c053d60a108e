/*
 * Walks the launch path under Robolectric: the Application's setup, the terms screen, the
 * permission screen and its notification-access overlay, the guide pager, the splash with its
 * billing check and ads, and the app-open ad manager. Each test builds activities directly and
 * clicks their views. It then advances the main looper with idle and reads the next started
 * activity to see where the flow routes. Billing, interstitial and media-observer statics are
 * cleared before each test, and Koin is stopped before the class and after each test. Permission
 * grants, the notification-listener setting and network state are set through shadows to steer
 * each branch.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialAdManager;
import app.statussaver.BillingPrefs;
import app.statussaver.MediaRegistry;
import billing.BillingConnector;
import com.evsatix.wamr.recover.deleted.messages.wa.advertisements.AppOpenManagerZed;
import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;

/** The start path: application, terms, permissions, overlay, guide, splash and app-open ads. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * The Robolectric application, whose onCreate has already run when a test starts, so
     * MyApplication's fields are already set.
     */
    private Application app;

    /** Koin started by an earlier test class's Application would refuse this class's first start. */
    @BeforeClass
    public static void stopEarlierKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both the preferences and the singleton are cleared before getInstance, so billing state
        // binds to this test's Application and not to an earlier one.
        BillingPrefs.preferences = null;
        BillingPrefs.instance = null;
        BillingPrefs.getInstance(app);
        // Drops purchases added by addPurchaseForTest in an earlier test, so each test starts with
        // nothing bought.
        BillingConnector.clearPurchasesForTest();
        // No interstitial is held and loadState is back to 0, the value the app-open test also
        // restores after setting it to 1.
        InterstitialAdManager.instance = null;
        InterstitialAdManager.loadState = 0;
        // The splash sets these observers. Clearing them lets the splash test's non-null check
        // prove that its own splash set one.
        MediaRegistry.waObserverRef = null;
        MediaRegistry.w4bObserverRef = null;
        // A phone always has these; Robolectric starts without them.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // An empty listener list means notification access is not granted until grantAll writes
        // this app's service into it.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    @After
    public void tearDown() {
        // Stopping Koin lets the next test's Application start it again; a second start in one
        // process throws, as the first test shows.
        org.koin.core.context.GlobalContext.INSTANCE.stop();
        BillingPrefs.preferences = null;
        BillingPrefs.instance = null;
        BillingConnector.clearPurchasesForTest();
    }

    /**
     * Advances the paused main looper's clock by millis and runs tasks that fall due. idle(0) only
     * runs what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Whether tbl_apps holds pkg once the insert tasks (real background threads) have run. */
    private boolean hasApp(String pkg) throws Exception {
        // The DAO query runs on its own single-thread executor rather than on the test thread,
        // which acts as the main thread.
        java.util.concurrent.ExecutorService reader = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            boolean found = false;
            // Polls up to 500 times with a 20 ms sleep, about ten seconds at most. Posted
            // main-thread work runs before each check, and the method returns false if the row
            // never appears.
            for (int i = 0; i < 500 && !found; i++) {
                idle(0);
                Thread.sleep(20);
                found = reader.submit(() -> RoomDBDatabase.getDatabase(app).getAppDao().existsApp(pkg)).get();
            }
            return found;
        } finally {
            // Shut down in finally, so the thread goes away even when the query throws.
            reader.shutdown();
        }
    }

    private SharedPreferences prefWAMR() {
        // The preferences file whose firstTimeInside and isGuideShown keys steer the terms,
        // permission and guide screens.
        return app.getSharedPreferences("prefWAMR", Context.MODE_PRIVATE);
    }

    /**
     * Grants the three media read permissions and notification posting. It also writes this app's
     * NotificationService as "package/class" into enabled_notification_listeners, the setting read
     * for notification access.
     */
    private void grantAll() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS");
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + app.getPackageName() + ".service.NotificationService");
    }

    /**
     * Pops the most recently started activity from the shadow and returns its class. It returns
     * null when nothing was started or the intent has no component, such as a settings action.
     */
    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // An unknown class name fails the test as an AssertionError rather than as a checked
            // exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // The application
    @Test
    public void applicationStartsKoinOnceAndCreatesTheAppOpenManager() {
        // The test's Application must be the static instance, with the app-open manager already
        // created.
        MyApplication application = (MyApplication) app;
        assertSame(application, MyApplication.instance);
        assertNotNull(application.appOpenManager);
        assertNotNull(org.koin.core.context.GlobalContext.INSTANCE.getOrNull());
        // Resolving StudentViewModel from Koin shows that the module declaring it was loaded at
        // start.
        assertNotNull(org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.student.StudentViewModel.class), null, null));
        try {
            application.onCreate();
            // Reached only if onCreate returned normally. AssertionError is an Error, not an
            // Exception, so the catch below cannot swallow it.
            throw new AssertionError("second start was not refused");
        } catch (Exception expected) {
            assertTrue(expected instanceof org.koin.core.error.KoinAppAlreadyStartedException);
        }
    }

    // Terms, first launch
    @Test
    public void acceptStoresWhatsAppAndOpensThePermissionScreen() throws Exception {
        TermsAndConditions terms = Robolectric.buildActivity(TermsAndConditions.class).setup().get();
        // Accept on a first launch: the flag, the stored package and the route are all checked
        // after the main looper runs.
        terms.findViewById(R.id.btnAccept).performClick();
        idle(0);
        assertFalse(prefWAMR().getBoolean("firstTimeInside", true));
        // The com.whatsapp package is stored as monitored even though it was never installed here.
        assertTrue(hasApp("com.whatsapp"));
        assertEquals(ActivityPermissionsZed.class, next(terms));
        assertTrue(terms.isFinishing());
    }

    // Terms rules: business app row, routing of a later launch by grants and isGuideShown, links
    @Test
    public void termsRoutingAndLinks() throws Exception {
        // Installed so that Accept also stores this business package as monitored, checked after
        // the click.
        PackageInfo business = new PackageInfo();
        business.packageName = "com.whatsapp.w4b";
        shadowOf(app.getPackageManager()).installPackage(business);
        TermsAndConditions terms = Robolectric.buildActivity(TermsAndConditions.class).setup().get();
        // The privacy link opens a browser VIEW intent at once. The terms link needs a network:
        // with none, it shows a toast and starts nothing.
        terms.findViewById(R.id.tvPrivacy).performClick();
        Intent page = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://policy-site.example/p/app-privacy-policy.html", page.getDataString());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info is how the screen is made to see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        terms.findViewById(R.id.tvTerms).performClick();
        assertEquals("No Internet available !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(terms).getNextStartedActivity());
        terms.findViewById(R.id.btnAccept).performClick();
        idle(0);
        assertTrue(hasApp("com.whatsapp.w4b"));

        // Later launches: no grants, then all grants without and with the guide shown.
        assertEquals(ActivityPermissionsZed.class, next(Robolectric.buildActivity(TermsAndConditions.class).setup().get()));
        // firstTimeInside is false from here on, so each new terms screen routes at once. A
        // missing grant, even the single denied notification permission, leads to the permission
        // screen. All grants lead to the guide until isGuideShown is true, then to the splash.
        grantAll();
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(ActivityPermissionsZed.class, next(Robolectric.buildActivity(TermsAndConditions.class).setup().get()));
        grantAll();
        assertEquals(ActivityGuide_zed.class, next(Robolectric.buildActivity(TermsAndConditions.class).setup().get()));
        prefWAMR().edit().putBoolean("isGuideShown", true).commit();
        assertEquals(ActivitySplash.class, next(Robolectric.buildActivity(TermsAndConditions.class).setup().get()));
    }

    // Permissions and the notification-access overlay
    @Test
    public void permissionScreenButtonsAndContinue() {
        ActivityPermissionsZed zed = Robolectric.buildActivity(ActivityPermissionsZed.class).setup().get();
        ShadowActivity shadow = shadowOf(zed);
        // This button starts two activities. The shadow hands back the most recent first, so the
        // overlay comes out before the listener-settings action.
        zed.findViewById(R.id.btnNotification).performClick();
        // The overlay is started last, over the listener settings.
        Intent overlay = shadow.getNextStartedActivity();
        assertEquals(ActivityTransparentZed.class, classOf(overlay));
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadow.getNextStartedActivity().getAction());
        zed.findViewById(R.id.btnNotificationPermission).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Notification posting is requested with code 101.
        assertEquals(101, request.requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // With isGuideShown unset, Continue leads to the guide and finishes this screen.
        zed.findViewById(R.id.btnContinue).performClick();
        assertEquals(ActivityGuide_zed.class, next(zed));
        assertTrue(zed.isFinishing());

        // The overlay closes on its button and on a tap anywhere.
        ActivityTransparentZed first = Robolectric.buildActivity(ActivityTransparentZed.class, overlay).setup().get();
        // Both overlays are built from the intent the permission screen started.
        first.findViewById(R.id.btnDismiss).performClick();
        assertTrue(first.isFinishing());
        ActivityTransparentZed second = Robolectric.buildActivity(ActivityTransparentZed.class, overlay).setup().get();
        second.binding.rootView.performClick();
        assertTrue(second.isFinishing());
    }

    // Permissions rules on SDK 35: media requests (audio first, then visual), granted states, rationale dialog
    @Test
    public void permissionBranchesOnSdk35() {
        ActivityPermissionsZed zed = Robolectric.buildActivity(ActivityPermissionsZed.class).setup().get();
        ShadowActivity shadow = shadowOf(zed);
        // With no media grants, the storage button asks for audio first under code 103. Once audio
        // is granted, the next click asks for the visual media under code 102.
        zed.findViewById(R.id.btnStorage).performClick();
        assertEquals(103, shadow.getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        zed.findViewById(R.id.btnStorage).performClick();
        assertEquals(102, shadow.getLastRequestedPermission().requestCode);
        grantAll();
        zed.findViewById(R.id.btnStorage).performClick();
        // With everything granted, both buttons only show a toast instead of requesting.
        assertEquals("Storage Permission Already taken", ShadowToast.getTextOfLatestToast());
        zed.findViewById(R.id.btnNotification).performClick();
        assertEquals(zed.getString(R.string.notification_permission_already_taken), ShadowToast.getTextOfLatestToast());
        // updateButtons disables the storage button once its permissions are held.
        zed.updateButtons();
        assertFalse(zed.btnStorage.isEnabled());
        assertTrue(zed.hasNotificationPermission());

        // The rationale dialog: "allow" asks again for the denied media and closes; the close button closes.
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_IMAGES");
        // One image permission is denied again, so the rationale's retry has media to ask for
        // under requestCode13 before its dialog closes.
        zed.showRationaleDialog("storage13");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRetry).performClick();
        assertEquals(zed.requestCode13, shadow.getLastRequestedPermission().requestCode);
        assertFalse(zed.dialog.isShowing());
        zed.showRationaleDialog("storage13");
        ShadowDialog.getLatestDialog().findViewById(R.id.noThanks).performClick();
        assertFalse(zed.dialog.isShowing());

        // With the guide already shown, Continue goes straight to the splash.
        prefWAMR().edit().putBoolean("isGuideShown", true).commit();
        zed.findViewById(R.id.btnContinue).performClick();
        assertEquals(ActivitySplash.class, next(zed));
    }

    // Guide
    @Test
    public void guideNextThroughFourSlidesEndsInTheSplash() {
        // The guide has four pages. Each Next moves one page, and the Next on the last page sets
        // isGuideShown, opens the splash and finishes. idle(500) lets any delayed work a click
        // posts run before the next click.
        ActivityGuide_zed guide = Robolectric.buildActivity(ActivityGuide_zed.class).setup().get();
        assertEquals(4, guide.binding.pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            guide.binding.layoutNext.performClick();
            idle(500);
        }
        assertTrue(prefWAMR().getBoolean("isGuideShown", false));
        assertEquals(ActivitySplash.class, next(guide));
        assertTrue(guide.isFinishing());
    }

    // Guide rules: Skip, the last page from settings, Skip from settings
    @Test
    public void guideSkipAndFromSettings() {
        ActivityGuide_zed skipped = Robolectric.buildActivity(ActivityGuide_zed.class).setup().get();
        // Skip on a first run goes to the splash like the last Next. The cleared preferences make
        // the final false check reflect only the settings runs.
        skipped.binding.btnSkip.performClick();
        assertEquals(ActivitySplash.class, next(skipped));
        prefWAMR().edit().clear().commit();

        // Opened from settings, both the last page's Next and Skip only finish. They start nothing
        // and leave isGuideShown unset.
        Intent fromSettings = new Intent(app, ActivityGuide_zed.class).putExtra("fromSettings", true);
        ActivityGuide_zed last = Robolectric.buildActivity(ActivityGuide_zed.class, fromSettings).setup().get();
        last.binding.pager.setCurrentItem(3, false);
        last.binding.layoutNext.performClick();
        assertTrue(last.isFinishing());
        assertNull(next(last));
        ActivityGuide_zed skip = Robolectric.buildActivity(ActivityGuide_zed.class, fromSettings).setup().get();
        skip.binding.btnSkip.performClick();
        assertTrue(skip.isFinishing());
        assertNull(next(skip));
        assertFalse(prefWAMR().getBoolean("isGuideShown", false));
    }

    // Splash
    @Test
    public void splashFindsNothingBoughtAndNextOpensMain() {
        // A persisted read grant on a media tree URI makes the splash register a media observer.
        app.getContentResolver().takePersistableUriPermission(
                Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp"),
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertNotNull(MediaRegistry.waObserverRef);
        View next = splash.findViewById(R.id.btnNext);
        // After one second the billing check has run: nothing is bought. The premiumPurchase key
        // is written, so the result was stored and not just defaulted, while Next stays hidden.
        idle(1000);
        assertFalse(BillingPrefs.isPremiumPurchased());
        assertTrue(BillingPrefs.preferences.contains("premiumPurchase"));
        assertFalse(BillingPrefs.isLifetimePurchased());
        assertEquals(View.GONE, next.getVisibility());
        // Next shows by two and a half seconds in total, then leads through to MainActivity once
        // the looper runs.
        idle(1500);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        idle(0);
        assertEquals(MainActivity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    // Splash rules: a bought subscription and no network
    @Test
    public void splashPremiumAndOffline() throws Exception {
        // Some devices and emulators give no android id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        // A bought monthly subscription. The first splash records it in the billing preferences,
        // and the second one then runs as premium.
        BillingConnector.addPurchaseForTest("subs", "monthly", true);
        Robolectric.buildActivity(ActivitySplash.class).setup();
        idle(100);
        assertTrue(BillingPrefs.isPremiumPurchased());
        ActivitySplash premium = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        idle(3000);
        // Even for a premium user the splash records an ad request, and Next still appears after
        // the delay.
        assertTrue(premium.adRequested.get());
        assertEquals(View.VISIBLE, premium.btnNextLayout.getVisibility());
        premium.btnNextLayout.performClick();
        idle(0);
        assertEquals(MainActivity.class, next(premium));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network the splash creates no ad loader, cuts its delay to 1000 ms and shows
        // Next within four seconds.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivitySplash offline = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertNull(offline.adLoader);
        assertEquals(1000, offline.splashDelay);
        idle(4000);
        assertEquals(View.VISIBLE, offline.btnNextLayout.getVisibility());
        offline.btnNextLayout.performClick();
        idle(0);
        assertEquals(MainActivity.class, next(offline));
    }

    // Splash: Next goes through the interstitial gate: after a failed show, the next show call loads a new ad.
    @Test
    public void interstitialShowFailureLetsTheNextShowLoadAgain() {
        // The interstitial loads as soon as the looper runs.
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        ads.loadInterstitial(app);
        idle(0);
        assertNotNull(ads.interstitialAd);
        // After this callback call the manager holds no ad.
        ads.fullScreenCallback.b(new n4.a_2("show failed"));
        assertNull(ads.interstitialAd);
        // shown starts true, so the assertion proves the callback ran with false before
        // showInterstitial returned. The same call starts a new load, which finishes on idle.
        boolean[] shown = {true};
        ads.showInterstitial(Robolectric.buildActivity(ActivityGuide_zed.class).setup().get(), adShown -> shown[0] = adShown);
        assertFalse(shown[0]);
        idle(0);
        assertNotNull(ads.interstitialAd);
    }

    // App-open ads
    @Test
    public void appOpenAdShowsOnForegroundExceptOnLeftOutScreens() throws Exception {
            // idle(1100) in each step runs the manager's delayed work. On a left-out screen such
            // as the splash, a foreground move neither loads nor shows.
            AppOpenManagerZed manager = ((MyApplication) app).appOpenManager;
            // On the splash (left out) coming to the foreground does nothing.
            Robolectric.buildActivity(ActivitySplash.class).setup();
            manager.onMoveToForeground();
            idle(1100);
            assertNull(manager.appOpenAd);
            // On another screen the first foreground loads the ad, the next one shows it.
            Robolectric.buildActivity(ActivityTransparentZed.class).setup();
            // On another screen the first foreground move loads an ad. The second shows a loading
            // dialog, then shows the ad after the delay and replaces it with a fresh one.
            manager.onMoveToForeground();
            idle(1100);
            Object loaded = manager.appOpenAd;
            assertNotNull(loaded);
            manager.onMoveToForeground();
            assertTrue(manager.loadingDialog.isShowing());
            idle(1100);
            assertNull(manager.loadingDialog);
            assertNotSame(loaded, manager.appOpenAd);
            assertFalse(manager.isShowingAd);
            // An interstitial coming up during the delay stops the show; the loading dialog goes too.
            manager.onMoveToForeground();
            // During this delay a non-zero loadState stands for an interstitial coming up. The
            // show is dropped and the dialog dismissed; loadState goes back to 0 so later steps
            // run normally.
            Dialog waiting = manager.loadingDialog;
            assertTrue(waiting.isShowing());
            InterstitialAdManager.loadState = 1;
            idle(1100);
            InterstitialAdManager.loadState = 0;
            assertFalse(waiting.isShowing());
            assertNull(manager.loadingDialog);
            // A paying user sees none.
            BillingConnector.addPurchaseForTest("inapp", "lifetime", true);
            // A splash records the lifetime purchase. After that, a foreground move on an ordinary
            // screen shows no dialog and leaves the held ad untouched.
            Robolectric.buildActivity(ActivitySplash.class).setup();
            idle(100);
            assertTrue(BillingPrefs.isLifetimePurchased());
            Robolectric.buildActivity(ActivityTransparentZed.class).setup();
            Object held = manager.appOpenAd;
            manager.onMoveToForeground();
            idle(1100);
            assertNull(manager.loadingDialog);
            assertSame(held, manager.appOpenAd);
    }
}
