/*
 * Holds a URL and its identifier, with a key that may be null.
 */
package app.elridor.instructions

data class PreSignedUrlDetail(
    val url: String,
    val identifier: String,
    val key: String?
)
