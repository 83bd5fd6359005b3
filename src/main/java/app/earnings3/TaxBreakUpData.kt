package app.earnings3

/**
 * One tax deducted from an order's earning.
 */
data class TaxBreakUpData(val amount: Float, val title: String)
