/*
 * Routes clicks from many screens through one listener. The constructor's kind number selects a
 * branch of onClick, which casts the stored target to the screen or fragment that branch serves.
 * It then acts on that object's bindings, dialogs or methods. No state is kept between clicks:
 * each call reads what it needs from the target at click time, so the target must be fully set up
 * (bindings inflated, fields assigned) before the view can be clicked. Some branches pass further
 * work on to other listeners, such as the rating dialog's controls or the delete confirmation.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.permission.ui.RatingLaterListener
import app.permission.ui.RatingSubmitListener
import app.permission.ui.SettingsFragment
import app.ui.dialogs.DeleteConfirmListener
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity
import com.evsatix.wamr.recover.deleted.messages.wa.R
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcherHistory
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * One click listener shared by several screens. The kind number picks the branch, and target must
 * be the matching class for that branch, or the cast throws: 0 is ActivityFAQs, 1 is
 * ActivityGuide_zed, 2 is ActivityPurchase, 3 is ChatOneUser, 4 is MainActivity, 5 is
 * SettingsFragment, 6 is ActivityTextWatcher, and any other number is ActivityTextWatcherHistory.
 */
class ViewClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // A null target passes this nullable cast and then fails at the !! on the next
                // line with a NullPointerException; a target of another class fails the cast
                // itself with a ClassCastException.
                val activity = target as ActivityFAQs?
                if (activity!!.binding.expandedContent.isShown) {
                    activity.binding.collapsedContent.visibility = View.VISIBLE
                    activity.binding.expandedContent.visibility = View.GONE
                    // Only the end drawable slot gets an icon; passing 0 for the other three slots
                    // leaves them without a drawable.
                    activity.binding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_down,
                        0
                    )
                } else {
                    activity.binding.expandedContent.visibility = View.VISIBLE
                    activity.binding.collapsedContent.visibility = View.GONE
                    activity.binding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_right_blue,
                        0
                    )
                }
            }
            1 -> {
                // Dismisses only when a dialog exists and is showing, so a click with no dialog
                // open does nothing.
                val activityGuide = target as ActivityGuide_zed?
                if (activityGuide!!.permissionDialog != null && activityGuide.permissionDialog!!
                        .isShowing
                ) activityGuide.permissionDialog?.dismiss()
            }
            2 -> {
                val purchase = target as ActivityPurchase?
                purchase!!.onBackPressed()
            }
            3 -> {
                // Unlike most branches this cast is non-nullable, so a null target throws here,
                // before the try block can catch it.
                val activity2 = target as ChatOneUser
                try {
                    // A new MessageLoadTask sized by the current userList count is stored on the
                    // activity on each click, before either branch below runs it.
                    activity2.loadTask =
                        MessageLoadTask(activity2, activity2.userList.size, null, null, -1)

                    val binding = activity2.binding
                    // The button's label holds the toggle state. It is compared with the localized
                    // strings, so if it matches neither, only the adapter refresh below runs.
                    if (binding.selectAll.text == activity2.getString(R.string.select_all)) {
                        binding.delete.visibility = View.VISIBLE
                        binding.selectAll.text = activity2.getString(R.string.unselect_all)
                        activity2.loadTask.execute(2)
                    } else if (binding.selectAll.text == activity2.getString(R.string.unselect_all)) {
                        binding.delete.visibility = View.GONE
                        binding.selectAll.text = activity2.getString(R.string.select_all)
                        activity2.loadTask.execute(3)
                        // The preference under selectionKey defaults to true when absent. Only a
                        // stored false makes clearing the selection also hide the selection
                        // controls.
                        if (!activity2.prefSelectionLayout.getBoolean(
                                activity2.selectionKey,
                                true
                            )
                        ) activity2.setSelectionVisibility(false)
                    }
                    // Runs after either branch, and also when neither label matched. Any exception
                    // in this block is swallowed, leaving the screen in whatever state it had
                    // reached.
                    activity2.adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
            // Only ActivityNotFoundException is caught here; a failed cast or a null target at the
            // !! still propagates out of onClick.
            4 -> try {
                val activity3 = target as MainActivity?

                if (activity3!!.backupGuideDialog != null && activity3.backupGuideDialog!!
                        .isShowing
                ) activity3.backupGuideDialog?.dismiss()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            5 -> {
                val fragment = target as SettingsFragment
                try {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached; the outer catch logs it and no dialog appears.
                    val service = fragment.requireActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                    val viewRate = service.inflate(R.layout.dialog_rating_old, null)
                    val builder = AlertDialog.Builder(
                        fragment.requireActivity()
                    )
                    // Not cancelable, so neither back nor an outside tap closes the dialog; only
                    // the controls wired below can act on it.
                    builder.setCancelable(false)

                    try {
                        if (viewRate != null) {
                            builder.setView(viewRate)
                            // The dialog is stored on the fragment so code holding the fragment
                            // can reach it after this method returns.
                            fragment.appCompatDialog = builder.create()
                            if (fragment.appCompatDialog!!.window != null) {
                                val window = fragment.appCompatDialog!!.window
                                // Color value 0 is fully transparent, so the window draws no
                                // background of its own behind the inflated layout.
                                window?.setBackgroundDrawable(ColorDrawable(0))
                            }
                            val rateButton = viewRate.findViewById<TextView>(R.id.rateUsAllow)
                            val rateLater = viewRate.findViewById<ImageView>(R.id.noThanks)
                            val ratingBar =
                                viewRate.findViewById<View>(R.id.rateStars) as MaterialRatingBar
                            rateLater.setOnClickListener(
                                DialogClickListener(
                                    fragment,
                                    3
                                )
                            )
                            // The bar is preset to 4 stars before its change listener is attached,
                            // so setting this starting value does not reach PurchaseListener.
                            ratingBar.rating = 4.0f
                            rateLater.setOnClickListener(
                                RatingLaterListener(
                                    fragment,
                                    1
                                )
                            )
                            ratingBar.onRatingChangeListener =
                                PurchaseListener(rateButton)
                            // The submit listener receives both the button and the bar itself
                            // rather than a copied rating value.
                            rateButton.setOnClickListener(
                                RatingSubmitListener(
                                    fragment,
                                    rateButton,
                                    ratingBar
                                )
                            )
                            fragment.appCompatDialog?.show()
                        } else {
                            return
                        }
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                val activityTextWatcher = target as ActivityTextWatcher?
                activityTextWatcher!!.finish()
            }
            else -> {
                // Catches every kind outside 0 to 6, including negative numbers.
                val activity6 = target as ActivityTextWatcherHistory?
                if (activity6!!.selectedCount > 0) {
                    val listener =
                        DeleteConfirmListener(activity6)
                    val builder = AlertDialog.Builder(activity6)
                        .setMessage(activity6.getString(R.string.txt_suretodelete))
                    builder.setTitle(activity6.getString(R.string.txt_deleteitems))
                    builder.setIcon(android.R.drawable.ic_dialog_alert)
                    // The same DeleteConfirmListener object is passed for both the yes and no
                    // buttons.
                    builder.setPositiveButton(activity6.getString(R.string.txt_yes), listener)
                    builder.setNegativeButton(activity6.getString(R.string.txt_no), listener)
                    builder.show()
                } else {
                    Toast.makeText(
                        activity6,
                        activity6.getString(R.string.txt_selectonitem),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
