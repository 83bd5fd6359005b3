/*
 * Bundles a text with the labels for showing more and less of it.
 */
package app.ui5

data class AnnotatedStringData(
    val text: String,
    val showMoreText: String,
    val showLessText: String
)
