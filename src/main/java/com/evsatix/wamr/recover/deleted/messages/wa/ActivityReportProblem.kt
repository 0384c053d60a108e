/*
 * Collects a problem report: the user toggles issue categories, types a note, and submits, which
 * opens an email app with a prefilled report. onCreate inflates the layout, checks that every
 * required view exists, builds the binding from the views it keeps, and routes all clicks to
 * onClick. The per-issue flags and selectedIssues are shared state. The toggle cases in onClick
 * change them, and the submit case reads them. The order of issue lines in the report follows the
 * order in which the user turned issues on. Submitting needs at least one selected issue and a
 * non-empty note, otherwise only a throttled hint toast is shown.
 */
package com.evsatix.wamr.recover.deleted.messages.wa

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.statussaver.LanguageUtils
import app.statussaver.StatusFileUtils
import app.statussaver.MediaHelper
import app.ui.listeners.MultiActionListener
import ads.InterstitialAdManager
import base.BaseActivity
import app.databinding.ActivityReportProblemBinding
import java.util.Date

/**
 * Acts as the single click listener for every interactive view, so onClick tells the views apart
 * by their view id.
 */
class ActivityReportProblem : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityReportProblemBinding


    /**
     * Each flag pairs one toggle button with one string resource: 0 (DEFAULT_TAB_STATE) means off
     * and 1 means on. androidVersion goes with btn4, deletedChats with btn1, deletedMedia with
     * btn2, interruption with btn7, notWorking with btn5, and statuses with btn6.
     */
    var androidVersionSelected = DEFAULT_TAB_STATE
    var deletedChatsSelected = DEFAULT_TAB_STATE
    var deletedMediaSelected = DEFAULT_TAB_STATE
    var interruptionSelected = DEFAULT_TAB_STATE
    var notWorkingSelected = DEFAULT_TAB_STATE
    var statusesSelected = DEFAULT_TAB_STATE
    /**
     * Holds the localized labels of the issues that are on, in the order they were switched on. A
     * label is added only when its flag goes from 0 to 1, so the same label cannot appear twice.
     */
    var selectedIssues = ArrayList<String>()
    /**
     * Scratch text for the issue lines of one submit. It is cleared at the start of each submit
     * and in onCreate.
     */
    var reportText = ""
    /**
     * Epoch milliseconds of the last hint toast. Starting at 0 makes the first hint always show.
     */
    var lastToastTime: Long = 0

    /**
     * Toggle cases share one pattern: hide the keyboard, flip the flag, add or remove the label,
     * then swap the background. Back and howToUse return early, and unknown ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.backBtn -> {
                onBackPressed()
                return
            }

            R.id.btn1 -> {
                // Hides the keyboard opened for the note field, so the tapped button and the rest
                // of the list stay visible.
                val imm = getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(binding.noteCrash.windowToken, 0)

                val  mDrawable: Drawable

                // A flag that is not 0 means the issue is on, so this branch turns it off. For
                // example, if the flag is 1, it becomes 0, the label is removed and the inactive
                // shape is applied. A second tap reverses this.
                if (deletedChatsSelected != DEFAULT_TAB_STATE) {
                    deletedChatsSelected = DEFAULT_TAB_STATE
                    // Removes the first matching label and then breaks at once. Continuing to
                    // iterate an ArrayList after removing from it would throw
                    // ConcurrentModificationException.
                    for (i in selectedIssues){
                        if (i == resources.getString(R.string.deleted_chats) ){
                            selectedIssues.remove(i)
                            break
                        }
                    }
                    mDrawable = resources.getDrawable(R.drawable.inactive_tab_bg_shape)
                } else {
                    deletedChatsSelected = 1
                    selectedIssues.add(resources.getString(R.string.deleted_chats))
                    mDrawable = resources.getDrawable(R.drawable.active_tab_bg_shape)
                }
                // The background drawable is the only visual sign of the toggle state. The View's
                // selected state set in onCreate is not changed here.
                binding.btn1.background = mDrawable
            }

            R.id.btn2 -> {
                val imm = getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(binding.noteCrash.windowToken, 0)

                val  mDrawable: Drawable

                // Same toggle as btn1, applied to the deleted-media flag and label.
                if (deletedMediaSelected != DEFAULT_TAB_STATE) {
                    deletedMediaSelected = DEFAULT_TAB_STATE
                    for (i in selectedIssues){
                        if (i == resources.getString(R.string.deleted_media) ){
                            selectedIssues.remove(i)
                            break
                        }
                    }
                    mDrawable = resources.getDrawable(R.drawable.inactive_tab_bg_shape)
                } else {
                    deletedMediaSelected = 1
                    selectedIssues.add(resources.getString(R.string.deleted_media))
                    mDrawable = resources.getDrawable(R.drawable.active_tab_bg_shape)
                }
                binding.btn2.background = mDrawable
            }

            R.id.btn4 -> {
                val imm = getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(binding.noteCrash.windowToken, 0)

                val  mDrawable: Drawable

                // Same toggle, applied to the Android-version flag and label on btn4.
                if (androidVersionSelected != DEFAULT_TAB_STATE) {
                    androidVersionSelected = DEFAULT_TAB_STATE

                    for (i in selectedIssues){
                        if (i == resources.getString(R.string.android_version) ){
                            selectedIssues.remove(i)
                            break
                        }
                    }

                    mDrawable = resources.getDrawable(R.drawable.inactive_tab_bg_shape)
                } else {
                    androidVersionSelected = 1
                    selectedIssues.add(resources.getString(R.string.android_version))
                    mDrawable = resources.getDrawable(R.drawable.active_tab_bg_shape)
                }
                binding.btn4.background = mDrawable
            }

            R.id.btn5 -> {
                val imm = getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(binding.noteCrash.windowToken, 0)

                val  mDrawable: Drawable

                // Same toggle, applied to the not-working flag and label on btn5.
                if (notWorkingSelected != DEFAULT_TAB_STATE) {
                    notWorkingSelected = DEFAULT_TAB_STATE

                    for (i in selectedIssues){
                        if (i == resources.getString(R.string.not_working) ){
                            selectedIssues.remove(i)
                            break
                        }
                    }
                    mDrawable = resources.getDrawable(R.drawable.inactive_tab_bg_shape)
                } else {
                    notWorkingSelected = 1
                    selectedIssues.add(resources.getString(R.string.not_working))
                    mDrawable = resources.getDrawable(R.drawable.active_tab_bg_shape)
                }
                binding.btn5.background = mDrawable
            }

            R.id.btn6 -> {
                val imm = getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(binding.noteCrash.windowToken, 0)

                val  mDrawable: Drawable

                // Same toggle, applied to the statuses flag and label on btn6.
                if (statusesSelected != DEFAULT_TAB_STATE) {
                    statusesSelected = DEFAULT_TAB_STATE

                    for (i in selectedIssues){
                        if (i == resources.getString(R.string.txt_statuses) ){
                            selectedIssues.remove(i)
                            break
                        }
                    }
                    mDrawable = resources.getDrawable(R.drawable.inactive_tab_bg_shape)
                } else {
                    statusesSelected = 1
                    selectedIssues.add(resources.getString(R.string.txt_statuses))
                    mDrawable = resources.getDrawable(R.drawable.active_tab_bg_shape)
                }
                binding.btn6.background = mDrawable
            }


            R.id.btn7 -> {
                val imm = getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(binding.noteCrash.windowToken, 0)

                val  mDrawable: Drawable

                // Same toggle, applied to the interruption flag and label on btn7.
                if (interruptionSelected != DEFAULT_TAB_STATE) {
                    interruptionSelected = DEFAULT_TAB_STATE

                    for (i in selectedIssues){
                        if (i == resources.getString(R.string.txt_interuption) ){
                            selectedIssues.remove(i)
                            break
                        }
                    }
                    mDrawable = resources.getDrawable(R.drawable.inactive_tab_bg_shape)
                } else {
                    interruptionSelected = 1
                    selectedIssues.add(resources.getString(R.string.txt_interuption))
                    mDrawable = resources.getDrawable(R.drawable.active_tab_bg_shape)
                }
                binding.btn7.background = mDrawable
            }

            R.id.howToUse -> {
                // Shows an interstitial through the shared ad manager, passing this activity and 0
                // to the listener. It returns without touching report state.
                InterstitialAdManager.getInstance().showInterstitial(this, MultiActionListener(this, 0))
                return
            }
            R.id.submit_btn -> {
                // reportText is rebuilt from scratch on every submit so earlier submits do not
                // leave duplicated issue lines; the mail body below carries it before the note.
                reportText = ""
                val deviceName = Build.MANUFACTURER
                val deviceModel = Build.MODEL
                // Writes one line per selected issue in selection order. For example, selecting
                // deleted chats and then statuses gives their two labels, each followed by a
                // newline.
                for(i in selectedIssues){
                    Log.d("TAG", "onClick: " + i)
                    reportText+= "$i\n"
                }

                // Only an empty note is rejected by the check below. A note made only of spaces
                // passes it.
                val note = binding.noteCrash.text.toString()

                if (selectedIssues.isEmpty() || note.length == 0) {
                    // Show the hint at most once every 2.5 seconds
                    if (Date().time - this.lastToastTime > 2500) {
                        // With a toast shown at 10000 ms, a tap at 11000 gives a difference of
                        // 1000 and stays silent, while a tap at 12600 gives 2600 and shows the
                        // hint again.
                        this.lastToastTime = Date().time
                        Toast.makeText(
                            this,
                            this.resources.getString(R.string.please_select_your_crash_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Leaves the selections and the note untouched, so the user can complete the
                    // form and submit again.
                    return
                }

                // A failure while building or launching the mail intent, such as no app able to
                // handle ACTION_SENDTO, is told to the user, as the report was not sent.
                try {
                    // Body order is a fixed version line, device brand, API level, network
                    // country, the issue lines, then the note.
                    val reportSb = StringBuilder()
                    reportSb.append("App Version : 32 \n")
                    reportSb.append(" Brand : " + StatusFileUtils.getDeviceName() + " \n")
                    reportSb.append(" Android API : " + Build.VERSION.SDK_INT + " \n")
                    val tMgr = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                    // The country comes from the mobile network the device is registered on, not
                    // from the device locale.
                    val myCountryCode = tMgr.getNetworkCountryIso()
                    reportSb.append(" Country : " + myCountryCode + " \n")
                    reportSb.append(reportText)
                    reportSb.append(" " + note + " \n")
                    // Uri.encode percent-encodes the subject and body, so spaces and newlines in
                    // the report survive inside the mailto URI.
                    val URI = "mailto:feedback@support.example?" +
                            "&subject=" + Uri.encode("WAMR Report Problem") +
                            "&body=" + Uri.encode(reportSb.toString())
                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
                    // addresses.
                    val mMailto = Intent(Intent.ACTION_SENDTO, Uri.parse(URI))

                    // If no activity can handle the intent, startActivity throws
                    // ActivityNotFoundException, which the catch below turns into a toast.
                    this.startActivity(mMailto)
                } catch (unused: java.lang.Exception) {
                    Toast.makeText(this, "No mail app found, report not sent", Toast.LENGTH_SHORT).show()
                }

            }

            else -> return
        }
    }

    /**
     * Applies the saved language before inflation. It then builds the binding by hand, with each
     * lookup failing fast, and wires every clickable view to onClick.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LanguageUtils.LocaleHelper.loadSavedLanguage(this)

        val inflate = this.layoutInflater.inflate(
            R.layout.activity_report_problem, null as ViewGroup?, false
        )
        // i is reused for each lookup, so each error message names the exact missing id through
        // getResourceName.
        var i = R.id.backBtn
        val backBtn = (MediaHelper.findViewByIdRecursive(inflate, i) as ImageView?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        // Some views are only checked for presence and then discarded. Only the views passed to
        // the binding constructor are kept.
        i = R.id.bottom_layout
        (MediaHelper.findViewByIdRecursive(inflate, i) as LinearLayout?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )

        i = R.id.btn1
        val btn1 = (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.btn2
        val btn2 = (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.btn4
        val btn4 = (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?: throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.btn5
        val btn5 = (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?: throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )
        i = R.id.btn6
        val btn6 = (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?: throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.btn7
        val btn7 = (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.explain_txt
        (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.howToUse
        val howToUse = (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.layout1
        (MediaHelper.findViewByIdRecursive(inflate, i) as LinearLayout?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.layout2
        (MediaHelper.findViewByIdRecursive(inflate, i) as LinearLayout?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.layout3
        (MediaHelper.findViewByIdRecursive(inflate, i) as LinearLayout?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.layoutTitle
        (MediaHelper.findViewByIdRecursive(inflate, i) as RelativeLayout?)?: throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.note_crash
        val noteCrash = (MediaHelper.findViewByIdRecursive(inflate, i) as EditText?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.submit_btn
        val submitBtn = (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?:  throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.title
        (MediaHelper.findViewByIdRecursive(inflate, i) as TextView?)?: throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )


        i = R.id.top_gud

        (MediaHelper.findViewByIdRecursive(inflate, i) as Guideline?)?: throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(i))
        )

        // Arguments go in positional order, so this list must follow the binding constructor's
        // parameter order. Swapping two views of the same type would still compile.
        this.binding = ActivityReportProblemBinding(
            inflate as ConstraintLayout ,
            backBtn,
            btn1,
            btn2,
            btn4,
            btn5,
            btn6,
            btn7,
            howToUse,
            noteCrash,
            submitBtn
        )
        // The same inflated root goes to setContentView, so the binding's views are the ones on
        // screen.
        this.setContentView(inflate as ConstraintLayout)
        // Resets report state on every creation, which matches all flags starting at 0.
        this.selectedIssues = ArrayList()
        this.reportText = ""

        this.binding.backBtn.setOnClickListener(this)
        this.binding.submitBtn.setOnClickListener(this)
        this.binding.btn1.setOnClickListener(this)
        // Sets the View's selected state, which is separate from the selection flags. Those flags
        // start at 0, and the buttons start with whatever background the layout gives them.
        this.binding.btn1.setSelected(true)
        this.binding.btn2.setOnClickListener(this)
        this.binding.btn2.setSelected(true)
        this.binding.btn4.setOnClickListener(this)
        this.binding.btn4.setSelected(true)
        this.binding.btn5.setOnClickListener(this)
        this.binding.btn5.setSelected(true)
        this.binding.btn6.setOnClickListener(this)
        this.binding.btn6.setSelected(true)
        this.binding.btn7.setOnClickListener(this)
        this.binding.btn7.setSelected(true)
        this.binding.howToUse.setOnClickListener(this)
        this.binding.howToUse.setSelected(true)
        this.binding.submitBtn.setSelected(true)
    }

    companion object {
        /**
         * The off value for every issue flag; 1 is used for on.
         */
        const val DEFAULT_TAB_STATE = 0
    }
}
