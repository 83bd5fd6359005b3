/*
 * Binds one payment history row. Epoxy creates a Holder that looks up its views once. Then bind
 * fills in the title, amount, initiated time and description from vm, picks a status marker icon
 * and adds one icon per payment collection entry. Both vm and uiEventListener are lateinit and
 * must be set before bind, or Kotlin throws on first access. Row taps go back to the listener with
 * the payment id.
 */
package com.zenrevan.android.driverapp.epoxy_views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ag1.PaymentHistoryVM
import ag1.PaymentStatus
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import viewutils.addToLayout
import viewutils.build
import app.ui.view.setDrawables
import i10.resolve

abstract class PaymentHistoryEpoxyViewModel : EpoxyModelWithHolder<PaymentHistoryEpoxyViewModel.Holder>() {

    lateinit var vm: PaymentHistoryVM
    lateinit var uiEventListener: PaymentHistoryUiEventListener

    private fun handleItemClick(model: PaymentHistoryEpoxyViewModel, view: View) {
        model.uiEventListener.onPaymentItemClick(model.vm.id)
    }

    private fun Holder.addPaymentMethodIcons() {
        llPaymentMethods.build {
            // Each entry in paymentCollectionVM yields one ImageView that wraps its content in
            // width and fills the container in height, with the resolved entry set as its image
            // resource.
            vm.paymentCollectionVM.forEach {
                ImageView(context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        // This margin is in raw pixels, the unit MarginLayoutParams takes, so the
                        // gap does not scale with screen density.
                        marginEnd = 8
                    }
                    setImageResource(it.resolve())
                }.addToLayout(this)
            }
        }
    }

    private fun bindPaymentStatus(holder: Holder) {
        holder.tvStatus.text = vm.paymentStatus.text
        // The when is used as a value, so it must cover every PaymentStatus case, and a new status
        // type needs its own marker here before this compiles.
        val icon = when (vm.paymentStatus) {
            is PaymentStatus.PendingPaymentStatus -> R.drawable.payment_pending_marker
            is PaymentStatus.SuccessPaymentStatus -> R.drawable.payment_success_marker
            is PaymentStatus.FailurePaymentStatus -> R.drawable.payment_failure_marker
        }
        holder.tvStatus.setDrawables(
            start = ResourcesCompat.getDrawable(holder.tvStatus.context.resources, icon, null),
        )
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is set again on every bind, so a recycled row reports the id of the payment
        // now bound, not the one it showed before.
        holder.itemView.setOnClickListener {
            handleItemClick(this, it)
        }
        holder.tvTitle.text = vm.title
        holder.tvAmount.text = vm.amount
        holder.tvDate.text = vm.initiatedTime
        holder.tvDescription.text = vm.description

        bindPaymentStatus(holder)
        holder.addPaymentMethodIcons()
    }

    class Holder : EpoxyHolder() {

        lateinit var itemView: View
        lateinit var tvTitle: TextView
        lateinit var tvAmount: TextView
        lateinit var tvDate: TextView
        lateinit var llPaymentMethods: LinearLayout
        lateinit var tvStatus: TextView
        lateinit var tvDescription: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvAmount = itemView.findViewById(R.id.tvAmount)
            tvDate = itemView.findViewById(R.id.tvDate)
            llPaymentMethods = itemView.findViewById(R.id.llPaymentOptions)
            tvStatus = itemView.findViewById(R.id.tvPaymentStatus)
            tvDescription = itemView.findViewById(R.id.tvDescription)
        }
    }
}
