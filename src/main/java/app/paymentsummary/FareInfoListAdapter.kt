/*
 * Renders payment-summary fare rows in a RecyclerView and reports taps on their details areas.
 * Each bind picks one of two mutually exclusive layouts by whether actualAmountTxt is null. The
 * split-fare layout shows the amount, explanation, bottom details label and tax banner, while the
 * zero-split layout shows the explanation, side details label and banner. A struck-through amount
 * appears only when the item carries one. Taps from any row are pushed as Unit into one shared
 * flow, so collectors learn that details were tapped but not on which row.
 */
package app.paymentsummary

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.binding.ItemPaymentSummaryFareInfoBinding as LinearRootBinding
import app.payment.summary.PaymentSummaryVM
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setVisibility
import app.video.ui.InfoContent
import app.video2.VideoListener
import com.zenrevan.android.driverapp.R
import `in`.porter.kmputils.instrumentation.base.BaseDiffCallback
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brametra.BrameTraWithVideoComposeView
import viewext.setTextWithVisibility
import extensions.visibility

class FareInfoListAdapter(private val context: Context, internal val videoPlayerCallbacks: VideoListener) :
    BaseRecyclerAdapter<PaymentSummaryVM.FareInfoVM, Unit>(context, FareInfoDiffCallback()) {

    /**
     * One buffered slot with DROP_OLDEST means tryEmit never has to suspend. If a collector lags,
     * a newer tap replaces the pending one, and with no collector the tap is simply lost.
     */
    private val tapEvents: MutableSharedFlow<Unit> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val detailsClicks: SharedFlow<Unit> = tapEvents.asSharedFlow()

    /**
     * The when is used as an expression, so adding a FareMode value forces a matching drawable
     * branch here.
     */
    @DrawableRes
    private fun backgroundRes(bg: PaymentSummaryVM.FareInfoVM.FareMode) = when (bg) {
        PaymentSummaryVM.FareInfoVM.FareMode.SplitFare -> R.drawable.ic_payment_summary_bg_light_green
        PaymentSummaryVM.FareInfoVM.FareMode.TripFare -> R.drawable.ic_payment_summary_bg_light_orange
    }

    inner class FareInfoViewHolder(private val binding: LinearRootBinding) : BaseViewHolder<PaymentSummaryVM.FareInfoVM>(binding) {
        /**
         * Listeners are attached once per holder, not on every bind, so recycled holders keep
         * them.
         */
        init {
            binding.detailsLytBottom.setOnClickListener { tapEvents.tryEmit(Unit) }
            binding.tvDistanceOrWeightOrStop.setOnClickListener { tapEvents.tryEmit(Unit) }
        }

        override fun bind(item: PaymentSummaryVM.FareInfoVM) {
            with(binding) {
                llTripSpecs.background = getSVGAwareDrawable(context, backgroundRes(item.background))

                bindFareInfo(item)
                bindStrikethrough(item.strikethroughAmount)
            }
        }
    }

    /**
     * Both helpers run on every bind, and exactly one of them passes its early return. For
     * example, actualAmountTxt "120" shows splitFareLyt and hides zeroSplitFareLyt, while null
     * does the opposite.
     */
    private fun LinearRootBinding.bindFareInfo(fareInfo: PaymentSummaryVM.FareInfoVM) {
        bindSplitFare(fareInfo)
        bindZeroSplitFare(fareInfo)
    }

    private fun LinearRootBinding.bindSplitFare(fareInfo: PaymentSummaryVM.FareInfoVM) {
        // Visibility is set before the early return so that a recycled holder which last showed a
        // split fare hides it.
        splitFareLyt.visibility(fareInfo.actualAmountTxt != null)

        val actualAmountTxt = fareInfo.actualAmountTxt ?: return

        tvSplitFareExplanation.text = fareInfo.explanationTxt
        tvActualFare.text = actualAmountTxt
        tvActualFare.setTextSize(fareInfo.actualAmountTxtSize.value)
        detailsLytBottom.visibility(fareInfo.detailsLabel != null)
        detailsTextBottom.setTextWithVisibility(fareInfo.detailsLabel)
        layoutTaxIncludedBannerCompose.setVisibility(fareInfo.taxIncludedBannerVM != null)
        renderTaxIncludedBanner(fareInfo.taxIncludedBannerVM)
    }

    private fun LinearRootBinding.bindZeroSplitFare(fareInfo: PaymentSummaryVM.FareInfoVM) {
        zeroSplitFareLyt.visibility(fareInfo.actualAmountTxt == null)

        val actualAmountTxt = fareInfo.actualAmountTxt
        if (actualAmountTxt != null) {
            // reason: actualAmountTxt is not null, do not perform further steps
            return
        }
        tvZeroSplitFareExplanation.text = fareInfo.explanationTxt
        detailsTextSide.setTextWithVisibility(fareInfo.detailsLabel)
        layoutTaxIncludedBannerCompose.setVisibility(fareInfo.taxIncludedBannerVM != null)
        renderTaxIncludedBanner(fareInfo.taxIncludedBannerVM)
    }

    /**
     * When vm is null the banner is only hidden and keeps whatever composition it last had.
     * Otherwise its content is replaced with one built from the new vm.
     */
    private fun LinearRootBinding.renderTaxIncludedBanner(vm: InfoContent.VideoContent?) {
        layoutTaxIncludedBannerCompose.setVisibility(vm != null)
        if (vm != null) {
            layoutTaxIncludedBannerCompose.setContent {
                BrameTraWithVideoComposeView(vm = vm, listener = videoPlayerCallbacks)
            }
        }
    }

    private fun LinearRootBinding.bindStrikethrough(strikethroughAmount: PaymentSummaryVM.FareInfoVM.StrikethroughAmount?) {
        // Hidden when null so that a recycled row does not keep showing an earlier struck amount.
        itemTripPaymentSummarySplitStrikethroughLayout.visibility(strikethroughAmount != null)
        val amount = strikethroughAmount ?: return
        tvPrice.text = amount.explanationText
        // OR-ing adds the strike flag while keeping the existing paint flags, and repeating it on
        // a rebind changes nothing further.
        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        tvTotalAmount.text = amount.amount
        tvTotalAmount.paintFlags = tvTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun getItemCount(): Int = items.size

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentSummaryVM.FareInfoVM> {
        val binding = LinearRootBinding.inflate(LayoutInflater.from(context))
        return FareInfoViewHolder(binding)
    }

    class FareInfoDiffCallback : BaseDiffCallback<PaymentSummaryVM.FareInfoVM>() {
        /**
         * Full equality as identity means any field change is seen as one removed row plus one
         * inserted row, not as an in-place update.
         */
        override fun areItemsTheSame(oldItem: PaymentSummaryVM.FareInfoVM, newItem: PaymentSummaryVM.FareInfoVM): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PaymentSummaryVM.FareInfoVM, newItem: PaymentSummaryVM.FareInfoVM): Boolean {
            return oldItem == newItem
        }
    }
}
