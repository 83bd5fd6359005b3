/*
 * Provides predicates on tracked training content that the view mapper combines to decide when
 * watch-the-video help text appears.
 */
package lanvazo

import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTrainingContent
import torbetor.TrainingContent

/**
 * True exactly when the tracker is Unseen.
 */
internal fun TrackedTrainingContent.isTrackerCompleted() = this.tracker is ContentTracker.Unseen

internal fun TrackedTrainingContent.isNotWatched(watchedTrainingContent: Set<TrainingContent>) =
    !watchedTrainingContent.contains(this.content)

internal fun TrackedTrainingContent.isVideoContent(): Boolean = this.content is TrainingContent.VideoTrainingContent
