/*
 * Runs the four-slide onboarding pager and decides how the guide ends. A one-element page index
 * created in onCreate is shared by PageChangeListener, which writes the selected page into it, and
 * by the next-button listener. checkPermissionAndProceed either finishes at once or shows a
 * bottom-anchored dialog asking for folder access. A folder-picker result with request code 104
 * comes back through onActivityResult, which keeps the grant and finishes the guide if WhatsApp
 * tree access is now detected. Finishing writes isGuideShown to the prefWAMR preferences, starts
 * ActivitySplash and closes this screen.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import app.adapter.GuidePagerAdapter;
import databinding.ActivityGuideBinding;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.GuideNextClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.ViewClickListener;
import app.statussaver.MediaRegistry;
import app.statussaver.GuideSlide;
import app.statussaver.LanguageUtils;
import app.statussaver.StatusFileUtils;
import app.statussaver.MediaHelper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class ActivityGuide_zed extends AppCompatActivity {
    /**
     * Assigned only after all five required views are found; if any lookup fails, onCreate throws
     * before this or any later field is set.
     */
    public ActivityGuideBinding binding;
    public SharedPreferences prefs;
    /**
     * Read from the intent extra with a default of false; onBackPressed uses it to decide whether
     * leaving the guide also opens the splash screen.
     */
    public boolean fromSettings;
    public boolean paused = true;

    /**
     * onActivityResult ignores results with any other request code.
     */
    private static final int permissionReqCode = 104;
    public static final int firstPage = 0;
    /**
     * Each showPermissionDialog call builds a new Dialog and overwrites this reference.
     */
    public Dialog permissionDialog;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result with no data is ignored, so no toast appears and the
        // guide stays open.
        if (requestCode == permissionReqCode && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            // Taking a persistable read and write grant keeps access to the chosen tree after the
            // app restarts.
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Access is checked again instead of trusting the pick, so choosing the wrong folder
            // shows the toast and leaves the guide open.
            if (MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(this)) {
                finishGuide();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation and before the getString calls that build the slides.
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        View view = getLayoutInflater().inflate(R.layout.activity_guide_zed, null, false);
        // Bind the views of the layout; a missing one is reported by its resource name.
        int missingId = R.id.btnSkip;
        TextView btnSkip = (TextView) MediaHelper.findViewByIdRecursive(view, R.id.btnSkip);
        if (btnSkip != null) {
            missingId = R.id.layoutBottom;
            // layoutBottom only has to exist; it is not passed to the binding.
            if ((RelativeLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutBottom) != null) {
                missingId = R.id.layoutNext;
                LinearLayout layoutNext = (LinearLayout) MediaHelper.findViewByIdRecursive(view, R.id.layoutNext);
                if (layoutNext != null) {
                    missingId = R.id.pager;
                    ViewPager pager = (ViewPager) MediaHelper.findViewByIdRecursive(view, R.id.pager);
                    if (pager != null) {
                        missingId = R.id.worm_dots_indicator;
                        WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) MediaHelper.findViewByIdRecursive(view, R.id.worm_dots_indicator);
                        if (wormDotsIndicator != null) {
                            // The cast requires the layout's root view to be a RelativeLayout.
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new ActivityGuideBinding(root, btnSkip, layoutNext, pager, wormDotsIndicator);
                            setContentView(root);
                            // This is the same preference store that finishGuide and onBackPressed
                            // write isGuideShown to.
                            prefs = getSharedPreferences("prefWAMR", MODE_PRIVATE);
                            fromSettings = getIntent().getBooleanExtra("fromSettings", false);
                            // The one-element array lets both listeners read and change the same
                            // page number. For example, PageChangeListener stores 2 when the third
                            // slide is selected, and the next-button listener then sees 2.
                            final int[] currentPage = {firstPage};
                            ArrayList<GuideSlide> slides = new ArrayList<>();
                            slides.add(new GuideSlide(R.drawable.ic_guide1, getString(R.string.hidden_chats), getString(R.string.create_a_backup_of_text_messages_and_also_any_media_attachment_pictures_videos_voice_notes_audio_animated_gifs_and_stickers)));
                            slides.add(new GuideSlide(R.drawable.ic_guide2, getString(R.string.recover_deleted_messages), getString(R.string.recover_deleted_messages_and_media_files_and_list_them_in_your_app_whether_it_is_deleted_from_your_side_or_sender_s_side)));
                            slides.add(new GuideSlide(R.drawable.ic_guide3, getString(R.string.status_saver), getString(R.string.you_can_save_photos_and_videos_of_your_friends_status_this_app_can_easily_save_video_status_and_photo_status_quickly)));
                            // Four slides, so valid page indexes run from 0 to 3.
                            slides.add(new GuideSlide(R.drawable.ic_guide4, getString(R.string.important), getString(R.string.desc_guide)));
                            binding.pager.setAdapter(new GuidePagerAdapter(this, slides));

                            binding.pager.addOnPageChangeListener(new PageChangeListener(currentPage, this));
                            binding.wormDotsIndicator.setViewPager(binding.pager);

                            // At this point no page has been selected yet, so the log always shows
                            // 0.
                            Log.d("pageTesting", "current page : " + currentPage[0]);

                            binding.layoutNext.setOnClickListener(new GuideNextClickListener(currentPage, this, binding.pager));
                            binding.btnSkip.setOnClickListener(new ButtonClickListener(this, 1));
                            // Returning here skips the throw below, which is reached only when one
                            // of the lookups returned null.
                            return;
                        }
                    }
                }
            }
        }
        // For example, if the pager is absent, missingId holds R.id.pager and the message ends
        // with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onStart() {
        super.onStart();
        paused = false;
        paused = true;
    }

    public final void showPermissionDialog() {
        permissionDialog = new Dialog(this);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (permissionDialog != null) {
            permissionDialog.setContentView(R.layout.bottomsheetlayout_path_permission);
        }

        ImageView exit = permissionDialog == null ? null : permissionDialog.findViewById(R.id.exit);
        Button btnPermission = permissionDialog == null ? null : permissionDialog.findViewById(R.id.btnPermission);
        if(permissionDialog!=null)
        permissionDialog.setOnDismissListener(new DialogDismissListener(0));
        if (btnPermission != null) {
            btnPermission.setOnClickListener(new MultiClickListener(this, 1));
        }

        if (exit != null) {
            exit.setOnClickListener(new ViewClickListener(this, 1));
        }
        if (permissionDialog != null) {
            permissionDialog.show();
        }

        if (permissionDialog != null) {
            Window window = permissionDialog.getWindow();
            // The window is only non-null after the dialog is created, so it is checked before
            // each use below.
            if (window != null) {
                // The sheet spans the full width and
                // is only as tall as its content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }


        if (permissionDialog != null) {
            Window window = permissionDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        WindowManager.LayoutParams windowAttributes = permissionDialog == null ? null : permissionDialog.getWindow() != null ? permissionDialog.getWindow().getAttributes() : null;
        if (windowAttributes != null) {
            // Sets the enter and exit animation style through the window's own attributes object.
            windowAttributes.windowAnimations = R.style.dialogStyleAnimation;
        }

        if (permissionDialog != null) {
            Window window = permissionDialog.getWindow();
            if (window != null) {
                // Anchors the dialog to the bottom edge like a bottom
                // sheet.
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }

    public final void finishGuide() {
        // If prefs is still null, the flag is not written, but the splash screen is still started
        // and the guide still closes.
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        SharedPreferences.Editor putBoolean = editor == null ? null : editor.putBoolean("isGuideShown", true);
        if (putBoolean != null) {
            putBoolean.apply();
        }

        Intent intent = new Intent(ActivityGuide_zed.this, ActivitySplash.class);
        startActivity(intent);
        // Finishing removes the guide from the back stack, so Back on the splash screen does not
        // return here.
        finish();
    }

    @Override
    public final void onBackPressed() {
        // When opened from settings, Back only closes the guide and returns to the previous
        // screen. Otherwise it marks the guide as shown and opens the splash screen, like
        // finishGuide.
        if (!fromSettings) {
            SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
            SharedPreferences.Editor putBoolean = editor == null ? null : editor.putBoolean("isGuideShown", true);
            if (putBoolean != null) {
                putBoolean.apply();
            }

            Intent intent = new Intent(ActivityGuide_zed.this, ActivitySplash.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public final void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
        }
    }


    // Asks for folder access only when WhatsApp is installed and its media folder is not yet accessible.
    public final void checkPermissionAndProceed() {
        boolean hasAccess = false;

        // If neither WhatsApp package is installed, there is no folder to ask for, so the guide
        // ends straight away.
        if (MediaRegistry.MediaScanner.isPackageInstalled(this, "com.whatsapp") || MediaRegistry.MediaScanner.isPackageInstalled(this, "com.whatsapp.w4b")) {
            // On Android 11 and later, proceeding depends only on the tree-access check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hasAccess = MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(this);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 the check runs only if the media directory exists. For example,
                // with WhatsApp installed but no waMediaDir, hasAccess becomes true and
                // finishGuide runs.
                if (StatusFileUtils.waMediaDir.exists()) {
                    hasAccess = MediaRegistry.MediaScanner.hasWhatsAppTreeAccess(this);
                } else {
                    hasAccess = true;
                }
            } else {
                // Below Android 10 no folder grant is requested.
                hasAccess = true;
            }
        } else {
            hasAccess = true;
        }

        if (hasAccess) {
            finishGuide();
        } else {
            showPermissionDialog();
        }
    }
}
