/*
 * Runs one full training sync, where each step needs the one before it. It first fetches all
 * modules over HTTP and saves them locally. It then fetches trackers for those same modules and
 * records the consumed content as synced in the local tracking repo. Videos are downloaded only
 * when the eager flag is set, and the sync time is saved last. Nothing here catches exceptions, so
 * a failing step stops the run before the sync time is saved.
 */
package training.data

import app.training.TrainingPlatformPrefStore
import app.training.tracking.ConsumedContent
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTorbeTor
import app.training.tracking2.LocalTorbeTorTrackingRepo
import app.training.repo2.HttpTorbeTorReadRepo
import app.training2.HttpTorbeTorTrackingRepo
import content.file.TrainingContentRepository
import local.TorbeTorRepo
import torbetor.TorbeTor

class DownloadAllTrainingDataWork internal constructor(
    private val trainingDownloadRepo: TrainingContentRepository,
    private val httpTorbeTorReadRepo: HttpTorbeTorReadRepo,
    private val localTorbeTorRepo: TorbeTorRepo,
    private val httpTorbeTorTrackingRepo: HttpTorbeTorTrackingRepo,
    private val localTorbeTorTrackingRepo: LocalTorbeTorTrackingRepo,
    private val trainingPlatformPrefStore: TrainingPlatformPrefStore,
    private val shouldDownloadTrainingsVideosEagerly: Boolean,
) {
    /**
     * Flattens every module's content sequence and keeps only consumed items, each rebuilt with
     * its seen timestamp. For example, two modules with three items, two of them consumed, give
     * two entries.
     */
    private fun collectSeenContent(
        trackedTrainingModules: List<TrackedTorbeTor>,
    ): List<ConsumedContent> {
        return trackedTrainingModules.flatMap { it.contentSequence }
            .mapNotNull {
                when (val tracker = it.tracker) {
                    is ContentTracker.Consumed -> ConsumedContent(it.content.id, ContentTracker.Consumed(tracker.seenTs))
                    ContentTracker.Unseen -> null
                }
            }
    }

    /**
     * Must run after the modules are fetched, because trackers are requested only for that module
     * list.
     */
    private suspend fun loadTrackers(modules: List<TorbeTor>) {
        val trackedTrainingModules = httpTorbeTorTrackingRepo.getTrackers(trainingModules = modules)
        val contentTrackers = collectSeenContent(trackedTrainingModules = trackedTrainingModules)
        localTorbeTorTrackingRepo.markSynced(consumedContents = contentTrackers)
    }

    private suspend fun loadTrainingModules(): List<TorbeTor> {
        val fetchedTrainingModules = httpTorbeTorReadRepo.getAllTrainingModules()
        localTorbeTorRepo.saveTrainingModules(fetchedTrainingModules)
        return fetchedTrainingModules
    }

    /**
     * The same allModules list feeds the tracker request and the optional download. saveSyncTime
     * is reached only when every earlier step has returned without throwing.
     */
    suspend operator fun invoke() {
        val allModules = loadTrainingModules()
        loadTrackers(modules = allModules)
        if (shouldDownloadTrainingsVideosEagerly)
            trainingDownloadRepo.downloadTrainingModules(trainingModules = allModules)
        trainingPlatformPrefStore.saveSyncTime()
    }
}
