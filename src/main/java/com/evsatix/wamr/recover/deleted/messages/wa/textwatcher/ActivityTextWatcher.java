package com.evsatix.wamr.recover.deleted.messages.wa.textwatcher;

import app.statussaver.AppUtils;
import app.statussaver.BillingPrefs;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;
import app.keyword.ModelKeywordList;
import app.blocklist.KeywordViewModel;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.MiscActionClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.ViewClickListener;
import ads.BannerAd;
import base.BaseActivity;
import scheduling.CallbackHandler;
import databinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import databinding.LayoutShimmerBinding;
import kotlin.text.StringsKt;
import app.ui.listeners.DismissLogger;
import adapters.KeywordAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * onCreate must finish before other members are used: most fields are assigned there, and
 * getBinding and the null checks on viewModel and adapter throw
 * UninitializedPropertyAccessException while those fields are still null.
 */
public final class ActivityTextWatcher extends BaseActivity {
    public static final int INITIAL_INDEX;
    /**
     * Set once in onCreate, after every looked-up view has been found; read through getBinding,
     * which throws if it is still null.
     */
    public ActivityBinding binding;
    public int unusedCounter;
    /**
     * Only assigned through setRootView, which rejects null.
     */
    public View rootView;
    /**
     * Created in onCreate; the two purchase flags are read through static calls, so this instance
     * is only checked for non-null before each of them.
     */
    public BillingPrefs adHelper;
    /**
     * Holds the dialog from the latest showGuideDialog call, or null if none was shown; onDestroy
     * dismisses it if it is still showing.
     */
    public Dialog guideDialog;
    /**
     * Created in onCreate and destroyed in onDestroy; a banner is only requested when the network
     * is up and neither purchase flag is set.
     */
    public BannerAd bannerAd;
    /**
     * Obtained from a ViewModelProvider scoped to this activity, so the same instance survives
     * configuration changes; its dao supplies the LiveData observed in onCreate and detached in
     * onDestroy.
     */
    public KeywordViewModel viewModel;
    /**
     * Backs the RecyclerView; searchWatcher replaces its filteredItems, and the selection
     * callbacks and both tasks call its select and clear methods.
     */
    public KeywordAdapter adapter;
    /**
     * Source list for the search filter; onCreate starts it empty, and searchWatcher reads its
     * entries by index.
     */
    public List<ModelKeywordList> keywords;
    /**
     * Set by the selection callback: true when selectedCount equals the size of the list the
     * adapter passes, false otherwise.
     */
    public boolean allSelected;
    /**
     * Running count of selected rows kept by the selection callback: it grows on a select, shrinks
     * on a deselect but never below zero, and is reset to 0 when select-all is turned off.
     */
    public int selectedCount;
    /**
     * Replaced with the adapter's list on each selection change; starts as an empty list rather
     * than null.
     */
    public List<ModelKeywordList> selectedItems = new ArrayList<>();
    // Filters the keyword list by either text field of each entry, ignoring case.
    public final TextWatcher searchWatcher = new TextWatcher() {
        // The first two callbacks only reject a null sequence; filtering waits for
        // afterTextChanged, so it runs once per edit on the final text.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        // Rebuilds the result list from scratch on each edit rather than narrowing the previous
        // results.
        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "s");
            // The whole field text is the query. An empty query is contained in every string, so
            // clearing the field matches each entry and restores the full list.
            String searchText = editable.toString();
            ActivityTextWatcher activity = ActivityTextWatcher.this;
            activity.getClass();
            ArrayList<ModelKeywordList> searchresults = new ArrayList<>();
            List<ModelKeywordList> list = activity.keywords;
            // The null test on keywords, repeated below, throws only while onCreate has not yet
            // assigned the field; the throwing call never returns, so the throw null after it is
            // never reached.
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                List<ModelKeywordList> list2 = activity.keywords;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                String s = list2.get(i).data;
                // Locale.ROOT keeps case folding independent of the device language, so a query
                // such as "SPAM" becomes "spam" on every device instead of following
                // language-specific rules like the Turkish dotted and dotless i.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerData = s.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerData, "this as java.lang.String).toLowerCase(locale)");
                String lowerCase2 = searchText.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                // The data field is tried first, and the date field only when it misses, so an
                // entry matching both is still added once. Example: query "Ab" against data "xaby"
                // matches through "ab" and skips the date check.
                if (StringsKt.contains(lowerData, lowerCase2, false)) {
                    List<ModelKeywordList> list3 = activity.keywords;
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    searchresults.add(list3.get(i));
                } else {
                    List<ModelKeywordList> list4 = activity.keywords;
                    if (list4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    // Second chance for this entry: the same case-folded substring test, applied
                    // to its date field.
                    String lowerCase = list4.get(i).date.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    String lowerCase3 = searchText.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                    if (StringsKt.contains(lowerCase, lowerCase3, false)) {
                        List<ModelKeywordList> list5 = activity.keywords;
                        if (list5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("list");
                            throw null;
                        }
                        searchresults.add(list5.get(i));
                    } else {
                        continue;
                    }
                }
            }
            // Results replace the adapter's filteredItems, not keywords, so the source list is
            // untouched and the next edit filters the full list again.
            KeywordAdapter keywordAdapter = activity.adapter;
            if (keywordAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                throw null;
            }
            keywordAdapter.filteredItems = searchresults;
            // A full redraw, since the new result list can differ from the old one at any
            // position.
            keywordAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Kept in a final field so onDestroy can hand removeObserver the same observer instance that
     * onCreate handed to observe.
     */
    public final CallbackHandler dataObserver = new CallbackHandler(this, 4);


    static {
        INITIAL_INDEX = 0;
    }

    /**
     * View lookups run first and must all succeed before any field is set. After that the order
     * matters: binding before any getBinding call, viewModel before its dao is observed, and
     * adapter before it is attached to the RecyclerView or given its selection listener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int id;
        super.onCreate(savedInstanceState);
        // Called before the layout is inflated, so any change it makes to this context applies to
        // the views created below.
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        // Inflated without a parent; the root is later cast to RelativeLayout for the binding and
        // becomes the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_text_watcher, null, false);
        Resources resources = inflate.getResources();
        // Each lookup is nested inside the previous one's success, so the first missing view in
        // this order stops the chain and its id is recorded in the matching else branch further
        // down; views after it are never looked up.
        View viewByIdRecursive = MediaHelper.findViewByIdRecursive(inflate, R.id.btnHowItWorks);
        if (viewByIdRecursive != null) {
            View viewByIdRecursive2 = MediaHelper.findViewByIdRecursive(inflate, R.id.btnSave);
            if (viewByIdRecursive2 != null) {
                AppCompatButton appCompatButton = (AppCompatButton) viewByIdRecursive2;
                View viewByIdRecursive3 = MediaHelper.findViewByIdRecursive(inflate, R.id.btnUpgrade);
                if (viewByIdRecursive3 != null) {
                    AppCompatButton appCompatButton2 = (AppCompatButton) viewByIdRecursive3;
                    View viewByIdRecursive4 = MediaHelper.findViewByIdRecursive(inflate, R.id.deletebtn);
                    if (viewByIdRecursive4 != null) {
                        LinearLayout linearLayout = (LinearLayout) viewByIdRecursive4;
                        View viewByIdRecursive5 = MediaHelper.findViewByIdRecursive(inflate, R.id.edKeyword);
                        if (viewByIdRecursive5 != null) {
                            EditText edittext = (EditText) viewByIdRecursive5;
                            View viewByIdRecursive6 = MediaHelper.findViewByIdRecursive(inflate, R.id.et_search);
                            if (viewByIdRecursive6 != null) {
                                EditText editText = (EditText) viewByIdRecursive6;
                                View viewByIdRecursive7 = MediaHelper.findViewByIdRecursive(inflate, R.id.img_back);
                                if (viewByIdRecursive7 != null) {
                                    ImageView imageView = (ImageView) viewByIdRecursive7;
                                    View viewByIdRecursive8 = MediaHelper.findViewByIdRecursive(inflate, R.id.imgGuide);
                                    if (viewByIdRecursive8 != null) {
                                        ImageView imageView2 = (ImageView) viewByIdRecursive8;
                                        // Some views, like this one, are cast and null-checked
                                        // only to prove they exist and are not passed to the
                                        // binding. The cast runs before the null test, so a view
                                        // of the wrong type fails with ClassCastException rather
                                        // than with the missing-view message.
                                        View viewByIdRecursive9 = (RelativeLayout) MediaHelper.findViewByIdRecursive(inflate, R.id.layoutAbove);
                                        if (viewByIdRecursive9 != null) {
                                            View viewByIdRecursive10 = MediaHelper.findViewByIdRecursive(inflate, R.id.layoutAd);
                                            if (viewByIdRecursive10 != null) {
                                                LinearLayout linearLayout2 = (LinearLayout) viewByIdRecursive10;
                                                View viewByIdRecursive11 = (RelativeLayout) MediaHelper.findViewByIdRecursive(inflate, R.id.layoutAddKeyword);
                                                if (viewByIdRecursive11 != null) {
                                                    View viewByIdRecursive12 = MediaHelper.findViewByIdRecursive(inflate, R.id.layoutBottomAd);
                                                    if (viewByIdRecursive12 != null) {
                                                        RelativeLayout relativeLayout = (RelativeLayout) viewByIdRecursive12;
                                                        View viewByIdRecursive13 = MediaHelper.findViewByIdRecursive(inflate, R.id.layoutLimit);
                                                        if (viewByIdRecursive13 != null) {
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) viewByIdRecursive13;
                                                            View viewByIdRecursive14 = MediaHelper.findViewByIdRecursive(inflate, R.id.layoutSelect);
                                                            if (viewByIdRecursive14 != null) {
                                                                LinearLayout linearLayout3 = (LinearLayout) viewByIdRecursive14;
                                                                View viewByIdRecursive15 = MediaHelper.findViewByIdRecursive(inflate, R.id.layoutShimmer);
                                                                if (viewByIdRecursive15 != null) {
                                                                    // The shimmer include gets its own binding; its
                                                                    // shimmerLayout later serves as the placeholder
                                                                    // handed to the banner loader.
                                                                    LayoutShimmerBinding shimmerBinding = LayoutShimmerBinding.bind(viewByIdRecursive15);
                                                                    View viewByIdRecursive16 = (RelativeLayout) MediaHelper.findViewByIdRecursive(inflate, R.id.layoutTitle);
                                                                    if (viewByIdRecursive16 != null) {
                                                                        View viewByIdRecursive17 = (RelativeLayout) MediaHelper.findViewByIdRecursive(inflate, R.id.layoutTop);
                                                                        if (viewByIdRecursive17 != null) {
                                                                            View viewByIdRecursive18 = MediaHelper.findViewByIdRecursive(inflate, R.id.layoutsearch);
                                                                            if (viewByIdRecursive18 != null) {
                                                                                LinearLayout linearLayout4 = (LinearLayout) viewByIdRecursive18;
                                                                                View viewByIdRecursive19 = (LottieAnimationView) MediaHelper.findViewByIdRecursive(inflate, R.id.lottieAnimationView);
                                                                                if (viewByIdRecursive19 != null) {
                                                                                    View viewByIdRecursive20 = MediaHelper.findViewByIdRecursive(inflate, R.id.recycleViewKeywords);
                                                                                    if (viewByIdRecursive20 != null) {
                                                                                        RecyclerView recyclerView = (RecyclerView) viewByIdRecursive20;
                                                                                        View viewByIdRecursive21 = MediaHelper.findViewByIdRecursive(
                                                                                                inflate, R.id.select_all);
                                                                                        if (viewByIdRecursive21 != null) {
                                                                                            TextView textView = (TextView) viewByIdRecursive21;
                                                                                            View viewByIdRecursive22 = MediaHelper.findViewByIdRecursive(inflate, R.id.txtLimit);
                                                                                            if (viewByIdRecursive22 != null) {
                                                                                                TextView textView2 = (TextView) viewByIdRecursive22;
                                                                                                View viewByIdRecursive23 = MediaHelper.findViewByIdRecursive(inflate, R.id.txtNoBlockList);
                                                                                                if (viewByIdRecursive23 != null) {
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) viewByIdRecursive23;
                                                                                                    View viewByIdRecursive24 = MediaHelper.findViewByIdRecursive(inflate, R.id.txt_selected);
                                                                                                    if (viewByIdRecursive24 != null) {
                                                                                                        TextView textView3 = (TextView) viewByIdRecursive24;
                                                                                                        View viewByIdRecursive25 = MediaHelper.findViewByIdRecursive(inflate, R.id.view);
                                                                                                        if (viewByIdRecursive25 != null) {
                                                                                                            // Argument order must match ActivityBinding's
                                                                                                            // constructor; the btnHowItWorks view is passed as a
                                                                                                            // TextView, so in the layout it may be a TextView or
                                                                                                            // any subclass of it.
                                                                                                            this.binding = new ActivityBinding((RelativeLayout) inflate, (TextView) viewByIdRecursive, appCompatButton, appCompatButton2, linearLayout, edittext, editText, imageView, imageView2, linearLayout2, relativeLayout, relativeLayout2, linearLayout3, shimmerBinding, linearLayout4, recyclerView, textView, textView2, linearLayout5, textView3, viewByIdRecursive25);
                                                                                                            setContentView(getBinding().root);
                                                                                                            ViewModel modelGeneric = new ViewModelProvider(this).get(KeywordViewModel.class);
                                                                                                            Intrinsics.checkNotNullExpressionValue(modelGeneric, "ViewModelProvider(this).\u2026iewModel_zed::class.java)");
                                                                                                            this.viewModel = (KeywordViewModel) modelGeneric;
                                                                                                            // keywords and adapter are created fresh on each
                                                                                                            // onCreate; the search watcher reads both, so they
                                                                                                            // must exist before it is attached below.
                                                                                                            this.keywords = new ArrayList();
                                                                                                            this.adapter = new KeywordAdapter(this);
                                                                                                            this.adHelper = new BillingPrefs(this);
                                                                                                            this.bannerAd = new BannerAd(this);
                                                                                                            // A banner is requested only when all three
                                                                                                            // conditions hold: network connected, premium not
                                                                                                            // purchased, lifetime not purchased. Each of the
                                                                                                            // three failing branches hides layoutBottomAd (8 is
                                                                                                            // View.GONE), so the ad area takes no space.
                                                                                                            if (AppUtils.isNetworkConnected(this)) {
                                                                                                                BillingPrefs billingPrefs = this.adHelper;
                                                                                                                Intrinsics.checkNotNull(billingPrefs);
                                                                                                                if (!BillingPrefs.isPremiumPurchased()) {
                                                                                                                    BillingPrefs billingPrefs2 = this.adHelper;
                                                                                                                    Intrinsics.checkNotNull(billingPrefs2);
                                                                                                                    if (!BillingPrefs.isLifetimePurchased()) {
                                                                                                                        BannerAd bannerAd = this.bannerAd;
                                                                                                                        Intrinsics.checkNotNull(bannerAd);
                                                                                                                        ActivityBinding binding = getBinding();
                                                                                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getBinding().shimmerLayout.shimmerLayout;
                                                                                                                        bannerAd.loadBanner(binding.layoutAd, shimmerFrameLayout);
                                                                                                                    } else {
                                                                                                                        getBinding().layoutBottomAd.setVisibility(8);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    getBinding().layoutBottomAd.setVisibility(8);
                                                                                                                }
                                                                                                            } else {
                                                                                                                getBinding().layoutBottomAd.setVisibility(8);
                                                                                                            }
                                                                                                            // The limit panel depends on the purchase flags
                                                                                                            // alone, not on the network: visible (0 is
                                                                                                            // View.VISIBLE) when neither flag is set, gone when
                                                                                                            // either is. Example: offline with no purchase hides
                                                                                                            // the ad area but still shows the limit panel.
                                                                                                            BillingPrefs billingPrefs3 = this.adHelper;
                                                                                                            Intrinsics.checkNotNull(billingPrefs3);
                                                                                                            if (!BillingPrefs.isPremiumPurchased()) {
                                                                                                                BillingPrefs billingPrefs4 = this.adHelper;
                                                                                                                Intrinsics.checkNotNull(billingPrefs4);
                                                                                                                if (!BillingPrefs.isLifetimePurchased()) {
                                                                                                                    getBinding().layoutLimit.setVisibility(0);
                                                                                                                } else {
                                                                                                                    getBinding().layoutLimit.setVisibility(8);
                                                                                                                }
                                                                                                            } else {
                                                                                                                getBinding().layoutLimit.setVisibility(8);
                                                                                                            }
                                                                                                            // Click handlers are separate listener classes, each
                                                                                                            // built with this activity and an int; what a click
                                                                                                            // does is defined in those classes.
                                                                                                            getBinding().btnUpgrade.setOnClickListener(new MultiClickListener(this, 6));
                                                                                                            KeywordViewModel keywordViewModel = this.viewModel;
                                                                                                            if (keywordViewModel == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // observeAll may return null, in which case no
                                                                                                            // observer is attached here and dataObserver
                                                                                                            // receives nothing from the DAO.
                                                                                                            LiveData keywordData = keywordViewModel.dao.observeAll();
                                                                                                            if (keywordData != null) {
                                                                                                                keywordData.observe(this, this.dataObserver);
                                                                                                            }
                                                                                                            // Attached only after keywords and adapter exist,
                                                                                                            // because the watcher's afterTextChanged reads both
                                                                                                            // and throws if either is null.
                                                                                                            getBinding().etSearch.addTextChangedListener(this.searchWatcher);
                                                                                                            // Vertical list in normal, non-reversed order.
                                                                                                            getBinding().recycleViewKeywords.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                                                                                            ActivityBinding listBinding = getBinding();
                                                                                                            KeywordAdapter listAdapter = this.adapter;
                                                                                                            if (listAdapter == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            listBinding.recycleViewKeywords.setAdapter(listAdapter);
                                                                                                            getBinding().imgBack.setOnClickListener(new ViewClickListener(this, 6));
                                                                                                            KeywordAdapter keywordAdapter = this.adapter;
                                                                                                            if (keywordAdapter == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // The adapter reports row changes through this
                                                                                                            // callback; it keeps selectedCount, allSelected and
                                                                                                            // selectedItems in step with the Select All label,
                                                                                                            // the selected-count text, the delete control and
                                                                                                            // the save button.
                                                                                                            keywordAdapter.selectionListener = new KeywordAdapter.SelectionListener() {
                                                                                                                @Override
                                                                                                                public void onSelectionChanged(List list, boolean isSelected) {
                                                                                                                    Intrinsics.checkNotNull(list);
                                                                                                                    ActivityTextWatcher activity = ActivityTextWatcher.this;
                                                                                                                    activity.getClass();
                                                                                                                    activity.selectedItems = list;
                                                                                                                    // The increment is guarded by the count not
                                                                                                                    // exceeding the list size, and the decrement by the
                                                                                                                    // count being above zero. Example with 3 rows: count
                                                                                                                    // 2 plus a select gives 3; a deselect at count 0
                                                                                                                    // leaves 0.
                                                                                                                    if (isSelected) {
                                                                                                                        int i = activity.selectedCount;
                                                                                                                        if (i <= list.size()) {
                                                                                                                            activity.selectedCount++;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        int i2 = activity.selectedCount;
                                                                                                                        if (i2 > 0) {
                                                                                                                            activity.selectedCount = i2 - 1;
                                                                                                                        }
                                                                                                                    }

                                                                                                                    // All-selected means exact equality with the list
                                                                                                                    // size: with 3 rows, a count of 3 switches the label
                                                                                                                    // to unselect-all and sets allSelected, and any
                                                                                                                    // other count restores the select-all label and
                                                                                                                    // clears it.
                                                                                                                    if (activity.selectedCount == list.size()) {
                                                                                                                        ActivityBinding binding2 = activity.getBinding();
                                                                                                                        String string = activity.getString(R.string.txt_unselectall);
                                                                                                                        binding2.selectAll.setText(string);
                                                                                                                        activity.allSelected = true;
                                                                                                                    } else {
                                                                                                                        ActivityBinding binding2 = activity.getBinding();
                                                                                                                        String string = activity.getString(R.string.txt_selectall);
                                                                                                                        binding2.selectAll.setText(string);
                                                                                                                        activity.allSelected = false;
                                                                                                                    }

                                                                                                                    ActivityBinding binding3 = activity.getBinding();
                                                                                                                    // Shows the localized label followed by the count in
                                                                                                                    // parentheses; for example, a count of 2 gives the
                                                                                                                    // label plus "(2)".
                                                                                                                    String string3 = activity.getString(R.string.txt_selecteditems) + "(" + activity.selectedCount + ")";
                                                                                                                    binding3.txtSelected.setText(string3);
                                                                                                                    Log.d("flagTesting", " flag : " + activity.selectedCount);

                                                                                                                    int i3 = activity.selectedCount;
                                                                                                                    // While anything is selected, the save button is
                                                                                                                    // disabled and given the disabled background, and
                                                                                                                    // the delete control and count text appear; at
                                                                                                                    // exactly 0 all of this is reversed.
                                                                                                                    if (i3 > 0) {
                                                                                                                        activity.getBinding().txtSelected.setVisibility(View.VISIBLE);
                                                                                                                        activity.getBinding().deleteLayout.setVisibility(View.VISIBLE);
                                                                                                                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_btn_round_disabled);
                                                                                                                        activity.getBinding().btnSave.setBackgroundDrawable(drawable);
                                                                                                                        activity.getBinding().btnSave.setClickable(false);
                                                                                                                        activity.getBinding().btnSave.setEnabled(false);
                                                                                                                    } else if (i3 == 0) {
                                                                                                                        activity.getBinding().txtSelected.setVisibility(View.GONE);
                                                                                                                        activity.getBinding().deleteLayout.setVisibility(View.GONE);
                                                                                                                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_btn_round);
                                                                                                                        activity.getBinding().btnSave.setBackgroundDrawable(drawable);
                                                                                                                        activity.getBinding().btnSave.setClickable(true);
                                                                                                                        activity.getBinding().btnSave.setEnabled(true);
                                                                                                                    }
                                                                                                                }

                                                                                                                @Override
                                                                                                                public void onSelectAllToggled(boolean isSelected) {
                                                                                                                    ActivityTextWatcher activity = ActivityTextWatcher.this;
                                                                                                                    // Turning on: the count text shows "(0)", the delete
                                                                                                                    // control appears, save is disabled, and the adapter
                                                                                                                    // is told to select all of its items.
                                                                                                                    if (isSelected) {
                                                                                                                        ActivityBinding binding2 = activity.getBinding();
                                                                                                                        String string = activity.getString(R.string.txt_selecteditems);
                                                                                                                        binding2.txtSelected.setText(string + "(0)");
                                                                                                                        activity.getBinding().deleteLayout.setVisibility(View.VISIBLE);
                                                                                                                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_btn_round_disabled);
                                                                                                                        activity.getBinding().btnSave.setBackgroundDrawable(drawable);
                                                                                                                        activity.getBinding().btnSave.setClickable(false);
                                                                                                                        activity.getBinding().btnSave.setEnabled(false);
                                                                                                                        KeywordAdapter selectAdapter = activity.adapter;
                                                                                                                        if (selectAdapter != null) {
                                                                                                                            selectAdapter.selectAllItems();
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Turning off: clears the adapter's selection and
                                                                                                                        // its select-all state, returns the controls to
                                                                                                                        // their idle look and resets selectedCount to 0, so
                                                                                                                        // the next row select starts counting again from 1.
                                                                                                                        activity.getBinding().txtSelected.setText("");
                                                                                                                        KeywordAdapter selectAdapter2 = activity.adapter;
                                                                                                                        if (selectAdapter2 != null) {
                                                                                                                            selectAdapter2.deselectAll();
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activity.getBinding().deleteLayout.setVisibility(View.GONE);
                                                                                                                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_btn_round);
                                                                                                                        activity.getBinding().btnSave.setBackgroundDrawable(drawable);
                                                                                                                        activity.getBinding().btnSave.setClickable(true);
                                                                                                                        activity.getBinding().btnSave.setEnabled(true);
                                                                                                                        activity.getBinding().selectAll.setText(activity.getString(R.string.txt_selectall));
                                                                                                                        KeywordAdapter selectAdapter3 = activity.adapter;
                                                                                                                        if (selectAdapter3 != null) {
                                                                                                                            selectAdapter3.resetSelectAllState();
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activity.selectedCount = 0;
                                                                                                                        // A full redraw after clearing, so no row keeps
                                                                                                                        // showing a checked state.
                                                                                                                        RecyclerView.Adapter listAdapter = activity.adapter;
                                                                                                                        if (listAdapter != null) {
                                                                                                                            listAdapter.notifyDataSetChanged();
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("adapterZed");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            };
                                                                                                            // The remaining controls (how-it-works, the guide
                                                                                                            // icon, save, delete and select-all) each get their
                                                                                                            // own listener instance bound to this activity.
                                                                                                            getBinding().btnHowItWorks.setOnClickListener(new ScreenActionClickListener(this, 7));
                                                                                                            getBinding().imgGuide.setOnClickListener(new SwitchClickListener(this, 8));
                                                                                                            getBinding().btnSave.setOnClickListener(new MultiActionClickListener(this, 7));
                                                                                                            getBinding().deleteLayout.setOnClickListener(new ActionClickListener(this, 9));
                                                                                                            getBinding().selectAll.setOnClickListener(new DialogClickListener(this, 5));
                                                                                                            // Normal exit; falling out of the nested chain means
                                                                                                            // a view was missing.
                                                                                                            return;
                                                                                                        }
                                                                                                        id = R.id.view;
                                                                                                    } else {
                                                                                                        id = R.id.txt_selected;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.txtNoBlockList;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.txtLimit;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.select_all;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.recycleViewKeywords;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.lottieAnimationView;
                                                                                }
                                                                            } else {
                                                                                id = R.id.layoutsearch;
                                                                            }
                                                                        } else {
                                                                            id = R.id.layoutTop;
                                                                        }
                                                                    } else {
                                                                        id = R.id.layoutTitle;
                                                                    }
                                                                } else {
                                                                    id = R.id.layoutShimmer;
                                                                }
                                                            } else {
                                                                id = R.id.layoutSelect;
                                                            }
                                                        } else {
                                                            id = R.id.layoutLimit;
                                                        }
                                                    } else {
                                                        id = R.id.layoutBottomAd;
                                                    }
                                                } else {
                                                    id = R.id.layoutAddKeyword;
                                                }
                                            } else {
                                                id = R.id.layoutAd;
                                            }
                                        } else {
                                            id = R.id.layoutAbove;
                                        }
                                    } else {
                                        id = R.id.imgGuide;
                                    }
                                } else {
                                    id = R.id.img_back;
                                }
                            } else {
                                id = R.id.et_search;
                            }
                        } else {
                            id = R.id.edKeyword;
                        }
                    } else {
                        id = R.id.deletebtn;
                    }
                } else {
                    id = R.id.btnUpgrade;
                }
            } else {
                id = R.id.btnSave;
            }
        } else {
            id = R.id.btnHowItWorks;
        }
        // Reached only through the else branches, each of which sets id to the first view not
        // found. Example: with et_search absent, id is R.id.et_search and the message ends with
        // its resource name, read from the inflated view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // viewModel must have been set by onCreate; otherwise the check below throws before any
        // cleanup runs.
        KeywordViewModel keywordViewModel = this.viewModel;
        if (keywordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // removeObserver acts on the LiveData it is called on, so this detaches dataObserver only
        // if observeAll returns the same instance that onCreate observed; a null result skips
        // removal.
        LiveData keywordData = keywordViewModel.dao.observeAll();
        if (keywordData != null) {
            keywordData.removeObserver(this.dataObserver);
        }
        // Detaching the watcher stops filter callbacks from reaching this activity after it is
        // destroyed.
        getBinding().etSearch.removeTextChangedListener(this.searchWatcher);
        Dialog dialog = this.guideDialog;
        // Only a dialog that is still showing is dismissed; dismissing it before the activity goes
        // away keeps its window from outliving the activity.
        if (dialog != null && dialog.isShowing() && (dialog = this.guideDialog) != null) {
            dialog.dismiss();
        }
        BannerAd bannerAd = this.bannerAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // The base class's teardown runs only after this class's own cleanup.
        super.onDestroy();
    }

    /**
     * The activity's own UI code reads the binding through here; it throws
     * UninitializedPropertyAccessException naming binding if called before onCreate assigns the
     * field.
     */
    public final ActivityBinding getBinding() {
        ActivityBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Closes the screen directly with finish instead of the default back handling.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    public final void setRootView(View view) {
        // Rejects a null view before storing it.
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootView = view;
    }

    // Shows the keyword guide as a full-width dialog anchored to the bottom of the screen.
    public final void showGuideDialog() {
        // Each call creates a new Dialog and stores it in guideDialog, which onDestroy later
        // checks.
        this.guideDialog = new Dialog(this);
        Dialog dialog = this.guideDialog;
        if (dialog != null) {
            // Must come before setContentView, because Android only accepts window feature
            // requests before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = this.guideDialog;
        if (dialog2 != null) {
            dialog2.setContentView(R.layout.bottomsheetlayout_keyword_guide);
        }
        Dialog dialog3 = this.guideDialog;
        // The cancel button is looked up in the dialog's own layout; if it is absent, the dialog
        // still shows but without that click handler.
        Button btnCancel = dialog3 != null ? (Button) dialog3.findViewById(R.id.btnCancel) : null;
        Dialog dialog4 = this.guideDialog;
        if (dialog4 != null) {
            dialog4.setOnDismissListener(new DismissLogger());
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new MiscActionClickListener(this, 5));
        }
        Dialog dialog5 = this.guideDialog;
        if (dialog5 != null) {
            // Size, background, animation and gravity are set after show(), on the window that the
            // shown dialog uses.
            dialog5.show();
        }
        Dialog dialog6 = this.guideDialog;
        if (dialog6 != null) {
            Window window = dialog6.getWindow();
            if (window != null) {
                // Full screen width, with height fitted to the content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog7 = this.guideDialog;
        if (dialog7 != null) {
            Window window2 = dialog7.getWindow();
            if (window2 != null) {
                // A transparent window background leaves only the layout's own drawing visible.
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Dialog dialog8 = this.guideDialog;
        WindowManager.LayoutParams attributes = null;
        if (dialog8 != null) {
            Window window3 = dialog8.getWindow();
            if (window3 != null) {
                attributes = window3.getAttributes();
            }
        }
        if (attributes != null) {
            // The animation style is written straight into the window's attributes object.
            attributes.windowAnimations = R.style.dialogStyleAnimation;
        }
        Dialog dialog9 = this.guideDialog;
        if (dialog9 != null) {
            Window window4 = dialog9.getWindow();
            if (window4 != null) {
                // Anchors the dialog to the bottom edge, where at full width it sits like a bottom
                // sheet.
                window4.setGravity(Gravity.BOTTOM);
            }
        }
    }

    // Selects every adapter item, then returns the selected entries of the given list and shows their count.
    public static final class UpdateSelectionTask extends AsyncTask {
        /**
         * Weak references let the task run without keeping the activity, its views or the adapter
         * alive; each may return null by the time it is read.
         */
        public final WeakReference<Context> contextRef;
        public final WeakReference<ActivityBinding> bindingRef;
        public final WeakReference<KeywordAdapter> adapterRef;

        /**
         * Adds nothing to the base behavior; it runs on the main thread before doInBackground.
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Object doInBackground(Object[] listArr) {
            List[] listArr2 = (List[]) listArr;
            Intrinsics.checkNotNullParameter(listArr2, "params");
            KeywordAdapter keywordAdapter = this.adapterRef.get();
            ArrayList arrayList = new ArrayList();
            // Marks the adapter's items selected without redrawing; the redraw waits for
            // onPostExecute on the main thread.
            if (keywordAdapter != null) {
                keywordAdapter.selectAllItems();
            }
            // Also sets selected on each filteredItems entry directly; filteredItems must be
            // non-null when the adapter is present.
            if (keywordAdapter != null) {
                List<ModelKeywordList> items = keywordAdapter.filteredItems;
                Intrinsics.checkNotNull(items);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    List<ModelKeywordList> items2 = keywordAdapter.filteredItems;
                    Intrinsics.checkNotNull(items2);
                    items2.get(i).selected = true;
                }
            }
            // Example: if the argument is the same list as filteredItems and holds 3 entries, all
            // 3 were just flagged and all 3 are returned; entries of the argument that are not in
            // filteredItems keep the flag they already had.
            List list = listArr2[0];
            Intrinsics.checkNotNull(list);
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; i2++) {
                List list2 = listArr2[0];
                ModelKeywordList model = (list2 != null ? (ModelKeywordList) list2.get(i2) : null);
                Intrinsics.checkNotNull(model);
                if (model.selected) {
                    Log.d("testingListSelected", "is selected");
                    List list3 = listArr2[0];
                    ModelKeywordList data = (list3 != null ? (ModelKeywordList) list3.get(i2) : null);
                    Intrinsics.checkNotNull(data);
                    arrayList.add(data);
                }
            }
            return arrayList;
        }

        @Override
        public final void onPostExecute(Object list) {
            List listModelList = (List) list;
            Intrinsics.checkNotNullParameter(listModelList, "listItems");
            ActivityBinding binding = this.bindingRef.get();
            Context context = this.contextRef.get();
            KeywordAdapter keywordAdapter = this.adapterRef.get();
            // The rows are redrawn here, on the main thread, with the flags set in doInBackground.
            if (keywordAdapter != null) {
                keywordAdapter.notifyDataSetChanged();
            }
            if (!listModelList.isEmpty()) {
                View view = binding != null ? binding.deleteLayout : null;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                AppCompatButton button = binding != null ? binding.btnSave : null;
                if (button != null) {
                    // context must still be reachable whenever the save button is, because the
                    // disabled background is loaded through it.
                    Intrinsics.checkNotNull(context);
                    button.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_btn_round_disabled));
                }
                Button button2 = binding != null ? binding.btnSave : null;
                if (button2 != null) {
                    button2.setClickable(false);
                }
                Button button3 = binding != null ? binding.btnSave : null;
                if (button3 != null) {
                    button3.setEnabled(false);
                }
                TextView textView = binding != null ? binding.txtSelected : null;
                if (textView != null) {
                    String string = context != null ? context.getString(R.string.txt_selecteditems) : null;
                    textView.setText(string + '(' + listModelList.size() + ')');
                }
            }
        }

        /**
         * The caller wraps the context, binding and adapter in weak references before
         * construction, so the task never holds them strongly.
         */
        public UpdateSelectionTask(WeakReference<Context> weakReference, WeakReference<ActivityBinding> weakReference2, WeakReference<KeywordAdapter> weakReference3) {
            this.contextRef = weakReference;
            this.bindingRef = weakReference2;
            this.adapterRef = weakReference3;
        }
    }

    // Clears the adapter selection and, if the delete control is shown, resets the selection controls.
    public static final class ClearSelectionTask extends AsyncTask {
        /**
         * Uses the same weak-reference arrangement as UpdateSelectionTask, with the same risk that
         * any of the three is null when read.
         */
        public final WeakReference<Context> contextRef;
        public final WeakReference<ActivityBinding> bindingRef;
        public final WeakReference<KeywordAdapter> adapterRef;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on a worker thread: clears the adapter's selection flags and select-all state, then
         * returns the entries of the first argument that are still flagged selected. onPostExecute
         * uses the result only for its non-null check.
         */
        @Override
        public final Object doInBackground(Object[] listArr) {
            List[] listArr2 = (List[]) listArr;
            Intrinsics.checkNotNullParameter(listArr2, "params");
            KeywordAdapter keywordAdapter = this.adapterRef.get();
            ArrayList arrayList = new ArrayList();
            if (keywordAdapter != null) {
                keywordAdapter.deselectAll();
            }
            if (keywordAdapter != null) {
                keywordAdapter.resetSelectAllState();
            }
            // The first argument must be a non-null list; the checks throw otherwise.
            List list = listArr2[0];
            Intrinsics.checkNotNull(list);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                List list2 = listArr2[0];
                ModelKeywordList model = (list2 != null ? (ModelKeywordList) list2.get(i) : null);
                Intrinsics.checkNotNull(model);
                if (model.selected) {
                    List list3 = listArr2[0];
                    ModelKeywordList data = (list3 != null ? (ModelKeywordList) list3.get(i) : null);
                    Intrinsics.checkNotNull(data);
                    arrayList.add(data);
                }
            }
            return arrayList;
        }

        @Override
        public final void onPostExecute(Object list) {
            String string;
            List listModelList = (List) list;
            Intrinsics.checkNotNullParameter(listModelList, "modelList");
            Context context = this.contextRef.get();
            ActivityBinding binding = this.bindingRef.get();
            KeywordAdapter adapter = this.adapterRef.get();
            // The rows are redrawn here, on the main thread, with the flags cleared in
            // doInBackground.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            LinearLayout linearLayout = binding != null ? binding.deleteLayout : null;
            // A cleared binding means the screen is gone, with no selection UI left to undo.
            if (linearLayout == null) {
                return;
            }
            if (linearLayout.isShown()) {
                binding.txtSelected.setText("");
                // The adapter must still be reachable once the delete control is visible, or this
                // check throws.
                Intrinsics.checkNotNull(adapter);
                // The clear and reset calls run again here on the main thread, after the
                // worker-thread calls and before the final redraw.
                adapter.deselectAll();
                binding.deleteLayout.setVisibility(View.GONE);
                AppCompatButton button3 = binding.btnSave;
                // Restores the idle background and re-enables save, matching the state the
                // selection callback sets when the count reaches zero.
                button3.setBackgroundResource(R.drawable.bg_btn_round);
                button3.setClickable(true);
                button3.setEnabled(true);
                if (context != null) {
                    string = context.getString(R.string.txt_selectall);
                } else {
                    string = null;
                }
                TextView selectAllView = binding.selectAll;
                selectAllView.setText(string);
                adapter.resetSelectAllState();
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Stores the three weak references exactly as given.
         */
        public ClearSelectionTask(WeakReference<Context> weakReference, WeakReference<ActivityBinding> weakReference2, WeakReference<KeywordAdapter> weakReference3) {
            this.contextRef = weakReference;
            this.bindingRef = weakReference2;
            this.adapterRef = weakReference3;
        }
    }
}
