package wallet.ui

/**
 * The loan card's listener as the epoxy loan card takes it: told when the card is tapped.
 */
interface LoanCardCallbacks : LoanCardClickListener
