/*
 * Acts as the launch gate. On first run (no firstTimeInside flag stored) it shows the terms screen
 * and wires its controls to the shared click listeners. On later runs it sets no layout: it checks
 * the access needed for the running Android version and forwards to the guide, the splash or the
 * permission screen, finishing itself in each case. Both flags are read from the prefWAMR
 * preferences. openPrivacyPolicy is public for use from outside the activity and opens the policy
 * page only when a network is connected.
 */
package com.evsatix.wamr.recover.deleted.messages.wa

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.statussaver.BillingPrefs
import app.statussaver.MediaRegistry
import app.statussaver.StatusFileUtils
import app.ui.listeners.ActionClickListener
import app.ui.listeners.MultiActionClickListener
import app.ui.listeners.SwitchClickListener
import com.evsatix.wamr.recover.deleted.messages.wa.databinding.ActivityTermsBinding

class TermsAndConditions : AppCompatActivity() {
    lateinit var prefs: SharedPreferences
    lateinit var binding: ActivityTermsBinding
    var wasPaused: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces light mode before any layout is inflated, so the terms screen never follows the
        // system dark setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        prefs = getSharedPreferences("prefWAMR", Context.MODE_PRIVATE)
        // Constructed only for whatever its constructor does; the instance is not kept.
        BillingPrefs(this@TermsAndConditions)
        try {
            // Defaults to true, so a fresh install with no stored flag takes the terms path.
            if (prefs.getBoolean("firstTimeInside", true)) {
                // binding is assigned only on this path. On the redirect path it stays
                // uninitialized, and reading it there would throw
                // UninitializedPropertyAccessException.
                binding = ActivityTermsBinding.inflate(layoutInflater)
                setContentView(binding.root)

                // The number passed to each listener selects which of its branches handles the
                // click.
                binding.btnAccept.setOnClickListener(SwitchClickListener(this, 4))
                binding.tvPrivacy.setOnClickListener(MultiActionClickListener(this, 2))
                binding.tvTerms.setOnClickListener(ActionClickListener(this, 5))

            } else {

                // Media access, the notification listener and (from Android 13) the
                // notification permission decide whether the permission screen is needed
                val permissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    (ContextCompat.checkSelfPermission(this@TermsAndConditions, READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this@TermsAndConditions, READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this@TermsAndConditions, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)
                            && MediaRegistry.MediaScanner.isNotificationListenerEnabled(this@TermsAndConditions)
                            && ContextCompat.checkSelfPermission(this@TermsAndConditions, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 all three media permissions are required, along with the
                    // listener and the notification permission.
                    ContextCompat.checkSelfPermission(this@TermsAndConditions, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this@TermsAndConditions, READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this@TermsAndConditions, READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && MediaRegistry.MediaScanner.isNotificationListenerEnabled(this@TermsAndConditions)
                            && ContextCompat.checkSelfPermission(this@TermsAndConditions, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Below Android 13 the notification permission is not checked; only storage
                    // access and the notification listener decide.
                    MediaRegistry.MediaScanner.hasStoragePermission(this@TermsAndConditions)
                            && MediaRegistry.MediaScanner.isNotificationListenerEnabled(this@TermsAndConditions)
                } else if (StatusFileUtils.waMediaDir.exists()) {
                    MediaRegistry.MediaScanner.hasStoragePermission(this@TermsAndConditions)
                            && MediaRegistry.MediaScanner.isNotificationListenerEnabled(this@TermsAndConditions)
                } else {
                    MediaRegistry.MediaScanner.hasStoragePermission(this@TermsAndConditions)
                            && MediaRegistry.MediaScanner.isNotificationListenerEnabled(this@TermsAndConditions)
                }

                // Each outcome starts exactly one screen and finishes this one, so it does not
                // stay on the back stack. For example, with access granted and isGuideShown never
                // stored, the guide opens.
                if (permissionGranted) {
                    // isGuideShown defaults to false, so the guide keeps being chosen until that
                    // flag is stored as true.
                    if (!prefs.getBoolean("isGuideShown", false)) {
                        startActivity(Intent(this@TermsAndConditions, ActivityGuide_zed::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this@TermsAndConditions, ActivitySplash::class.java))
                        finish()
                    }

                } else {
                    startActivity(Intent(this@TermsAndConditions, ActivityPermissionsZed::class.java))
                    finish()
                }
            }
        } catch (e: Exception) {
            // Any exception here, from inflation or the permission checks, is only logged. The
            // activity then stays open with whatever content was set, possibly none.
            Log.i(
                "exception",
                "Exception__$e"
            )
        }

    }

    override fun onStart() {
        super.onStart()
        Log.d("AppOpenManager", "activity onStart Terms")
        wasPaused = false
        wasPaused = true
    }

    fun openPrivacyPolicy() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when no network is active, which the check below treats the same as being offline.
        val networkInfo = connectivityManager.activeNetworkInfo


        if (networkInfo != null && networkInfo.isConnected) {
            // ACTION_VIEW with an https URI lets the system choose an app that can display the
            // page.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://policy-site.example/p/app-privacy-policy.html")
            startActivity(intent)
        } else {
            Toast.makeText(applicationContext, "No Internet available !", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onPause() {
        // Set before the superclass call so onResume can tell that it is returning from a pause;
        // onResume clears it again.
        wasPaused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("AppOpenManager", "activity on resume")
        if (wasPaused) {
            wasPaused = false

        }
    }

    companion object {
        // Read by the shared click listeners that serve this screen.
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE_PERMISSIONS = 100
    }
}
