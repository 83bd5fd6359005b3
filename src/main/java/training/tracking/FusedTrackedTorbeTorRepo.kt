/*
 * Combines a module source with a local tracking store. Modules are fetched by id from the fused
 * repo and then handed to the local repo, which returns them with their tracking state. Marking
 * content consumed writes only to the local repo. The single-id get wraps the id in a list and
 * takes the first result, so it throws NoSuchElementException if the list comes back empty.
 */
package training.tracking

import app.training.repo.FusedTorbeTorRepo
import app.training.tracking.ConsumedContent
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTorbeTor
import app.training.tracking2.LocalTorbeTorTrackingRepo
import com.soywiz.klock.DateTimeTz
import inbox.ContentRepository
import torbetor.TrainingContent
import torbetor.TorbeTor

class FusedTrackedTorbeTorRepo(
    private val fusedModuleRepo: FusedTorbeTorRepo,
    private val localTrackingRepo: LocalTorbeTorTrackingRepo
) : ContentRepository {
    override suspend fun get(moduleId: String): TrackedTorbeTor = get(listOf(moduleId)).first()

    override suspend fun markConsumed(content: TrainingContent) {
        // The timestamp comes from DateTimeTz.nowLocal() at call time. Only the local tracking repo
        // records it.
        val consumedRecord = ConsumedContent(contentId = content.id, tracker = ContentTracker.Consumed(seenTs = DateTimeTz.nowLocal()))
        localTrackingRepo.markConsumed(consumedRecord)
    }

    suspend fun get(moduleIds: List<String>): List<TrackedTorbeTor> {
        return fetchTrackers(modules = fusedModuleRepo.getTrainingModules(torbeTorIds = moduleIds))
    }

    private suspend fun fetchTrackers(modules: List<TorbeTor>): List<TrackedTorbeTor> {
        return localTrackingRepo.getTrackers(trainingModules = modules)
    }
}
