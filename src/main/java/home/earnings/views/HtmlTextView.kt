/*
 * Shows one inclusion line of an order earnings breakup, inflating its layout through
 * BaseBindingView. render() passes the given Html to setAsHtml on its single text view.
 */
package home.earnings.views

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import databinding.ViewOrderEarningBreakupInclusionItemBinding
import app.data.Html
import viewutils.setAsHtml

class HtmlTextView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseBindingView<ViewOrderEarningBreakupInclusionItemBinding>(
    context,
    attrs,
    defStyleAttr,
    R.layout.view_order_earning_breakup_inclusion_item,
    ViewOrderEarningBreakupInclusionItemBinding::bind
) {
    fun render(html: Html) {
        binding.textView.setAsHtml(html)
    }
}
