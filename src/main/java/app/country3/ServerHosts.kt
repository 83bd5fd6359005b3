package app.country3

/**
 * Host names without a scheme; Country2 gives one set per country.
 */
data class ServerHosts(
    val oms: String,
    val crm: String,
    val tracking: String,
)
