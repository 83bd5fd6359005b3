/*
 * Pairs a content id with the Consumed tracker recording when it was seen.
 */
package app.training.tracking

data class ConsumedContent(val contentId: String, val tracker: ContentTracker.Consumed)
