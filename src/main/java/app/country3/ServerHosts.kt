package app.country3

/**
 * Host names without a scheme; Country2 gives one set per country. The oms entry may name its own
 * scheme and port (http://host:port) for a backend that is not served over https.
 */
data class ServerHosts(
    val oms: String,
    val crm: String,
    val tracking: String,
)
