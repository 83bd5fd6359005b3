/*
 * Pairs a host name with a public key string.
 */
package zallavik

public data class SSLPin(
    val host: String,
    val publicKey: String,
)
