/*
 * Tip content: text, an optional image URL and whether that image shows.
 */
package documents.upload

data class TipVM(
    val description: String,
    val imageUrl: String?,
    val tipImageVisibility: Boolean
)
