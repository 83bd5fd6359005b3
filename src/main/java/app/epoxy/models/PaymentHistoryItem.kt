/*
 * Epoxy model that renders one payment-history row from a PaymentItemVM. The holder looks up the
 * row's child views once. bind fills the text, the status icon and the payment-method icons from
 * the view model, and a row click forwards the item id to the listener. Both vm and
 * uiEventListener are lateinit, so they must be set before bind runs.
 */
package app.epoxy.models

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.icons.resolve
import app.ui.view.setDrawables
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.epoxy_views.PaymentHistoryUiEventListener
import driver.payment.model.PaymentItemVM
import driver.payment.model.PaymentStatus2 as PaymentStatus
import viewutils.addToLayout
import viewutils.build

abstract class PaymentHistoryItem : EpoxyModelWithHolder<PaymentHistoryItem.PaymentHistoryHolder>() {
    @EpoxyAttribute
    lateinit var vm: PaymentItemVM

    @EpoxyAttribute
    lateinit var uiEventListener: PaymentHistoryUiEventListener

    /**
     * Caches the row's view references; bindView must run before any field is read, and the !!
     * makes a missing id fail inside bindView.
     */
    class PaymentHistoryHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var tvTitle: TextView
        lateinit var tvAmount: TextView
        lateinit var tvDate: TextView
        lateinit var llPaymentMethods: LinearLayout
        lateinit var tvStatus: TextView
        lateinit var tvDescription: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvTitle = itemView.findViewById<TextView>(R.id.tv_payment_history_item_title)!!
            tvAmount = itemView.findViewById<TextView>(R.id.tv_payment_history_item_amount)!!
            tvDate = itemView.findViewById<TextView>(R.id.tv_payment_history_item_date)!!
            llPaymentMethods = itemView.findViewById<LinearLayout>(R.id.ll_payment_methods_holder)!!
            tvStatus = itemView.findViewById<TextView>(R.id.tv_payment_history_item_status)!!
            tvDescription = itemView.findViewById<TextView>(R.id.tv_payment_history_item_description)!!
        }
    }

    /**
     * Every field is rewritten on each bind, so a recycled holder shows none of its previous row's
     * data.
     */
    override fun bind(holder: PaymentHistoryHolder) {
        super.bind(holder)
        holder.itemView.setOnClickListener(this::onItemClick)
        holder.tvTitle.text = vm.title
        holder.tvAmount.text = vm.amount
        holder.tvDate.text = vm.initiatedTime
        holder.tvDescription.text = vm.description
        bindStatus(holder)
        bindPaymentMethods(holder)
    }

    private fun onItemClick(view: View) {
        uiEventListener.onPaymentItemClick(vm.id)
    }

    /**
     * build clears the layout first, so a reused row does not pile up icons; one ImageView is
     * added per entry, so three collection entries give three icons, each with an end margin of 8.
     */
    private fun bindPaymentMethods(holder: PaymentHistoryHolder) {
        holder.llPaymentMethods.build { llPaymentMethods ->
            vm.paymentCollectionVM.forEach {
                val img = ImageView(llPaymentMethods.context)
                img.layoutParams = MarginLayoutParams(WRAP_CONTENT, MATCH_PARENT).also { p ->
                    p.marginEnd = 8
                }
                img.setImageResource(it.resolve())
                img.addToLayout(llPaymentMethods)
            }
        }
    }

    private fun bindStatus(holder: PaymentHistoryHolder) {
        holder.tvStatus.text = vm.paymentStatus.text
        // The when is an expression with no else branch, so these three subtypes must cover every
        // status; adding a subtype makes this fail to compile.
        val icon = when (vm.paymentStatus) {
            is PaymentStatus.Failure -> R.drawable.ic_payment_failure
            is PaymentStatus.Pending -> R.drawable.ic_payment_pending
            is PaymentStatus.Success -> R.drawable.ic_payment_success
        }
        // The drawable is loaded through the view's own resources with a null theme.
        holder.tvStatus.setDrawables(
            ResourcesCompat.getDrawable(holder.tvStatus.context.resources, icon, null)
        )
    }
}
