/*
 * Shows payment-split inclusions as rows with HTML content, an optional info icon and an optional
 * new tag, and turns a row tap into that row's PaymentDueType on itemClicks. The click listener is
 * set once per holder. It looks the item up by the holder's current adapter position at tap time,
 * so it follows list updates rather than the item captured at bind.
 */
package app.paymentsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PartialTripPaymentSummaryInclusionsItemBinding as ThumbnailRowBinding
import app.common.newMutableSharedFlow
import app.payment.summary.PaymentSummaryVM
import app.paymentsummary3.PaymentDueType
import `in`.porter.kmputils.instrumentation.base.BaseDiffCallback
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter
import kotlinx.coroutines.flow.asSharedFlow
import viewutils.setAsHtml
import extensions.visibility

class InclusionListAdapter(private val context: Context) :
    BaseRecyclerAdapter<PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion, PaymentDueType>(context, InclusionDiffCallback()) {

    private val itemEvents = newMutableSharedFlow<PaymentDueType>()
    val itemClicks = itemEvents.asSharedFlow()

    inner class InclusionViewHolder(private val binding: ThumbnailRowBinding) : BaseViewHolder<PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion>(binding) {
        override fun bind(inclusion: PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion) {
            with(binding) {
                regularText.setAsHtml(inclusion.content)
                partialTripPaymentSummaryInclusionsItemInfoDrawable.visibility(inclusion.showInfoIcon)
                partialTripPaymentSummaryInclusionsItemNewLabel.visibility(inclusion.showNewTag)
            }
        }

        init {
            binding.root.setOnClickListener { emitClickedItem() }
        }

        private fun emitClickedItem() {
            // -1 is RecyclerView.NO_POSITION, seen while the holder is being removed or is
            // awaiting layout, and indexing items with it would throw.
            if (adapterPosition == -1) {
                return
            }
            // The result of tryEmit is ignored, so a tap is lost if the flow cannot take it
            // without suspending.
            itemEvents.tryEmit(items[adapterPosition].type)
        }
    }

    override fun getItemCount() = items.size

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion> {
        val binding = ThumbnailRowBinding.inflate(LayoutInflater.from(context))
        return InclusionViewHolder(binding)
    }

    class InclusionDiffCallback : BaseDiffCallback<PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion>() {
        /**
         * Identity uses full equality, so a changed inclusion is treated as a different item.
         */
        override fun areItemsTheSame(
            oldItem: PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion,
            newItem: PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion,
            newItem: PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion
        ): Boolean {
            return oldItem == newItem
        }
    }
}
