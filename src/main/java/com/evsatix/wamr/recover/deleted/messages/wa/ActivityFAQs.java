/*
 * Builds an FAQ screen: onCreate inflates the layout, checks that each required view exists,
 * builds a FaqsBinding from them, sets it as the content view and attaches click listeners, each
 * of which receives this activity. Views are read through getBinding, which throws until onCreate
 * has assigned the binding, so listeners are attached only after that. onDestroy disconnects and
 * drops the BillingConnector held in interstitialAd if it is connected, before the base class's
 * teardown. Back simply finishes.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.ViewClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import base.BaseActivity;

import databinding.FaqsBinding;

import kotlin.jvm.internal.Intrinsics;

import billing.BillingConnector;

public final class ActivityFAQs extends BaseActivity {
    /**
     * Assigned once in onCreate, after every lookup succeeds, and read through getBinding.
     */
    public FaqsBinding binding;

    /**
     * onDestroy disconnects it only if it is non-null and connected, then sets it to null.
     */
    public BillingConnector interstitialAd;
    public boolean expanded;
    public static final int DEFAULT_VALUE = 0 ;

    /**
     * Every view lookup must succeed before setContentView; the listeners come last because they
     * are reached through getBinding.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved language is applied before the layout is inflated.
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        View view = getLayoutInflater().inflate(R.layout.activity_faqs, null, false);
        FaqsBinding inflatedBinding = null;
        // Each required view is looked up in turn; the first missing one is reported by its id
        int missingId = R.id.answer0Complete;
        // answer0Complete, answer0Short, btnDontKill, layoutQuestion0 to layoutQuestion2 and
        // layoutTop must exist, but they are only tested and not stored in the binding.
        if ((TextView) MediaHelper.findViewByIdRecursive(view, R.id.answer0Complete) != null) {
            missingId = R.id.answer0Short;
            if ((TextView) MediaHelper.findViewByIdRecursive(view, R.id.answer0Short) != null) {
                missingId = R.id.answer1Complete;
                TextView answer1Complete = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.answer1Complete);
                if (answer1Complete != null) {
                    missingId = R.id.answer1Short;
                    TextView answer1Short = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.answer1Short);
                    if (answer1Short != null) {
                        missingId = R.id.answer2Complete;
                        TextView answer2Complete = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.answer2Complete);
                        if (answer2Complete != null) {
                            missingId = R.id.answer2Short;
                            TextView answer2Short = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.answer2Short);
                            if (answer2Short != null) {
                                missingId = R.id.answer7Complete;
                                TextView answer7Complete = (TextView) MediaHelper.findViewByIdRecursive(view,
                                        R.id.answer7Complete);
                                if (answer7Complete != null) {
                                    missingId = R.id.answer7Short;
                                    TextView answer7Short = (TextView) MediaHelper.findViewByIdRecursive(view,
                                            R.id.answer7Short);
                                    if (answer7Short != null) {
                                        missingId = R.id.btnDontKill;
                                        if ((AppCompatButton) MediaHelper.findViewByIdRecursive(view, R.id.btnDontKill) != null) {
                                            missingId = R.id.btnRestore;
                                            AppCompatButton btnRestore = (AppCompatButton) MediaHelper.findViewByIdRecursive(view,
                                                    R.id.btnRestore);
                                            if (btnRestore != null) {
                                                missingId = R.id.img_back;
                                                ImageView imgBack = (ImageView) MediaHelper.findViewByIdRecursive(view,
                                                        R.id.img_back);
                                                if (imgBack != null) {
                                                    missingId = R.id.layoutQuestion0;
                                                    if ((LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutQuestion0) != null) {
                                                        missingId = R.id.layoutQuestion1;
                                                        if ((LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutQuestion1) != null) {
                                                            missingId = R.id.layoutQuestion2;
                                                            if ((LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutQuestion2) != null) {
                                                                missingId = R.id.layoutTop;
                                                                if ((LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutTop) != null) {
                                                                    missingId = R.id.question0;
                                                                    TextView question0 = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                                            R.id.question0);
                                                                    if (question0 != null) {
                                                                        missingId = R.id.question1;
                                                                        TextView question1 = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                                                R.id.question1);
                                                                        if (question1 != null) {
                                                                            missingId = R.id.question2;
                                                                            TextView question2 = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                                                    R.id.question2);
                                                                            if (question2 != null) {
                                                                                missingId = R.id.question7;
                                                                                TextView question7 = (TextView) MediaHelper.findViewByIdRecursive(view,
                                                                                        R.id.question7);
                                                                                if (question7 != null) {
                                                                                    inflatedBinding = new FaqsBinding((RelativeLayout) view,
                                                                                            answer1Complete, answer1Short, answer2Complete,
                                                                                            answer2Short, answer7Complete, answer7Short,
                                                                                            btnRestore, imgBack, question0, question1,
                                                                                            question2, question7);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With every view up to btnDontKill found and btnRestore absent, missingId was last set to
        // R.id.btnRestore, so the exception message carries that resource name and onCreate stops.
        if (inflatedBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflatedBinding;
        // The inflated root becomes the content view only after the binding is complete, so a
        // missing view never leaves a half-shown screen.
        setContentView(getBinding().root);

        // Each listener is given this activity and an int, so it can reach getBinding and the
        // activity's public fields when clicked; SwitchClickListener alone gets 1.
        getBinding().imgBack.setOnClickListener(new ButtonClickListener(this, 0));
        getBinding().questionText.setOnClickListener(new ActionClickListener2(this, 0));
        getBinding().btnRestore.setOnClickListener(new MultiClickListener(this, 0));
        getBinding().tvToggle.setOnClickListener(new ViewClickListener(this, 0));
        getBinding().toggleTitle.setOnClickListener(new ScreenActionClickListener(this, 0));
        getBinding().titleView.setOnClickListener(new SwitchClickListener(this, 1));
    }


    /**
     * The disconnect happens before super.onDestroy. A connector that is set but not connected is
     * neither disconnected nor cleared.
     */
    @Override
    public final void onDestroy() {
        BillingConnector interstitialAd = this.interstitialAd;
        if (interstitialAd != null && interstitialAd.isConnected()) {
            BillingConnector interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.disconnect();
            }
            this.interstitialAd = null;
        }
        super.onDestroy();
    }

    /**
     * Back always finishes, with no selection or other state to undo here.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Returns the binding set in onCreate; before that it throws
     * UninitializedPropertyAccessException, so it must not be called before the binding is
     * assigned.
     */
    public final FaqsBinding getBinding() {
        FaqsBinding faqsBinding = this.binding;
        if (faqsBinding != null) {
            return faqsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
