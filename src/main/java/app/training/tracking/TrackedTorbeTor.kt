/*
 * Pairs a TorbeTor module with a tracker for each content item. fromModule looks up each item's
 * tracker by content id, and toTorbeTor drops the trackers to rebuild the module in the same
 * content order.
 */
package app.training.tracking

import torbetor.TrainingContent
import torbetor.TorbeTor

/**
 * versionId, description and iconUrl are kept private only so toTorbeTor can rebuild the
 * module.
 */
data class TrackedTorbeTor(
    val id: String,
    private val versionId: String,
    val title: String,
    private val description: String,
    private val iconUrl: String,
    val contentSequence: List<TrackedTrainingContent>,
) {
    fun toTorbeTor() =
        TorbeTor(id, versionId, title, description, iconUrl, contentSequence.map { it.content })

    companion object {
        fun fromModule(module: TorbeTor, trackers: Map<String, ContentTracker>) =
            TrackedTorbeTor(
                module.id,
                module.versionId,
                module.title,
                module.description,
                module.iconUrl,
                toTrackedContents(module, trackers)
            )

        private fun toTrackedContents(module: TorbeTor, trackers: Map<String, ContentTracker>): List<TrackedTrainingContent> =
            module.contentSequence.map { toTrackedContent(it, trackers) }

        private fun toTrackedContent(content: TrainingContent, trackers: Map<String, ContentTracker>): TrackedTrainingContent =
            TrackedTrainingContent(content, trackers[content.id] ?: ContentTracker.Unseen)
    }
}
