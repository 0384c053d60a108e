/*
 * Font styles screen: it applies the saved language, inflates its binding, and wires a back
 * button, a tabbed pager fed by FontPagerAdapter, and a bottom banner ad that is released again in
 * onDestroy.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.fontstyles;

import app.fonts.FontPagerAdapter;
import app.statussaver.AppUtils;
import app.statussaver.BillingPrefs;
import app.statussaver.LanguageUtils;
import app.ui.listeners.MiscActionClickListener;

import ads.BannerAd;

import android.os.Bundle;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import base.BaseActivity;

import app.databinding.ActivityFontStylesBinding;

public final class ActivityFontStyles extends BaseActivity {

    public FontPagerAdapter pagerAdapter;
    public BillingPrefs networkHelper;
    public BannerAd adLoader;
    public ActivityFontStylesBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved locale is applied before inflation so the layout's strings resolve in that
        // language.
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        binding = ActivityFontStylesBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(new MiscActionClickListener(this, 1));
        networkHelper = new BillingPrefs(this);
        pagerAdapter = new FontPagerAdapter(this, getSupportFragmentManager());
        adLoader = new BannerAd(this);

        // The banner is loaded only when online and neither purchase is owned
        if (!AppUtils.isNetworkConnected(this) || networkHelper.isPremiumPurchased() || networkHelper.isLifetimePurchased()) {
            // Hiding the whole bottom container also hides the shimmer placeholder, so no empty ad
            // space is left.
            binding.layoutBottomAd.setVisibility(View.GONE);
        } else {
            adLoader.loadBanner(binding.layoutAd, (ShimmerFrameLayout) binding.layoutShimmer.shimmerLayout);
        }

        binding.vpPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so nearby font tabs are not
        // rebuilt on every swipe.
        binding.vpPager.setOffscreenPageLimit(2);
        // Called after setAdapter so the tabs are built from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.vpPager);
        binding.vpPager.addOnPageChangeListener(new PageChangeListener());
    }

    @Override
    public final void onBackPressed() {
        // Back closes this screen directly rather than going through the default back handling.
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        // The null check guards the case where onCreate stopped before the banner was created.
        if (adLoader != null) {
            adLoader.destroy();
        }
        super.onDestroy();
    }

}
