/*
 * Holds the screen's view data: the mapped order details plus the footer's title, subtitle and
 * background colour.
 */
package elrerio

import app.data.Html
import app.orderdetails3.OrderDetailsVM
import color.Color

data class ParallelCytaNiaVM(
    val orderDetailsVM: OrderDetailsVM,
    val footerVM: FooterVM
) {
    data class FooterVM(
        val footerTitle: Html,
        val footerSubTitle: Html,
        val footerBackgroundColor: Color,
    )
}
