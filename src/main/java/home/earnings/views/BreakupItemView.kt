/*
 * Renders one row of an order earnings breakup. The title goes into secondText and is made bold
 * when flagged, and the amount goes into firstText as HTML. WithInfoIcon rows also get an info
 * icon on the right of the title and report their uuid through onClick.
 */
package home.earnings.views

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import databinding.ViewOrderEarningBreakupItemBinding
import app.prirerio.OrderBreakupVM
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables
import viewutils.setAsHtml

class BreakupItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseBindingView<ViewOrderEarningBreakupItemBinding>(
    context,
    attrs,
    defStyleAttr,
    R.layout.view_order_earning_breakup_item,
    ViewOrderEarningBreakupItemBinding::bind
) {

    fun render(breakupItem: OrderBreakupVM.BreakupItemVM, onClick: (uuid: String) -> Unit) {
        binding.secondText.apply {
            text = breakupItem.title
            if (breakupItem.isTitleBold) {
                makeBold()
            }
            // Other item kinds get no drawable or click listener from this method.
            if (breakupItem is OrderBreakupVM.BreakupItemVM.WithInfoIcon) {
                setDrawables(
                    right = getSVGAwareDrawable(
                        context,
                        assetName = R.drawable.ic_info_order_earnings
                    )
                )
                // The listener sits on the title text only, so taps elsewhere in the row do not
                // trigger onClick.
                setOnClickListener {
                    onClick(breakupItem.uuid)
                }
            }
        }

        binding.firstText.setAsHtml(breakupItem.amount)
    }
}
