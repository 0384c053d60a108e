/*
 * Feeds a RecyclerView list of languages, mixing in native ad rows when the device is online and
 * neither a premium nor a lifetime purchase is recorded. getItemViewType, getItemCount and
 * onBindViewHolder each repeat that same online-and-not-purchased check, so ad placement and the
 * index shift into languageList rely on it giving the same answer across calls. onCreateViewHolder
 * inflates a language row for type 0 and an ad row for any other type. Binding reads the saved
 * selection from preferences to pick each language row's background. Ad rows show whatever
 * NativeAd was assigned to nativeAd, or keep their shimmer placeholder while it is null.
 */
package app.adapter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import model.LanguageItem
import app.statussaver.BillingPrefs
import app.statussaver.AppUtils as NetworkReceiver
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.evsatix.wamr.recover.deleted.messages.wa.R

class LanguageAdapter(context: Context, languageList: ArrayList<LanguageItem>, preferences: SharedPreferences) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Index into languageList, not an adapter position, of the highlighted language; it is
     * rewritten during binding whenever the row matching the saved preference is bound.
     */
    var selectedPosition = 0
    val preferences: SharedPreferences
    private val context: Context
    private val languageList: List<LanguageItem>
    /**
     * Optional callback taking a String and an Int; it stays null until a caller assigns it.
     */
    @JvmField var onLanguageSelected: ((String, Int) -> Unit)? = null
    /**
     * Ad shown in every ad row; while it is null, ad rows keep their loading placeholder.
     */
    @JvmField var nativeAd: NativeAd? = null

    init {
        this.context = context
        this.languageList = languageList
        this.preferences = preferences
    }

    inner class LanguageHolder(itemView: View) : ViewHolder(itemView) {
        val parentLayout: ConstraintLayout = itemView.findViewById(R.id.layoutParent)
        val flag: ImageView = itemView.findViewById(R.id.ivFlag)
        val languageName: TextView = itemView.findViewById(R.id.tvLanguage)
        val backgroundImage: ImageView = itemView.findViewById(R.id.imgBackground)
    }


    /**
     * Holds the ad row's views; both fields are null if the inflated layout lacks nativeLayout or
     * the inner view ids.
     */
    inner class AdHolder(v: View) : ViewHolder(v) {
        val shimmerPlace: ShimmerFrameLayout?
        val adFrame: FrameLayout?

        init {
            val nativeadLayout = v.findViewById<ConstraintLayout>(R.id.nativeLayout)
            shimmerPlace = nativeadLayout?.findViewById(R.id.shimmerContainerSetting)
            adFrame = nativeadLayout?.findViewById(R.id.adFrame)
        }
    }

    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        // Ad rows appear only when online for non-purchasers, at every seventh adapter position:
        // positions 6, 13, 20 and so on, where (position + 1) % 7 == 0.
        if (NetworkReceiver.isNetworkConnected(context)) {
            if (BillingPrefs.getInstance(context).let { !BillingPrefs.isPremiumPurchased() && !BillingPrefs.isLifetimePurchased() }) {
                if ((position + 1) % 7 == 0) {
                    viewType = 1
                }
            }
        }
        return viewType
    }

    override fun getItemCount(): Int {
        var size = languageList.size
        if (NetworkReceiver.isNetworkConnected(context)) {
            if (BillingPrefs.getInstance(context).let { !BillingPrefs.isPremiumPurchased() && !BillingPrefs.isLifetimePurchased() }) {
                // Two extra rows are added to the language count under the same ad condition.
                size += 2
            }
        }
        return size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            val binding: View = LayoutInflater.from(context).inflate(R.layout.design_language, viewGroup, false)
            LanguageHolder(binding)
        } else {
            val binding: View = LayoutInflater.from(context).inflate(R.layout.design_ad_view, viewGroup, false)
            AdHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is LanguageHolder) {
            // Counts the ad rows above this position, so position 8 has 8/7 = 1 ad before it and
            // maps to language index 7; without ads, pos stays equal to position.
            val adsize=(position/7)
            var pos=position
            if (NetworkReceiver.isNetworkConnected(context)) {
                if (BillingPrefs.getInstance(context).let { !BillingPrefs.isPremiumPurchased() && !BillingPrefs.isLifetimePurchased() }) {
                    pos=position-adsize

                }
            }
            val item: LanguageItem = languageList.get(pos)
            // getIdentifier returns 0 when no drawable matches the flag name, which makes
            // getDrawable throw, and the catch then falls back to R.drawable.ur.
            val resourceId: Int = context.resources.getIdentifier(item.getFlagName(), "drawable", context.packageName)
            var drawable: Drawable?=null
            try {
                drawable= AppCompatResources.getDrawable(context,resourceId)
            }
            catch (e:Exception){
                e.printStackTrace()
                drawable= ContextCompat.getDrawable(context, R.drawable.ur)

            }
            holder.flag.setImageDrawable(drawable)
            holder.languageName.setText(item.getLanguageName())
            // Defaults to index 1 when nothing has been saved; the comparison uses the language
            // index pos, not the adapter position.
            val selectedPositionPref: Int = preferences.getInt("selectedLanguagePosition", 1)
            // Set initial background based on saved selection
            if (pos == selectedPositionPref) {
                holder.backgroundImage.setImageResource(R.drawable.bg_language_selected)
                selectedPosition = pos
            } else {
                holder.backgroundImage.setImageResource(R.drawable.bg_language_unselected)
            }
            // The click handler receives the language index wrapped in an IntRef, together with
            // this adapter, the item and the holder.
            holder.parentLayout.setOnClickListener(LanguageClickListener(kotlin.jvm.internal.Ref.IntRef().apply { element = pos }, this, item, holder))

        } else if(holder is AdHolder){
                val inflater = LayoutInflater.from(context)
                // A new NativeAdView is inflated on every bind with no parent, then placed into
                // adFrame after that frame's earlier content is removed.
                val adView = inflater.inflate(R.layout.native_ad_layout_mini_small, null) as NativeAdView
                nativeAd?.let { ad ->
                    adView.headlineView = adView.findViewById(R.id.app_des)
                    adView.starRatingView = adView.findViewById(R.id.ratingbar)
                    adView.callToActionView = adView.findViewById(R.id.button)
                    adView.iconView = adView.findViewById(R.id.app_icon)
                    adView.advertiserView= adView.findViewById(R.id.tvAd)
                    (adView.headlineView as TextView).text = ad.headline
                    if(ad.callToAction==null)
                        // INVISIBLE rather than GONE keeps the button's space in the layout when
                        // the ad has no call to action.
                        adView.callToActionView?.visibility=View.INVISIBLE
                    else{
                        adView.callToActionView?.visibility=View.VISIBLE
                        (adView.callToActionView as TextView).text = ad.callToAction
                    }
                    // Set the icon drawable
                    if (adView.iconView != null) {
                        if (ad.icon?.drawable != null) {
                            (adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                        }
                    }
                    (adView.headlineView as TextView).text = ad.headline
                    adView.iconView?.visibility = View.VISIBLE
                    adView.headlineView?.visibility = View.VISIBLE
                    adView.advertiserView?.visibility=View.VISIBLE
                    // The rating view is only touched when the ad carries a rating; otherwise it
                    // keeps the layout's default visibility.
                    if (ad.starRating != null) {
                        val starRating = ad.starRating
                        starRating?.let {
                            adView.starRatingView?.visibility = View.VISIBLE
                            (adView.starRatingView as RatingBar).rating = it.toFloat()
                        } ?: run {
                            adView.starRatingView?.visibility = View.GONE
                        }
                    }
                    // The asset views are assigned before setNativeAd so the SDK registers them
                    // with this ad.
                    adView.setNativeAd(ad)
                    // The placeholder is hidden only once an ad exists; when nativeAd is null,
                    // this whole block is skipped.
                    holder.shimmerPlace?.stopShimmer()
                    holder.shimmerPlace?.visibility=View.GONE
                    holder.adFrame?.visibility=View.VISIBLE
                    // Clear and populate the FrameLayout
                    holder.adFrame?.removeAllViews()
                    holder.adFrame?.addView(adView)

        }
        }
    }

    /**
     * Redraws the rows once the new position is stored, so the old row loses its highlight.
     */
    fun updateSelection() {
        notifyDataSetChanged()
    }
}
