/*
 * Builds the settings screen. onCreateView applies the saved language and inflates the settings
 * layout. It then confirms that every required arrow, icon and button view exists and wraps the
 * root and ten button rows in a SettingsBinding. onViewCreated opens the rating preferences, uses
 * the billing flags to decide whether the upgrade row is shown, and gives each row a click
 * listener built from this fragment and an integer. showFeedbackDialog builds a dialog from the
 * feedback layout, wires its dismiss and send controls back to this fragment, stores it in
 * feedbackDialog and shows it. The binding field links the two lifecycle methods, so onCreateView
 * must run before onViewCreated.
 */
package app.permission.ui;

import app.statussaver.BillingPrefs;
import app.statussaver.LanguageUtils.LocaleHelper;
import app.statussaver.MediaHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.MiscActionClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.ViewClickListener;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import databinding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The framework calls onCreateView before onViewCreated for the same view, which is why
 * onViewCreated reads binding without a null check. The fields are public and mutable, and the
 * listener objects receive this fragment as a constructor argument.
 */
public final class SettingsFragment extends androidx.fragment.app.o_2 {
    public androidx.appcompat.app.AlertDialog appCompatDialog;
    /**
     * Assigned in onCreateView and dereferenced for every row in onViewCreated, so it is null
     * until the view has been created.
     */
    public SettingsBinding binding;
    /**
     * Replaced with a newly built dialog on each showFeedbackDialog call.
     */
    public AlertDialog feedbackDialog;
    /**
     * Opened in onViewCreated from the preferences file named rating, so it is null before the
     * view exists.
     */
    public SharedPreferences ratingPrefs;
    /**
     * Root view returned by inflation, kept alongside binding.
     */
    public View rootView;


    /**
     * Used as the SharedPreferences mode, where 0 is Context.MODE_PRIVATE. It is also used as a
     * ColorDrawable color, where 0 is ARGB 0x00000000, fully transparent.
     */
    public static final int DEFAULT_VALUE = 0;
    
    @Override
    public final void onViewCreated(@NonNull View view2, Bundle savedInstanceState) {
        // Rejects a null view before any preference, static counter or billing state is touched.
        Intrinsics.checkNotNullParameter(view2, "view");
        
        ratingPrefs = requireContext().getSharedPreferences("rating", DEFAULT_VALUE);
        
        // Writes a fixed value into a static field shared with MainActivity each time this view is
        // created.
        MainActivity.updateCounter = 2;

        // getInstance is called with the context before each static purchase check, and its return
        // value is not kept.
        BillingPrefs.getInstance(requireContext());
        // Upgrade row outcomes: lifetime purchased gives GONE; premium but not lifetime gives
        // VISIBLE; neither gives GONE. The row therefore appears only for a premium purchase
        // without a lifetime one.
        if (BillingPrefs.isLifetimePurchased()) {
            binding.btnUpgradePlan.setVisibility(View.GONE);
        } else {
            BillingPrefs.getInstance(requireContext());
            if (BillingPrefs.isPremiumPurchased()) {
                binding.btnUpgradePlan.setVisibility(View.VISIBLE);
            } else {
                binding.btnUpgradePlan.setVisibility(View.GONE);
            }
        }

        // Each row gets a listener constructed from this fragment and an integer that is passed
        // straight to the constructor. Several listener classes share the same integers, so keep
        // each class and integer pair together when moving a listener to another row.
        binding.btnUpgradePlan.setOnClickListener(new RatingLaterListener(this, 0));
        binding.btnHowToUse.setOnClickListener(new MiscActionClickListener(this, 3));
        binding.btnFAQs.setOnClickListener(new ButtonClickListener(this, 5));
        binding.btnReport.setOnClickListener(new DismissClickListener(this, 0));
        binding.btnShareApp.setOnClickListener(new MultiClickListener(this, 4));
        binding.btnRateUs.setOnClickListener(new ViewClickListener(this, 5));
        binding.btnFeedback.setOnClickListener(new ScreenActionClickListener(this, 5));
        binding.btnMoreApps.setOnClickListener(new SwitchClickListener(this, 7));
        binding.btnPrivacy.setOnClickListener(new MultiActionClickListener(this, 5));
        binding.btnLanguages.setOnClickListener(new ActionClickListener(this, 8));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rejects a null inflater before any locale or layout work starts.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        // Runs before inflate, so whatever it changes on the context is already in place when the
        // layout's resources are resolved.
        LocaleHelper.loadSavedLanguage(requireContext());
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // The string argument is only the message used if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…ttings, container, false)");
        rootView = view;
        // Every lookup below follows the same pattern. MediaHelper.findViewByIdRecursive searches
        // the tree, and a null result throws NullPointerException whose message ends with the full
        // resource name of the missing ID. A layout that lacks any one of these views therefore
        // fails here, during creation, instead of on first use.
        int i = R.id.arrow0;
        final ImageView imageView = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow0);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        int i2 = R.id.arrow1;
        final ImageView imageView2 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow1);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        int i3 = R.id.arrow12;
        final ImageView imageView3 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow12);
        if (imageView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
        }
        int i4 = R.id.arrow2;
        final ImageView imageView4 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow2);
        if (imageView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
        }
        int i5 = R.id.arrow3;
        final ImageView imageView5 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow3);
        if (imageView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
        }
        int i6 = R.id.arrow4;
        final ImageView imageView6 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow4);
        if (imageView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i6)));
        }
        int i7 = R.id.arrow5;
        final ImageView imageView7 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow5);
        if (imageView7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
        }
        int i8 = R.id.arrow6;
        final ImageView imageView8 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow6);
        if (imageView8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
        }
        int i9 = R.id.arrow7;
        final ImageView imageView9 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow7);
        if (imageView9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i9)));
        }
        int i10 = R.id.arrow9;
        final ImageView imageView10 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.arrow9);
        if (imageView10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
        }
        // The ten RelativeLayout rows found from here through btnUpgradePlan are the ones handed
        // to SettingsBinding below.
        int i11 = R.id.btnFAQs;
        final RelativeLayout relativeLayout = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnFAQs);
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
        }
        int i12 = R.id.btnFeedback;
        final RelativeLayout relativeLayout2 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnFeedback);
        if (relativeLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
        }
        int i13 = R.id.btnHowToUse;
        final RelativeLayout relativeLayout3 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnHowToUse);
        if (relativeLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i13)));
        }
        int i14 = R.id.btnLanguages;
        final RelativeLayout relativeLayout4 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnLanguages);
        if (relativeLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i14)));
        }
        int i15 = R.id.btnMoreApps;
        final RelativeLayout relativeLayout5 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnMoreApps);
        if (relativeLayout5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i15)));
        }
        int i16 = R.id.btnPrivacy;
        final RelativeLayout relativeLayout6 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnPrivacy);
        if (relativeLayout6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i16)));
        }
        int i17 = R.id.btnRateUs;
        final RelativeLayout relativeLayout7 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnRateUs);
        if (relativeLayout7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i17)));
        }
        int i18 = R.id.btnReport;
        final RelativeLayout relativeLayout8 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnReport);
        if (relativeLayout8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i18)));
        }
        int i19 = R.id.btnShareApp;
        final RelativeLayout relativeLayout9 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnShareApp);
        if (relativeLayout9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i19)));
        }
        int i20 = R.id.btnUpgradePlan;
        final RelativeLayout relativeLayout10 = (RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.btnUpgradePlan);
        if (relativeLayout10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i20)));
        }
        // Icon views are checked the same way as the arrows, so removing any of them from the
        // layout also stops creation.
        int i21 = R.id.icon0;
        final ImageView imageView11 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon0);
        if (imageView11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i21)));
        }
        int i22 = R.id.icon1;
        final ImageView imageView12 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon1);
        if (imageView12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i22)));
        }
        int i23 = R.id.icon12;
        final ImageView imageView13 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon12);
        if (imageView13 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i23)));
        }
        int i24 = R.id.icon2;
        final ImageView imageView14 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon2);
        if (imageView14 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i24)));
        }
        int i25 = R.id.icon3;
        final ImageView imageView15 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon3);
        if (imageView15 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i25)));
        }
        int i26 = R.id.icon4;
        final ImageView imageView16 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon4);
        if (imageView16 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i26)));
        }
        int i27 = R.id.icon5;
        final ImageView imageView17 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon5);
        if (imageView17 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i27)));
        }
        int i28 = R.id.icon6;
        final ImageView imageView18 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon6);
        if (imageView18 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i28)));
        }
        int i29 = R.id.icon7;
        final ImageView imageView19 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon7);
        if (imageView19 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i29)));
        }
        int i30 = R.id.icon9;
        final ImageView imageView20 = (ImageView) MediaHelper.findViewByIdRecursive(view, R.id.icon9);
        if (imageView20 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i30)));
        }
        // The root is cast to LinearLayout, so the layout's root element must be one or this
        // throws ClassCastException. The rows are passed in the order FAQs, Feedback, HowToUse,
        // Languages, MoreApps, Privacy, RateUs, Report, ShareApp, UpgradePlan, which must match
        // the SettingsBinding constructor's parameter order.
        SettingsBinding settingsBinding = new SettingsBinding((LinearLayout) view, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10);
        this.binding = settingsBinding;
        return view;
    }

    /*
     * Handles feedback dialog
     */
    public final void showFeedbackDialog(Context activity) {
        // Builds a fresh dialog on every call from dialog_feedback, inflated with no parent. Each
        // inner block logs its own failure. Any exception that escapes them lands in the empty
        // outer catch, leaving no dialog shown and nothing logged.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback, null);
            builder.setView(inflate);
            // findViewById returns null if the layout lacks one of these IDs. A null view then
            // makes setOnClickListener throw NullPointerException, which the inner catch below
            // logs.
            ImageView imageView = (ImageView) inflate.findViewById(R.id.dismiss);
            EditText editText = (EditText) inflate.findViewById(R.id.etMessage);
            TextView textView = (TextView) inflate.findViewById(R.id.btnSend);
            try {
                imageView.setOnClickListener(new DismissClickListener(this, 1));
                // The cast requires a FragmentActivity. Any other Context throws
                // ClassCastException here, which is logged, and the send button is left without
                // this listener while dismiss keeps the one set above.
                textView.setOnClickListener(new FeedbackSendListener(editText, (FragmentActivity) activity, this));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                // create() still runs when wiring failed, so a dialog whose controls are only
                // partly wired can be shown.
                this.feedbackDialog = builder.create();
                Intrinsics.checkNotNull(this.feedbackDialog);
                if (feedbackDialog.getWindow() != null) {
                    // Color 0 makes the window background transparent. The InsetDrawable pads it
                    // by 20 pixels on every side, so the content sits 20 pixels in from each
                    // window edge.
                    ColorDrawable colorDrawable = new ColorDrawable(DEFAULT_VALUE);
                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                    Window window = this.feedbackDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawable(insetDrawable);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // The stored dialog is dismissed if it is showing and shown otherwise, and both
            // branches skip a null field.
            if (this.feedbackDialog != null && this.feedbackDialog.isShowing()) {
                this.feedbackDialog.dismiss();
            } else if (this.feedbackDialog != null) {
                this.feedbackDialog.show();
            }
        } catch (Exception exception) {
        }
    }
}
