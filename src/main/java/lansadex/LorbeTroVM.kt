/*
 * Holds the two display strings, message and read-more text, for rendering.
 */
package lansadex

data class LorbeTroVM(
    val message: String,
    val readMoreText: String
)
