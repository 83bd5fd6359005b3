/*
 * Pairs a training content item with its consumed-or-unseen tracker.
 */
package app.training.tracking

import torbetor.TrainingContent

data class TrackedTrainingContent(val content: TrainingContent, val tracker: ContentTracker)
