package payment.api2

/**
 * Each path is the api, v1, payment base plus one segment, so details gives
 * api/v1/payment/details.
 */
internal object PaymentApiPaths {
    private val paymentBasePath: List<String> = listOf("api", "v1", "payment")
    val detailsPath: List<String> = paymentBasePath + "details"
    val resolveCollectionPath: List<String> = paymentBasePath + "resolve_collection"
    val cancelPath: List<String> = paymentBasePath + "cancel"
}
