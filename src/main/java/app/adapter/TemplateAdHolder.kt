/*
 * Caches the ad container, native TemplateView and placeholder text of one ad row, exposed as JVM
 * fields so callers can read them directly.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView
import com.evsatix.wamr.recover.deleted.messages.wa.R

class TemplateAdHolder(context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    @JvmField val templateView: TemplateView
    @JvmField val adMainLayout: RelativeLayout
    @JvmField val placeText: TextView


    init {
        // The lookups run once per holder, so reused rows skip findViewById.
        adMainLayout = itemView.findViewById(R.id.adMainRel)
        templateView = itemView.findViewById(R.id.my_template)
        placeText = itemView.findViewById(R.id.adPlaceText)
    }
}
