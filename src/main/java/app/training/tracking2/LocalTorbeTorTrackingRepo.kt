/*
 * Keeps a local record of which training content items the current trainee has consumed, and
 * whether each record has been synced. Both markConsumed and markSynced write new rows through
 * insert, which tags each row with the current trainee's UUID and type. The read paths turn stored
 * rows into ConsumedContent values keyed by content id: getTrackers reads rows for a set of
 * modules, and getNotSyncedConsumedContents reads rows still waiting to sync. Before writing,
 * markSynced checks which content ids already have rows, so it updates the flag on those and
 * inserts the rest.
 */
package app.training.tracking2

import app.trainee.TraineeProvider
import app.trainingdb.TrainingDatabase
import app.training.tracking.ConsumedContent
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTorbeTor
import com.soywiz.klock.DateTimeTz
import fenlelix.unixMillisLong
import trainee.Trainee.DriverTrainee
import trainee.Trainee.LeadTrainee
import torbetor.TorbeTor
import training.storage.TraineeType
import training.storage.TrainingProgressTracker

class LocalTorbeTorTrackingRepo(private val db: TrainingDatabase, private val traineeRepo: TraineeProvider) {

    private fun loadContentTrackers(contentIds: Collection<String>): List<TrainingProgressTracker> = db.trainingProgressTrackerQueries.getTrainingContentTrackers(contentIds).executeAsList()

    private suspend fun insert(contentId: String, seenAt: DateTimeTz, synced: Boolean) {
        // If getTrainee returns null, nothing is written and the content stays unrecorded.
        val (traineeUUID, traineeType) = when (val trainee = traineeRepo.getTrainee()) {
            is LeadTrainee -> Pair(trainee.leadUUID, TraineeType.Lead)
            is DriverTrainee -> Pair(trainee.driverUUID, TraineeType.Driver)
            null -> return
        }
        // The seen time is stored as Unix milliseconds, which toTrackerState later reads back.
        db.trainingProgressTrackerQueries.insertOrIgnoreInto(
            contentId,
            traineeUUID,
            traineeType,
            seenAt.unixMillisLong(),
            synced
        )
    }

    private fun toContentProgress(record: TrainingProgressTracker): ConsumedContent = ConsumedContent(
        contentId = record.training_content_id,
        tracker = record.toTrackerState()
    )

    /**
     * Rebuilds the seen time from the stored milliseconds with fromUnixLocal.
     */
    private fun TrainingProgressTracker.toTrackerState(): ContentTracker.Consumed = ContentTracker.Consumed(
        seenTs = DateTimeTz.fromUnixLocal(seen_at_timestamp_millis)
    )

    private fun List<TrainingProgressTracker>.toConsumedContents(): List<ConsumedContent> {
        return map(::toContentProgress)
    }

    /**
     * Empties the progress rows together with the image content, video content and version tables.
     */
    suspend fun deleteAll() {
        db.trainingProgressTrackerQueries.deleteAll()
        db.imageTrainingContentQueries.deleteAll()
        db.videoTrainingContentQueries.deleteAll()
        db.torbeTorVersionQueries.deleteAll()
    }

    /**
     * Loads every tracker row and drops the synced ones in memory rather than in the query.
     */
    suspend fun getNotSyncedConsumedContents(): List<ConsumedContent> {
        return db.trainingProgressTrackerQueries
            .getAllTrainingContentTrackers()
            .executeAsList()
            .filter { !it.synced }
            .toConsumedContents()
    }

    /**
     * Gathers content ids from the content sequences of all modules, loads their stored rows in
     * one query, and builds a map from content id to tracker. Each module is then built from that
     * one shared map. If two rows share a content id, associate keeps the later one.
     */
    suspend fun getTrackers(trainingModules: List<TorbeTor>): List<TrackedTorbeTor> {
        return trainingModules.flatMap { it.contentSequence }
            .map { content -> content.id }
            .let(::loadContentTrackers)
            .toConsumedContents().associate { consumedContent -> consumedContent.contentId to consumedContent.tracker }
            .let { trackers ->
                trainingModules.map { torbeTor ->
                    TrackedTorbeTor.fromModule(
                        module = torbeTor,
                        trackers = trackers
                    )
                }
            }
    }

    suspend fun markConsumed(consumedContent: ConsumedContent) {
        insert(consumedContent.contentId, consumedContent.tracker.seenTs, synced = false)
    }

    /**
     * Example: for contents A and B where only A has a stored row, A's row is updated to synced =
     * true, and B is inserted with its seen time and synced = true.
     */
    suspend fun markSynced(consumedContents: List<ConsumedContent>) {
        val contentIds = consumedContents.map(ConsumedContent::contentId)
        val existingContentIds: Set<String> = contentIds.toSet()
            .let(::loadContentTrackers)
            .map(TrainingProgressTracker::training_content_id).toSet()

        // Rows already stored are flagged as synced; missing ones are inserted as synced.
        val (updateCandidates, insertCandidates) = consumedContents.partition { consumedContent ->
            consumedContent.contentId in existingContentIds
        }

        db.trainingProgressTrackerQueries.updateTrainingProgressTrackers(
            true,
            updateCandidates.map(ConsumedContent::contentId)
        )

        // These inserts also go through insert, so they are skipped when no trainee is available.
        insertCandidates.forEach { consumedContent -> insert(consumedContent.contentId, consumedContent.tracker.seenTs, synced = true) }
    }

}
