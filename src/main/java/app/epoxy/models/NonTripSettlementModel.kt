package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import app.icons.resolve
import cyterio.SettlementVM
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables
import viewutils.setAsHtml

/**
 * Reuses the trip toll item layout, which must contain tv_title and tv_amount.
 */
@EpoxyModelClass(layout = R.layout.item_view_trip_toll)
abstract class NonTripSettlementModel :
    EpoxyModelWithHolder<NonTripSettlementModel.NonTripSettlementHolder>() {

    @field:EpoxyAttribute
    lateinit var nonTripSettlementVM: SettlementVM

    override fun bind(holder: NonTripSettlementHolder) {
        super.bind(holder)
        holder.tvAmount.setAsHtml(nonTripSettlementVM.amount)
        // The icon is resolved and applied on every bind, because a recycled holder may have shown
        // another settlement's icon.
        val resId = nonTripSettlementVM.icon.resolve()
        // The drawable is placed on the title's left side, built with the title's own context.
        holder.tvTitle.setDrawables(
            left = getSVGAwareDrawable(holder.tvTitle.context, resId)
        )
        holder.tvTitle.text = nonTripSettlementVM.title

    }

    class NonTripSettlementHolder : EpoxyHolder() {
        lateinit var tvTitle: TextView
        lateinit var tvAmount: TextView

        override fun bindView(itemView: View) {
            tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            tvAmount = itemView.findViewById<TextView>(R.id.tv_amount)
        }
    }
}
