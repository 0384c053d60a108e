/*
 * Shows the messages of one chat in a single-column grid whose first item sits at the bottom. The
 * chat name is read from the launching intent into MediaRegistry.userName, its counter is reset,
 * and it is observed through the repository. The name also starts a MessageLoadTask, which shares
 * selectedItems with this activity. Taps and long presses on items arrive through the
 * NativeAdListener callbacks: a long press turns on ChatAdapter's static selection mode, and a tap
 * either toggles an item's selection or opens a link or copies the text. A preference flag picks
 * which of two select-all layouts appears during selection. When the screen was opened from a
 * notification, going back restarts MainActivity in a fresh task, and destruction posts EventBus
 * events.
 */
package com.evsatix.wamr.recover.deleted.messages.wa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

import com.evsatix.wamr.recover.deleted.messages.wa.databinding.ActivityChatOneUserBinding

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

import app.statussaver.BillingPrefs
import app.statussaver.LanguageUtils
import app.statussaver.MediaLists
import app.statussaver.NativeAdListener
import app.statussaver.MediaRegistry

import app.ui.BillingContext

import app.ui.listeners.ActionClickListener
import app.ui.listeners.ScreenActionClickListener
import app.ui.listeners.MessageLoadTask
import app.ui.listeners.MultiActionClickListener
import app.ui.listeners.NativeAdLoadedListener
import app.ui.listeners.SwitchClickListener
import app.ui.listeners.ViewClickListener

import app.adapter.ChatAdapter

import student.DisplayPicture
import app.student.Student
import app.student.StudentViewModel

import app.model.ChatOneUserModel
import app.model.EBDeletedImg
import app.model.EBStatusFragment

import ads.AdSdk

class ChatOneUser : AppCompatActivity(), NativeAdListener {

    // all
    lateinit var myTask: MessageLoadTask
    lateinit var loadTask: MessageLoadTask
    lateinit var prefSelectionLayout: SharedPreferences
    /**
     * Starts empty and is handed by reference to the adapter in onCreate; both the tap handlers
     * and the adapter read items by this list's positions.
     */
    @JvmField var userList: List<ChatOneUserModel> = ArrayList()
    lateinit var adapter: ChatAdapter

    // ui
    lateinit var binding: ActivityChatOneUserBinding

    // intents
    var fromNotification = false

    // selection
    @JvmField val selectedItems = ArrayList<ChatOneUserModel>()
    /**
     * Key of a boolean in the "selection_layout" preferences, read everywhere with default true;
     * true keeps layoutSelectAll, false swaps in layoutSelectAllOnly while selecting.
     */
    @JvmField val selectionKey = "SELECTION_KEY"

    // ads
    lateinit var loadedNativeAd: NativeAd
    /**
     * Checked by onNativeAdLoaded: while false it requests a new ad, once true it reuses
     * loadedNativeAd; reset to false in onDestroy.
     */
    @JvmField var adLoaded = false

    val listModels = ArrayList<Student>()

    /**
     * Koin resolves StudentViewModel lazily, so the view model is created on its first use in
     * onCreate, not when the activity is constructed.
     */
    @JvmField
    val lazyViewModel: Lazy<StudentViewModel> = inject()
    val viewModel: StudentViewModel by lazyViewModel

    val pendingList = ArrayList<DisplayPicture>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtils.LocaleHelper.loadSavedLanguage(this)
        binding = ActivityChatOneUserBinding.inflate(layoutInflater)

        setContentView(binding.root)
        supportActionBar?.hide()
        // Raised here and lowered again in onPause, so the shared flag is true only while this
        // screen is in the foreground after creation.
        MediaRegistry.isLoading = true

        BillingPrefs(this)

        adapter = ChatAdapter(userList, this@ChatOneUser, this)
        // A span count of 1 gives one column, and reverseLayout places item 0 at the bottom as in
        // a chat.
        val layoutManager = GridLayoutManager(this, 1).apply {
            reverseLayout = true
        }
        binding.chatOneRecyclerView.layoutManager = layoutManager

        prefSelectionLayout = getSharedPreferences("selection_layout", MODE_PRIVATE)
        // With the default true, the full select-all bar shows from the start; with false it stays
        // hidden until selection begins.
        if (prefSelectionLayout.getBoolean(selectionKey, true)) {
            binding.layoutSelectAll.visibility = View.VISIBLE
        } else {
            binding.layoutSelectAll.visibility = View.GONE
        }

        // MediaRegistry.userName is only overwritten when extras exist. If the name extra is
        // missing, the string template stores the text "null".
        if (intent.extras != null) {
            MediaRegistry.userName = "${intent.getStringExtra("name")}"
            fromNotification = intent.extras!!.getBoolean("FROM_NOTIFICATION") // checking if notification or not
        }

        binding.title.text = MediaRegistry.userName

        // The counter reset and the repository lookup both use this name, so they refer to the
        // same chat the title shows.
        val oneUserName = MediaRegistry.userName

        viewModel.updateCounterToZero(oneUserName)

        // The observer is registered with this activity as lifecycle owner, so updates are tied to
        // the activity's lifetime.
        viewModel.repository.getStudentByNamespace(MediaRegistry.userName).observe(this,
            BillingContext(this, 6))

        // From a notification the ad SDK is set up before the load task. Any exception is
        // swallowed, so myTask may stay uninitialized, which onDestroy guards against.
        if (fromNotification) {
            try {
                AdSdk.instance.initialize(this)
                Log.d("__dispatch", "pre")
                myTask = MessageLoadTask(this, 0, selectedItems, null, 443)
                myTask.execute(443)
            } catch (e: Exception) {

            }
        } else {
            myTask = MessageLoadTask(this, 0, selectedItems, null, 423)
            myTask.execute(423)
        }

        binding.selectAll.setOnClickListener(ViewClickListener(this, 3))
        binding.selectAllOnly.setOnClickListener(ScreenActionClickListener(this, 2))
        binding.layoutSelectionExit.setOnClickListener(SwitchClickListener(this, 3))
        binding.back.setOnClickListener(MultiActionClickListener(this, 1))
        binding.delete.setOnClickListener(ActionClickListener(this, 3))
    }

    // loading native ad
    fun loadNativeAd(adPlaceText: TextView, myTemplate: TemplateView) {
        try {
            val adLoader = AdLoader.Builder(this, resources.getString(R.string.native_advance_id))
                .forNativeAd(NativeAdLoadedListener(adPlaceText, myTemplate, this@ChatOneUser))
                .withAdListener(app.ui.listeners.NativeAdListener())
                .build()

            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("nativeAdTest", "Error : " + e.message)
        }
    }

    // onclick
    override fun onAdFailed(user: Int) {
        // Handles a tap on the item at position user. With selection on, it toggles that item.
        // With selection off, a message holding any listed media emoji does nothing, a message
        // with an http(s) link opens it, and any other message is copied. Any exception is
        // swallowed, including an out-of-range position and a failure to start the link chooser.
        try {

            // Selection mode is static on ChatAdapter, so it outlives this instance; onDestroy
            // clears it so the next chat opens without selection.
            if (ChatAdapter.isSelectionMode()) {
                // work when selection mode on.
                if (userList[user].isChecked) {
                    userList[user].isChecked = false
                    selectedItems.remove(userList[user])
                    Log.i("_checking", "remove ")
                } else {
                    userList[user].isChecked = true
                    selectedItems.add(userList[user])
                    Log.i("_checking", "add ")
                }

                // The "all selected" threshold is one less than the list size. For example, with 5
                // items the label becomes "unselect all" once 4 are selected.
                if (selectedItems.size == userList.size - 1) {
                    binding.selectAll.text = getString(R.string.unselect_all)
                    binding.selectAllOnly.text = getString(R.string.unselect_all)
                    Log.i("_checking", "true ")

                    // In the compact-layout setting, reaching the threshold also swaps the full
                    // bar for the "only" bar.
                    if (prefSelectionLayout.getBoolean(selectionKey, true)) {
                        // nothing to do
                    } else {
                        binding.layoutSelectAllOnly.visibility = View.VISIBLE
                        binding.layoutSelectAll.visibility = View.INVISIBLE
                    }
                } else {
                    Log.i("_checking", "false ")
                }

                // Deselecting the last item leaves selection mode, hides delete and resets both
                // labels, so a later tap opens or copies again.
                if (selectedItems.isEmpty()) {
                    ChatAdapter.setSelectionMode(false)
                    binding.delete.visibility = View.GONE // selection for deleted items in one chat
                    binding.selectAll.text = getString(R.string.select_all)
                    binding.selectAllOnly.text = getString(R.string.select_all)

                    if (prefSelectionLayout.getBoolean(selectionKey, true)) {
                        // nothing to do
                    } else {
                        setSelectionVisibility(false)
                    }
                }

                // For a partial selection the label reverts, e.g. 2 of 5 selected is below 4, so
                // "select all" shows again after "unselect all".
                if (!selectedItems.isEmpty()) {
                    if (selectedItems.size < userList.size - 1) {
                        binding.selectAll.text = getString(R.string.select_all)
                        binding.selectAllOnly.text = getString(R.string.select_all)
                    }
                }

                adapter.notifyDataSetChanged()
            } else {
                // work when selection mode off.
                if (userList[user].message.contains("📷") ||
                    userList[user].message.contains("🎥") ||
                    userList[user].message.contains("🎤") ||
                    userList[user].message.contains("📄") ||
                    userList[user].message.contains("💟") ||
                    userList[user].message.contains("👾") ||
                    userList[user].message.contains("🎵")
                ) {
                    // nothing to do
                } else if (userList[user].message.contains("https://") || userList[user].message.contains("http://")) {
                    // A message that begins with the scheme is passed whole; otherwise the link is
                    // cut out of the surrounding text below.
                    if (userList[user].message.startsWith("https://") || userList[user].message.startsWith("http://")) {
                        openLink(userList[user].message)
                    } else {
                        Log.i("span_check", "enter")
                        // Split once, where the link's scheme starts: the first piece is the text
                        // before the link, the second the link with all its ':'.
                        val strArray = userList[user].message.split(Regex("(?=https?://)"), 2)

                        var linkUrl: String? = ""
                        // Counts the pieces appended so far. The split leaves one piece after the
                        // prefix, the link, and it is assigned as it is.
                        var urlValidationFilter = 0

                        // skip the text before the link and keep the rest
                        for (j in 0..<strArray.size) {
                            if (j > 0) {
                                if (urlValidationFilter == 0) {
                                    linkUrl = strArray[j]
                                } else {
                                    linkUrl += ":${strArray[j]}"
                                }
                                urlValidationFilter++
                            }
                        }
                        openLink(linkUrl!!)
                    }
                } else {
                    // The clip carries the label "message" and the message text unchanged; the
                    // toast confirms the copy.
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val copiedText: String = userList[user].message
                    val clip = ClipData.newPlainText("message", copiedText)
                    cm.setPrimaryClip(clip)
                    Toast.makeText(this, "Text Copied", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Long-press handler, as its log says. It always switches selection mode on and shows the
     * delete button before toggling item i. Long-pressing the only selected item therefore
     * deselects it and leaves selection mode again through the empty check below.
     */
    override fun onAdStateChanged(i: Int) {
        Log.i("interface", "long click")
        try {

            ChatAdapter.setSelectionMode(true)
            binding.delete.visibility = View.VISIBLE // selection for deleted items in one chat
            // The layouts are swapped here on entry, which is why the threshold branch below
            // changes only the labels and not the visibility.
            setSelectionVisibility(true)

            // work when selection mode on.
            if (userList[i].isChecked) {
                userList[i].isChecked = false
                selectedItems.remove(userList[i])
                Log.i("_checking", "remove ")
            } else {
                userList[i].isChecked = true
                selectedItems.add(userList[i])
                Log.i("_checking", "add ")
            }

            if (selectedItems.size == userList.size - 1) {
                Log.i("_checking", "true ")
                binding.selectAll.text = getString(R.string.unselect_all)
                binding.selectAllOnly.text = getString(R.string.unselect_all)
            } else {
                Log.i("_checking", "false ")
            }

            if (selectedItems.isEmpty()) {

                ChatAdapter.setSelectionMode(false)
                binding.delete.visibility = View.GONE // selection for deleted items in one chat
                binding.selectAll.text = getString(R.string.select_all)
                binding.selectAllOnly.text = getString(R.string.select_all)

                if (prefSelectionLayout.getBoolean(selectionKey, true)) {
                    // nothing to do
                } else {
                    setSelectionVisibility(false)
                }
            }

            if (!selectedItems.isEmpty()) {
                if (selectedItems.size < userList.size - 1) {
                    binding.selectAll.text = getString(R.string.select_all)
                    binding.selectAllOnly.text = getString(R.string.select_all)
                }
            }

            adapter.notifyDataSetChanged()

        } catch (e: Exception) {
        }
    }

    /**
     * The first call starts an ad request. Later calls, once adLoaded is true and an ad has been
     * stored in loadedNativeAd, bind that stored ad to the template and hide the placeholder text.
     * If adLoaded is true but no ad is stored yet, nothing changes.
     */
    override fun onNativeAdLoaded(
        layout: RelativeLayout?,
        adPlaceText: TextView,
        myTemplate: TemplateView
    ) {
        try {
            if (!adLoaded) {
                Log.i("nativeAdTest", "loadAd: first loaded done 1")
                loadNativeAd(adPlaceText, myTemplate)
            } else {
                if (::loadedNativeAd.isInitialized) {
                    adPlaceText.visibility = View.GONE
                    myTemplate.visibility = View.VISIBLE
                    adLoaded = true
                    myTemplate.setNativeAd(loadedNativeAd)
                    Log.i("nativeAdTest", "loadAd: 2nd loaded done ")
                }
            }
        } catch (e: Exception) {
            Log.d("nativeAdTest", "Error 1 : " + e.message)
        }
    }

    /**
     * Clears the static selection mode and stops the load task if it was created. It also resets
     * the ad flag and releases the adapter's native ad, skipping that step if the adapter was
     * never set.
     */
    override fun onDestroy() {
        ChatAdapter.setSelectionMode(false)
        if (::myTask.isInitialized) {
            myTask.cancel(true)
        }
        if (::myTask.isInitialized) {
            myTask.cancel(true)
        }
        adLoaded = false
        if (::adapter.isInitialized) {
            try {
                adapter.destroyNativeAd()
            } catch (e: Exception) {
            }
        }
        try {
            Log.i("myObserver", "!!!!!!!!!!!!  on destroy")
        } catch (e: DeadObjectException) {
            Log.i("myObserver", "!!!!! on destroy $e")
        }

        // Only a notification launch posts these, giving subscribers the current global status
        // lists and a deleted-image event when the screen closes.
        if (fromNotification) {
            EventBus.getDefault().post(
                EBStatusFragment(true, MediaLists.globalStatusList, MediaLists.globalStatusDownList)
            )
            EventBus.getDefault().post(
                EBDeletedImg()
            )
        }
        super.onDestroy()
    }

    /**
     * Clears the loading flag set in onCreate before the base class pauses.
     */
    override fun onPause() {
        MediaRegistry.isReady
        MediaRegistry.isLoading = false
        super.onPause()
    }

    /**
     * Surrounding spaces are trimmed before parsing. The chooser titled "Open" lets the user pick
     * a handler; if none exists, startActivity throws, which the tap handler's catch absorbs.
     */
    fun openLink(url: String) {

        val intent = Intent(Intent.ACTION_VIEW)
        val data = url.trim().toString()
        intent.data = Uri.parse(data)

        val chooser = Intent.createChooser(intent, "Open")
        startActivity(chooser)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * From a notification there is no screen of this app beneath, so MainActivity is started in a
     * cleared new task. In every case the activity then finishes, without calling
     * super.onBackPressed.
     */
    override fun onBackPressed() {
        if (fromNotification) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent)
        }
        super.finish()
    }

    /**
     * When true, it acts only if the preference is false, showing the "only" bar and making the
     * full bar invisible so it keeps its space. When false, it hides both bars regardless of the
     * preference.
     */
    fun setSelectionVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (prefSelectionLayout.getBoolean(selectionKey, true)) {
                // nothing to do
            } else {
                binding.layoutSelectAllOnly.visibility = View.VISIBLE
                binding.layoutSelectAll.visibility = View.INVISIBLE
            }
        } else {
            binding.layoutSelectAllOnly.visibility = View.GONE
            binding.layoutSelectAll.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        MediaRegistry.isReady
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    companion object {
        const val NO_FLAG = 0

        /**
         * Static so a holder of the activity can set the profile image. A null bitmap or one with
         * zero width or height is ignored, and errors are swallowed, such as reading binding
         * before onCreate has set it.
         */
        @JvmStatic
        fun setProfileBitmap(user: ChatOneUser, bmp: Bitmap?) {
            if (bmp != null && bmp.width > 0 && bmp.height > 0) {
                Log.d("__dispatch", "loading")
                try {
                    user.binding.profileImageChatOne.setImageBitmap(bmp)
                } catch (e: Exception) {
                }
            }
        }
    }
}
