/*
 * Describes the order earnings breakup as a net total, line items, tax details and fare inclusion
 * texts, with amounts held as Html.
 */
package app.prirerio

import app.data.Html
import app.earnings3.TaxBreakupDetails

data class OrderBreakupVM(
    val netPartnerEarnings: Html,
    val breakupItemsVM: List<BreakupItemVM>,
    val taxBreakup: TaxBreakupDetails,
    val fareInclusions: List<Html>
) {
    /**
     * Both variants share title, amount and bold flag; WithInfoIcon exposes its uuid publicly
     * while Default keeps it private.
     */
    sealed class BreakupItemVM {
        abstract val title: String
        abstract val amount: Html
        abstract val isTitleBold: Boolean

        data class Default(
            private val uuid: String,
            override val title: String,
            override val amount: Html,
            override val isTitleBold: Boolean
        ) : BreakupItemVM()

        data class WithInfoIcon(
            val uuid: String,
            override val title: String,
            override val amount: Html,
            override val isTitleBold: Boolean
        ) : BreakupItemVM()
    }
}
