package app.tds.deduction

/**
 * The one banner shown with a TDS deduction; empty when the API sends none.
 */
data class TDSBanner(
    val message: String = "",
    val submessage: String = "",
    val linkedMessage: String = "",
    val ctaUrl: String = "",
)
