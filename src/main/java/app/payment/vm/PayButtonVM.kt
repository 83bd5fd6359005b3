/*
 * Models the bottom button as one of four variants, each with a label and a securePayments text.
 * Only AllWaitlistedBottomVM lets that text be null, and only PayRegistrationFeeButtonVM also
 * carries amount text.
 */
package app.payment.vm

sealed class PayButtonVM {
    abstract val securePayments: String?

    data class PayRegistrationFeeButtonVM(
        override val securePayments: String,
        val label: String,
        val amountTxt: String,
    ) : PayButtonVM()

    data class AllWaitlistedBottomVM(
        override val securePayments: String?,
        val label: String,
    ) : PayButtonVM()

    data class DisabledPayButtonVM(
        override val securePayments: String,
        val label: String,
    ) : PayButtonVM()

    data class ProceedButtonVM(
        override val securePayments: String,
        val label: String,
    ) : PayButtonVM()
}
