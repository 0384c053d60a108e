/*
 * Runs the app's start screen. On creation it loads the saved language and layout and, when
 * online, connects two billing connectors. It starts a background coroutine that loads purchases
 * and starts the two media file observers if they are not already running. It then schedules one
 * of two delayed runnables, and the throttled Next button shows an interstitial once.
 * showLoadingAndLoadAd swaps the button for the animation, posts an 8000 ms fallback and, at most
 * once per activity, starts ad SDK initialization. showNextButton reverses the swap, and onDestroy
 * removes posted runnables and ends both connectors.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import app.statussaver.AppUtils;
import app.statussaver.BillingPrefs;
import app.statussaver.ThrottledClickListener;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;
import app.statussaver.MediaLists;
import app.statussaver.MediaRegistry;
import app.statussaver.StatusFileUtils;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.zzbar;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbnc;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.gms.internal.play_billing.CoroutineBuilders;
import com.evsatix.wamr.recover.deleted.messages.wa.advertisements.AppOpenManagerZed;

import app.ui.BillingContext;
import app.ui.DeferredAction;

import app.ui.listeners.PurchaseListener;
import app.ui.listeners.ViewUpdateRunnable;
import app.ui.listeners.VisibilityRunnable;
import app.ui.listeners.SplashInappPurchaseListener;
import app.ui.listeners.SplashSubsPurchaseListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import base.BaseActivity;

import ads.InitializationListener;
import ads.InterstitialAdManager;

import ads.AdSdk;
import h8.BillingSession;
import h8.LoadPurchasesTask;

import h9.ContextOps;

import app.student.StudentViewModel;

import j4.PurchasesResponseHandler;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import s5.Shortcuts;

import t2.BackgroundAdsInitializer;
import t2.BillingConnector;

import app.watchers.W4bFileObserver;
import app.watchers.WaFileObserver;

import v4.AdsClientSingletons;
import v4.InitializationCallback;
import v4.InitializationTask;
import v4.MobileAdsSettingManager;

import w9.DispatcherHolder;

/**
 * All three handlers use the main looper, so every posted runnable and the click action run on the
 * UI thread and never race each other over the fields below.
 */
public final class ActivitySplash extends BaseActivity {
    public zzl consentInformation;
    /**
     * nextScreenHandler carries timeoutRunnable from onCreate; mainHandler carries
     * nextScreenRunnable and, when offline in showLoadingAndLoadAd, timeoutRunnable;
     * adTimeoutHandler carries adTimeoutRunnable.
     */
    public Handler nextScreenHandler;
    public Handler mainHandler;
    public Handler adTimeoutHandler;
    public MyApplication appInstance;
    public RelativeLayout btnNextLayout;
    public LottieAnimationView lottieAnimationView;
    public SharedPreferences prefs;
    public BillingPrefs adSplashHelper;
    /**
     * Holds the subscription connector built in onCreate; it stays null when onCreate found no
     * network, and onDestroy sets it back to null.
     */
    public BillingConnector adLoader;
    /**
     * Holds the in-app connector; it follows the same null rules as adLoader.
     */
    public BillingConnector inAppLoader;
    /**
     * Set true on the first handled Next click and never reset in this class, so the interstitial
     * is requested at most once per activity instance.
     */
    public boolean isClickHandled;

    /**
     * ActivitySplashServiceLookup runs on the first getValue, which happens in onCreate, so the
     * view model is resolved then and cached afterwards.
     */
    public final Lazy koinLazy = LazyKt.lazy(new ActivitySplashServiceLookup(this));

    public static final int CONSENT_DEFAULT = 0;
    /**
     * getAndSet(true) lets only the first showLoadingAndLoadAd call reach the ad request; later
     * calls still swap the views and repost the fallback.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    /**
     * Lowered to 1000 in onCreate when there is no network; it is read only where timeoutRunnable
     * is posted.
     */
    public int splashDelay = 2000;

    /**
     * The runnables are kept as fields so the same instances can later be removed from their
     * handlers; a new instance could not be cancelled.
     */
    public final ViewUpdateRunnable nextScreenRunnable = new ViewUpdateRunnable(this, 0);
    public final VisibilityRunnable timeoutRunnable = new VisibilityRunnable(this, 0);
    public final DeferredAction adTimeoutRunnable = new DeferredAction(this, 3);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; any exception is printed
            // and startup continues.
            setRequestedOrientation(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        setContentView(R.layout.activity_splash);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = getSharedPreferences("prefWAMR", 0);
        this.prefs = preferences;
        this.adSplashHelper = new BillingPrefs(this);
        zzl consentInformation = zzc.a(this).b();
        this.consentInformation = consentInformation;
        this.appInstance = MyApplication.instance;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.nextScreenHandler = new Handler(Looper.getMainLooper());
        this.adTimeoutHandler = new Handler(Looper.getMainLooper());
        View findViewById = findViewById(R.id.btnNext);
        this.btnNextLayout = (RelativeLayout) findViewById;
        View findViewById2 = findViewById(R.id.lottieAnimationView);
        this.lottieAnimationView = (LottieAnimationView) findViewById2;

        // The offline branch creates no billing connectors, which leaves both loader fields null;
        // onDestroy checks each one before ending it.
        if (!AppUtils.isNetworkConnected(this)) {
            this.splashDelay = 1000;
        } else {
            // Connect billing clients for in-app products and subscriptions
            b0.BillingParams builder = new b0.BillingParams();
            PurchasesResponseHandler adInfo = new PurchasesResponseHandler(2);
            BillingConnector inAppLoader = new BillingConnector(builder, this, adInfo);
            this.inAppLoader = inAppLoader;
            inAppLoader.startConnection(new SplashInappPurchaseListener(inAppLoader, this));

            b0.BillingParams builder2 = new b0.BillingParams();
            c2.SubsResponseHandler adInfo2 = new c2.SubsResponseHandler();
            BillingConnector subsLoader = new BillingConnector(builder2, this, adInfo2);
            // The subscription connector is kept apart from the in-app one; onDestroy ends both.
            this.adLoader = subsLoader;
            subsLoader.startConnection(new SplashSubsPurchaseListener(subsLoader, this));
        }
        // A failure anywhere in SDK setup, view model lookup or coroutine launch is only printed,
        // and the observer and scheduling steps below still run.
        try {
            AdSdk.instance.initialize(this);
            StudentViewModel barrier = (StudentViewModel) this.koinLazy.getValue();
            BillingSession.viewModel = barrier;

            // The shared static list is replaced with an empty one on every onCreate, so items
            // from an earlier splash instance are dropped.
            MediaLists.items = new ArrayList<>();
            BillingSession.job = Shortcuts.createJob();
            BillingSession.scope = MediaHelper.createScope(
                    ContextOps.ElementOps.Defaults.plus(BillingSession.job, DispatcherHolder.background));
            // The scope is built from the first job plus the background dispatcher; the field is
            // then overwritten with the launched job, so the original job is reachable only
            // through the scope.
            BillingSession.job = CoroutineBuilders.launch(BillingSession.scope, null, new LoadPurchasesTask(this, null), 3);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        getSharedPreferences("first", 0);
        // Start the media file observers when they are not running yet
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            if (MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(this)) {
                Reference observerRef = MediaRegistry.waObserverRef;
                if (observerRef == null || (WaFileObserver) observerRef.get() == null) {
                    Log.d("fileObserverTest", "file observer is null");
                    MediaRegistry.Observers.startWaObserver(this);
                } else {
                    Log.d("fileObserverTest", "file observer is not null");
                }
            }
        } else if (StatusFileUtils.waMediaDir.exists()) {
            if (MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(this)) {
                Reference observerRef = MediaRegistry.waObserverRef;
                if (observerRef == null || (WaFileObserver) observerRef.get() == null) {
                    Log.d("fileObserverTest", "file observer is null");
                    MediaRegistry.Observers.startWaObserver(this);
                } else {
                    Log.d("fileObserverTest", "file observer is not null");
                }
            }
        } else {
            Reference observerRef = MediaRegistry.waObserverRef;
            if (observerRef == null || (WaFileObserver) observerRef.get() == null) {
                Log.d("fileObserverTest", "file observer is null");
                MediaRegistry.Observers.startWaObserver(this);
            } else {
                Log.d("fileObserverTest", "file observer is not null");
            }
        }
        // The same three-way rule applies to W4bFileObserver, but only when the package named here
        // is installed.
        if (MediaRegistry.MediaScanner.isPackageInstalled(this, "com.whatsapp.w4b")) {
            if (sdkInt >= 30) {
                if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(this)) {
                    Reference w4bRef = MediaRegistry.w4bObserverRef;
                    if (w4bRef == null || (W4bFileObserver) w4bRef.get() == null) {
                        Log.d("fileObserverTest", "W4B file observer is null");
                        MediaRegistry.Observers.startW4bObserver(this);
                    } else {
                        Log.d("fileObserverTest", "W4B file observer is not null");
                    }
                }
            } else if (new File(MediaRegistry.businessAndroidMediaPath).exists()) {
                if (MediaRegistry.MediaScanner.hasBusinessTreeAccess(this)) {
                    Reference w4bRef = MediaRegistry.w4bObserverRef;
                    if (w4bRef == null || (W4bFileObserver) w4bRef.get() == null) {
                        Log.d("fileObserverTest", "W4B file observer is null");
                        MediaRegistry.Observers.startW4bObserver(this);
                    } else {
                        Log.d("fileObserverTest", "W4B file observer is not null");
                    }
                }
            } else {
                Reference w4bRef = MediaRegistry.w4bObserverRef;
                if (w4bRef == null || (W4bFileObserver) w4bRef.get() == null) {
                    Log.d("fileObserverTest", "W4B file observer is null");
                    MediaRegistry.Observers.startW4bObserver(this);
                } else {
                    Log.d("fileObserverTest", "W4B file observer is not null");
                }
            }
        }
        // ThrottledClickListener drops taps within 1200 ms, and isClickHandled blocks any later
        // tap for good.
        RelativeLayout relativeLayout = this.btnNextLayout;
        final class NextClickAction extends Lambda implements Function0 {
            NextClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                if (!ActivitySplash.this.isClickHandled) {
                    ActivitySplash.this.isClickHandled = true;
                    Handler handler = ActivitySplash.this.adTimeoutHandler;
                    if (handler != null) {
                        // The timeout is posted before the interstitial is shown, so it still
                        // fires after 1000 ms if the show callback never arrives; onDestroy
                        // cancels it.
                        handler.postDelayed(ActivitySplash.this.adTimeoutRunnable, 1000L);
                    }
                    InterstitialAdManager.getInstance().showInterstitial(ActivitySplash.this, new PurchaseListener(ActivitySplash.this));
                }
                return Unit.INSTANCE;
            }
        }
        relativeLayout.setOnClickListener(new ThrottledClickListener(1200L, new NextClickAction()));
        // Online without a lifetime or premium purchase, timeoutRunnable runs after splashDelay
        // (2000 ms) and the method returns. Offline or with a purchase, nextScreenRunnable runs
        // after 2000 ms instead. For example, an online premium user gets nextScreenRunnable at
        // 2000 ms.
        if (AppUtils.isNetworkConnected(this)) {
            BillingPrefs.getInstance(this);
            if (!BillingPrefs.isLifetimePurchased()) {
                BillingPrefs.getInstance(this);
                if (!BillingPrefs.isPremiumPurchased()) {
                    Handler handler = this.nextScreenHandler;
                    if (handler != null) {
                        handler.postDelayed(this.timeoutRunnable, this.splashDelay);
                    }
                    return;
                }
            }
        }
        Handler handler3 = this.mainHandler;
        if (handler3 != null) {
            handler3.postDelayed(this.nextScreenRunnable, 2000L);
        }
    }

    @Override
    public final void onDestroy() {
        // Pending callbacks are removed before super.onDestroy so none of them runs against the
        // destroyed activity.
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacks(this.nextScreenRunnable);
        }
        Handler handler2 = this.adTimeoutHandler;
        if (handler2 != null) {
            handler2.removeCallbacks(this.adTimeoutRunnable);
        }
        BillingConnector billingConnector = this.adLoader;
        if (billingConnector != null) {
            // Ended and cleared whether or not its setup has finished.
            billingConnector.endConnection();
            this.adLoader = null;
        }
        if (this.inAppLoader != null) {
            this.inAppLoader.endConnection();
            this.inAppLoader = null;
        }
        Handler handler3 = this.nextScreenHandler;
        if (handler3 != null) {
            handler3.removeCallbacks(this.timeoutRunnable);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back finishes the splash at once; onDestroy then clears anything still posted.
        finish();
    }

    /**
     * Removing the pending nextScreenRunnable first keeps the 2000 ms post from onCreate from
     * firing while the ad loads. It is reposted below with 8000 ms as the fallback.
     */
    public final void showLoadingAndLoadAd() {
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacks(this.nextScreenRunnable);
        }
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        lottieAnimationView.setVisibility(View.VISIBLE);
        RelativeLayout relativeLayout = this.btnNextLayout;
        relativeLayout.setVisibility(View.GONE);

        // Offline, the app moves on after 1000 ms (the Next button shows) and no ad is loaded.
        if (!AppUtils.isNetworkConnected(this)) {
            Handler handler2 = this.mainHandler;
            if (handler2 != null) {
                handler2.postDelayed(this.timeoutRunnable, 1000L);
                return;
            }
            return;
        }
        Handler handler3 = this.mainHandler;
        if (handler3 != null) {
            handler3.postDelayed(this.nextScreenRunnable, 8000L);
        }
        // A repeated call returns here after rescheduling the 8000 ms fallback, so it does not
        // request the ad again.
        if (this.adRequested.getAndSet(true)) {
            return;
        }
        if (this.adSplashHelper != null) {
            BillingPrefs.setUserActionCounter(1);
        }
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
        // The listener and config are set on the singleton before any load, so they replace
        // whatever an earlier screen left there.
        BillingContext adListener = new BillingContext(this, 5);
        interstitialAdManager.listener = adListener;
        interstitialAdManager.adConfig = BillingPrefs.getInstance(this);

        loadAd:
        {
            // The ad path runs only without a lifetime or premium purchase and with "isAdShow"
            // true, where a missing key counts as true. Otherwise control reaches
            // onAdFinished(false) directly.
            if (!BillingPrefs.isLifetimePurchased() && !BillingPrefs.isPremiumPurchased()
                    && BillingPrefs.preferences.getBoolean("isAdShow", true)) {
                InitializationListener initializationListener = new InitializationListener(interstitialAdManager, this);
                MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
                // Under the lock there are three cases: initialization in progress queues the
                // listener, finished initialization calls it at once, and otherwise the manager is
                // marked as initializing before queueing. Each break skips onAdFinished(false).
                synchronized (settingManager.lock) {
                    if (settingManager.isInitializing) {
                        settingManager.listeners.add(initializationListener);
                        break loadAd;
                    }
                    if (settingManager.isInitialized) {
                        settingManager.getInitializationStatus();
                        initializationListener.a();
                        break loadAd;
                    }
                    settingManager.isInitializing = true;
                    settingManager.listeners.add(initializationListener);
                }
                // Only the first request starts the ads SDK initialization
                synchronized (settingManager.settingManagerLock) {
                    // A RemoteException while wiring the manager is logged and does not stop the
                    // thread choice below.
                    try {
                        settingManager.ensureSettingManager(this);
                        settingManager.settingManager.zzs(new InitializationCallback(settingManager));
                        settingManager.settingManager.zzo(new zzbnc());
                    } catch (RemoteException e) {
                        zzbza.zzk("MobileAdsSettingManager initialization failed", e);
                    }
                    zzbar.zzc(this);
                    // Two flag pairs choose where initialization runs: one executor, another
                    // executor, or the calling thread, which here is the main thread.
                    if (((Boolean) zzbci.zza.zze()).booleanValue() && ((Boolean) AdsClientSingletons.instance.flagReader.zzb(zzbar.zzjv)).booleanValue()) {
                        zzbza.zze("Initializing on bg thread");
                        zzbyp.zza.execute(new BackgroundAdsInitializer(settingManager, this));
                    } else if (((Boolean) zzbci.zzb.zze()).booleanValue() && ((Boolean) AdsClientSingletons.instance.flagReader.zzb(zzbar.zzjv)).booleanValue()) {
                        zzbyp.zzb.execute(new InitializationTask(settingManager, this));
                    } else {
                        zzbza.zze("Initializing on calling thread");
                        settingManager.initializeOnCallingThread(this);
                    }
                }
                break loadAd;
            }
            adListener.onAdFinished(false);
        }

        // The app-open ad is tried after either branch; appInstance comes from the static field
        // set in MyApplication.onCreate and is null only if that never ran.
        MyApplication myApplication = this.appInstance;
        if (myApplication != null) {
            AppOpenManagerZed appOpenManagerZed = myApplication.appOpenManager;
            if (appOpenManagerZed != null) {
                appOpenManagerZed.showAdIfAvailable(this);
            }
        }
    }

    /**
     * Reverses the view swap in showLoadingAndLoadAd; the value 0 passed below is View.VISIBLE.
     */
    public final void showNextButton() {
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        lottieAnimationView.setVisibility(View.GONE);
        RelativeLayout relativeLayout = this.btnNextLayout;
        relativeLayout.setVisibility(0);
    }
}
