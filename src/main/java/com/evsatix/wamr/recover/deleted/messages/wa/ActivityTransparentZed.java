/*
 * Shows a dismissable screen. It inflates its layout, checks that six required views exist, builds
 * a binding from the root and the dismiss button, sets the root as content and attaches click
 * listeners to both. A missing view fails fast with a NullPointerException naming the resource, so
 * a layout change that drops or renames one of these IDs crashes in onCreate instead of later.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import app.statussaver.MediaHelper;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.ActionClickListener2;

import base.BaseActivity;

import databinding.ActivityTransparentZedBinding;

public final class ActivityTransparentZed extends BaseActivity {
    public static final int CONSENT_DEFAULT = 0;
    public ActivityTransparentZedBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 26 is skipped because on that release the platform throws when a translucent
        // activity requests a fixed orientation, if this activity is translucent.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // With a null parent and attachToRoot false, the inflated root is returned detached and is
        // attached by setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_transparent_zed, null, false);
        int appIconId = R.id.appIcon;
        // The checks run in order and the first missing view throws; the message ends with
        // getResourceName's "package:id/name" form, for example "…:id/appIcon".
        if (((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.appIcon)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(appIconId)));
        }
        int btnDismissId = R.id.btnDismiss;
        LinearLayout linearLayout = (LinearLayout) MediaHelper.findViewByIdRecursive(root, R.id.btnDismiss);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(btnDismissId)));
        }
        int imgNoAdsId = R.id.img_noAds;
        if (((LottieAnimationView) MediaHelper.findViewByIdRecursive(root, R.id.img_noAds)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(imgNoAdsId)));
        }
        int layoutBottomId = R.id.layoutBottom;
        if (((ConstraintLayout) MediaHelper.findViewByIdRecursive(root, R.id.layoutBottom)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutBottomId)));
        }
        int layoutTopId = R.id.layoutTop;
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
        // before the remaining checks.
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        if (((RelativeLayout) MediaHelper.findViewByIdRecursive(root, R.id.layoutTop)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutTopId)));
        }
        int titleId = R.id.title;
        if (((TextView) MediaHelper.findViewByIdRecursive(root, R.id.title)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(titleId)));
        }
        // The root is passed twice, as the binding root and as its third view; only btnDismiss and
        // rootView are used afterwards.
        this.binding = new ActivityTransparentZedBinding(constraintLayout, linearLayout, constraintLayout);
        setContentView(constraintLayout);
        this.binding.btnDismiss.setOnClickListener(new ButtonClickListener(this, 2));
        // The root gets its own listener, so taps on the screen outside child views that consume
        // clicks reach ActionClickListener2.
        this.binding.rootView.setOnClickListener(new ActionClickListener2(this, 1));
    }
}
