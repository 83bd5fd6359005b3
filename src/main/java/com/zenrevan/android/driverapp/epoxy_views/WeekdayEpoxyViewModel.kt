/*
 * Renders one weekday cell: a day label and a date. Their text and colors come from a WeekdayVM,
 * and the date can also have an optional top drawable. Taps anywhere on the cell go to
 * clickListener. The Holder keeps the root view so bind can attach that listener.
 */
package com.zenrevan.android.driverapp.epoxy_views

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables
import i10.resolve
import xd1.WeekdayVM

abstract class WeekdayEpoxyViewModel : EpoxyModelWithHolder<WeekdayEpoxyViewModel.Holder>() {

    lateinit var weekdayVM: WeekdayVM

    /**
     * Lateinit like weekdayVM, so both must be set before bind or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            setOnClickListener(clickListener)
        }
        with(holder.tvDay) {
            text = weekdayVM.dayVM.text
            // textColorId is passed through resolve before getColor looks it up, so the model
            // holds an unresolved ID.
            setTextColor(resources.getColor(resolve(weekdayVM.dayVM.textColorId)))
        }
        with(holder.tvDate) {
            text = weekdayVM.dateVM.text
            // A null backgroundDrawableId short-circuits the chain to null, and that null is
            // passed as the top drawable. Otherwise the resolved ID is loaded with
            // getSVGAwareDrawable.
            val bgDrawable = weekdayVM.dateVM.backgroundDrawableId
                ?.let(::resolve)
                ?.let {
                    context.getSVGAwareDrawable(it)
                }
            setDrawables(top = bgDrawable)
            setTextColor(resources.getColor(resolve(weekdayVM.dateVM.textColorId)))
        }
    }

    class Holder : EpoxyHolder() {

        lateinit var itemView: View
        lateinit var tvDay: RegularTextView
        lateinit var tvDate: RegularTextView

        override fun bindView(itemView: View) {
            // The root view is kept because bind sets the click listener on the whole cell, not on
            // either text view.
            this.itemView = itemView
            tvDay = itemView.findViewById(R.id.tv_day)
            tvDate = itemView.findViewById(R.id.tv_date)
        }
    }
}
