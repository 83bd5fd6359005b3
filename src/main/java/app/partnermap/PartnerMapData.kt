package app.partnermap

/**
 * What the store keeps of the partner's map: whether the partner opened it (for an order) and the
 * map to show.
 */
data class PartnerMapData(
    val didPartnerOpenMap: Boolean = false,
    val orderId: String? = null,
    val show: Boolean = false,
    val mapResponseRaw: String? = null
)
