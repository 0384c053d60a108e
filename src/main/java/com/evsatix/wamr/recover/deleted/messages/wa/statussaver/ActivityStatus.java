/*
 * Shows a screen with a back button and a tab strip over a swipeable pager of status pages.
 * onCreate inflates the layout and checks each required view in a fixed order. Only when all are
 * found does it build the binding, set the content view and connect the pager to
 * StatusPagerAdapter and the tabs. If any lookup returns null, it throws with the resource name of
 * the first view not found.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.statussaver;

import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import base.BaseActivity;

import databinding.ActivityStatusBinding;

import statusadapter.StatusPagerAdapter;

public class ActivityStatus extends BaseActivity {
    public ActivityStatusBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.LocaleHelper.loadSavedLanguage(ActivityStatus.this);
        View view = getLayoutInflater().inflate(R.layout.activity_status, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.img_back;
        ImageView imgBack = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.img_back);
        if (imgBack != null) {
            missingId = R.id.layoutTitle;
            // layoutTitle and layoutTop only have to exist; the binding is built without them.
            if (MediaHelper.findViewByIdRecursive(view, R.id.layoutTitle) != null) {
                missingId = R.id.layoutTop;
                if (MediaHelper.findViewByIdRecursive(view, R.id.layoutTop) != null) {
                    missingId = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) MediaHelper.findViewByIdRecursive(view, R.id.tabLayout);
                    if (tabLayout != null) {
                        missingId = R.id.vpPager;
                        ViewPager vpPager = (ViewPager) MediaHelper.findViewByIdRecursive(view, R.id.vpPager);
                        if (vpPager != null) {
                            // The cast assumes the inflated root is a RelativeLayout; any other
                            // root type throws ClassCastException here.
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new ActivityStatusBinding(root, imgBack, tabLayout, vpPager);
                            setContentView(root);
                            binding.imgBack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            });

                            StatusPagerAdapter statusAdapter = new StatusPagerAdapter(getSupportFragmentManager());
                            binding.vpPager.setAdapter(statusAdapter);
                            // Up to two pages on each side of the current one stay attached, so
                            // neighbouring tabs are not rebuilt on every swipe.
                            binding.vpPager.setOffscreenPageLimit(2);
                            // setupWithViewPager builds the tabs from the adapter's pages, so it
                            // must run after setAdapter.
                            binding.tabLayout.setupWithViewPager(binding.vpPager);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. missingId then holds the id assigned just before it,
        // e.g. R.id.tabLayout when the tab layout was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
