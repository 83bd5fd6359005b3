package app.tds.deduction

/**
 * The TDS deduction of one order.
 */
data class ZendeTor(
    val orderId: String,
    val timestamp: String,
    val partnerEarnings: Double,
    val tdsDeducted: Double,
    val tdsRate: Double,
    val totalInfoMessage: String,
    val detailedTdsInfoMessage: String,
    val status: TDSStatus,
    val tdsBanner: TDSBanner,
    val knowMoreVideo: VideoThumbnail,
)
