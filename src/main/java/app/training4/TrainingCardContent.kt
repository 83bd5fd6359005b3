/*
 * Training card content: Hidden, or Visible with texts and an optional thumbnail.
 */
package app.training4

sealed class TrainingCardContent {
    object Hidden : TrainingCardContent()
    data class Visible(
        val title: String,
        val subtitle: String,
        val thumbnailImageUrl: String?
    ) : TrainingCardContent()
}
