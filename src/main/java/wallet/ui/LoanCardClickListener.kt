package wallet.ui

/**
 * Told when the loan card is tapped.
 */
interface LoanCardClickListener {
    fun onLoanCardClick()
}
