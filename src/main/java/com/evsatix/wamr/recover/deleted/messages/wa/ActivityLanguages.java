/*
 * Shows a three-column grid of twelve languages and marks the one whose index is stored under
 * selectedLanguagePosition in prefVoiceChanger, defaulting to 1 (English). The binding is built
 * lazily by BindingFactory on the first getValue call and reused afterwards. When the device is
 * online and neither a premium nor a lifetime purchase is recorded, a native ad is preloaded.
 * Selection events from the adapter are handed to LanguageSelectAction. Back opens MainActivity
 * only when the screen was started from settings.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import app.adapter.LanguageAdapter;
import databinding.ActivityLanguagesBinding;
import model.LanguageItem;
import app.statussaver.BillingPrefs;
import app.statussaver.LanguageUtils;
import app.statussaver.AppUtils;
import app.statussaver.MediaHelper;
import ui.NativeAdCallback;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.LanguageChangeAction;
import app.ui.listeners.LanguageSelectAction;
import app.ui.listeners.LanguageSpanSizeLookup;

import ads.AdLoadListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c5.b_2;

import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbqr;
import com.google.android.gms.internal.ads.zzbza;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.appcompat.app.AppCompatActivity;

import n4.v_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import v4.k0_2;
import v4.u3_2;
import v4.w3_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityLanguages extends AppCompatActivity {

    public SharedPreferences prefSettings;

    /**
     * The lazy holder returns the same binding on every getValue call, so the several reads in
     * onCreate all refer to one view tree.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    /**
     * Every language item is given this same image value.
     */
    public final int defaultImage = 1;
    public String selectedLanguage = "";

    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    public LanguageAdapter adapter;
    public boolean fromSettings;

    public int lastPosition;

    // Inflates the layout and binds its views; a missing one is reported by its resource name.
    private final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View view = ActivityLanguages.this.getLayoutInflater().inflate(R.layout.activity_languages, null, false);
            // missingId always names the view currently being looked up, so the exception below
            // identifies the first view that is missing.
            int missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.btnBack);
            if (btnBack != null) {
                missingId = R.id.layoutTitle;
                // layoutTitle must exist but is not stored in the binding.
                if ((RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutTitle) != null) {
                    missingId = R.id.recycleView;
                    RecyclerView recycleView = (RecyclerView) MediaHelper.findViewByIdRecursive(view, R.id.recycleView);
                    if (recycleView != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.title);
                        if (title != null) {
                            // The cast requires the layout's root view to be a ConstraintLayout.
                            return new ActivityLanguagesBinding((ConstraintLayout) view, btnBack, recycleView, title);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);

        ActivityLanguagesBinding binding = (ActivityLanguagesBinding) this.binding.getValue();
        setContentView(binding.root);

        // The language position lives in this store, which is separate from the guide's prefWAMR
        // store.
        this.prefSettings = this.getSharedPreferences("prefVoiceChanger", MODE_PRIVATE);


        String activityName = getIntent().getStringExtra("data"); // "data" is the key
        if (String.valueOf(activityName).equals("fromSplash")) {
        }
        fromSettings = getIntent().getBooleanExtra("fromSettings", false);

        binding = ((ActivityLanguagesBinding) this.binding.getValue());

        // The default of 1 preselects English when no position has been saved.
        int languagePosition = prefSettings.getInt("selectedLanguagePosition", 1);
        // Clearing first keeps the list at exactly these twelve entries.
        languages.clear();
        // Each item is selected when the stored position equals its index, so list order must
        // match the stored numbers. For example, 8 selects Japanese, and an out-of-range value
        // such as 12 selects none.
        languages.add(new LanguageItem(defaultImage, "Hindi", "hi", "hi", languagePosition == 0));
        languages.add(new LanguageItem(defaultImage, "English", "en", "en", languagePosition == 1));
        languages.add(new LanguageItem(defaultImage, "Chinese", "zh", "ma", languagePosition == 2));
        languages.add(new LanguageItem(defaultImage, "Spanish", "es", "es", languagePosition == 3));
        languages.add(new LanguageItem(defaultImage, "French", "fr", "fr", languagePosition == 4));
        languages.add(new LanguageItem(defaultImage, "Portuguese", "pt", "pt", languagePosition == 5));
        languages.add(new LanguageItem(defaultImage, "German", "de", "de", languagePosition == 6));
        languages.add(new LanguageItem(defaultImage, "Urdu", "ur", "ur", languagePosition == 7));
        languages.add(new LanguageItem(defaultImage, "Japanese", "ja", "jp", languagePosition == 8));
        languages.add(new LanguageItem(defaultImage, "Russian", "ru", "ru", languagePosition == 9));
        languages.add(new LanguageItem(defaultImage, "Arabic", "ar", "ar", languagePosition == 10));
        languages.add(new LanguageItem(defaultImage, "Bengali", "bn", "bn", languagePosition == 11));


        adapter = new LanguageAdapter(this, languages, prefSettings);

        // Three columns per row; LanguageSpanSizeLookup decides how many columns each item spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        ((ActivityLanguagesBinding) this.binding.getValue()).recycleView.setHasFixedSize(false);

        layoutManager.setSpanSizeLookup(new LanguageSpanSizeLookup(this));
        binding.recycleView.setLayoutManager(layoutManager);
        RecyclerView recyclerView = binding.recycleView;
        recyclerView.setAdapter(adapter);


        // The ad is preloaded only when the network is connected and neither purchase flag is set.
        if (AppUtils.isNetworkConnected(this)) {
            if (!BillingPrefs.getInstance(this).isPremiumPurchased()  && !BillingPrefs.getInstance(this).isLifetimePurchased() ) {
                // Preload a native ad for users without a purchase.
                String adUnitId = getResources().getString(R.string.native_advance_id);
                LanguageChangeAction languageChangeAction = new LanguageChangeAction(this);
                Log.e("NativeAd", "Preloaded Ad");
                // This holder is passed to both NativeAdCallback and AdLoadListener, so both refer
                // to the same loaded ad.
                ObjectRef<b_2> nativeAdRef = new ObjectRef<>();
                n4.e_2.a_2 adLoaderBuilder = new n4.e_2.a_2(this, adUnitId);
                k0_2 builderDelegate = adLoaderBuilder.b;
                NativeAdCallback nativeAdCallback = new NativeAdCallback(this, nativeAdRef);
                try {
                    // Each registration has its own try block, so a RemoteException is logged and
                    // the remaining setup steps still run.
                    builderDelegate.zzk(new zzbqr(nativeAdCallback));
                } catch (RemoteException e) {
                    zzbza.zzk("Failed to add google native ad listener", e);
                }
                v_2.a_2 videoOptionsBuilder = new v_2.a_2();
                videoOptionsBuilder.a = true;
                v_2 videoOptions = new v_2(videoOptionsBuilder);
                try {
                    u3_2 videoOptionsParcel = new u3_2(videoOptions);
                    builderDelegate.zzo(new zzbdl(4, false, -1, false, 1, videoOptionsParcel, false, 0, 0, false));
                } catch (RemoteException e) {
                    zzbza.zzk("Failed to specify native ad options", e);
                }
                AdLoadListener adLoadListener = new AdLoadListener(nativeAdRef, languageChangeAction, null);
                try {
                    builderDelegate.zzl(new w3_2(adLoadListener));
                } catch (RemoteException e) {
                    zzbza.zzk("Failed to set AdListener.", e);
                }
                // The loader is built only after the callback, the options and the listener are
                // registered, and then one request is sent.
                n4.e_2 adLoader = adLoaderBuilder.a();
                n4.f.a_2 requestBuilder = new n4.f.a_2();
                adLoader.a(new n4.f(requestBuilder));
            }
        }

        // Scrolls to the stored position, using the same default of 1, so the preselected language
        // is in view.
        recyclerView.scrollToPosition(prefSettings.getInt("selectedLanguagePosition", 1));

        ActivityLanguagesBinding languagesBinding = (ActivityLanguagesBinding) this.binding.getValue();

        // The callback receives the binding as well as the activity.
        adapter.onLanguageSelected = new LanguageSelectAction(this, languagesBinding);
        languagesBinding.btnBack.setOnClickListener(new ScreenActionClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // Without the settings flag, Back just closes this screen.
        if (fromSettings) {
            Intent intent = new Intent(ActivityLanguages.this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
