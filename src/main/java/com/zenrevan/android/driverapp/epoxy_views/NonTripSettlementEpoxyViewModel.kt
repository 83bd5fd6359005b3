/*
 * Binds one non-trip settlement row in an Epoxy list. The holder looks up the title and amount
 * views once. Each bind then copies the amount (as HTML), the title text and a resolved end icon
 * from nonTripSettlementVM, which must be assigned before Epoxy calls bind.
 */
package com.zenrevan.android.driverapp.epoxy_views

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import viewutils.setAsHtml
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables
import i10.resolve
import sd1.NonTripSettlementVM

abstract class NonTripSettlementEpoxyViewModel : EpoxyModelWithHolder<NonTripSettlementEpoxyViewModel.Holder>() {

    lateinit var nonTripSettlementVM: NonTripSettlementVM

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvAmount.setAsHtml(nonTripSettlementVM.amount)
        // The VM's icon is resolved first, and the result is loaded through the SVG-aware helper
        // so it can sit at the title's end.
        val drawable = nonTripSettlementVM.icon.resolve()
        holder.tvTitle.setDrawables(end = holder.tvTitle.context.getSVGAwareDrawable(drawable))
        holder.tvTitle.text = nonTripSettlementVM.title
    }

    class Holder : EpoxyHolder() {
        lateinit var tvTitle: TextView
        lateinit var tvAmount: TextView
        override fun bindView(itemView: View) {
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvAmount = itemView.findViewById(R.id.tv_amount)
        }
    }
}
