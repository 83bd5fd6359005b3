/*
 * Reports whether every item in a module's content sequence is tracked as consumed; an empty
 * sequence yields true.
 */
package app.training6

import app.training.tracking.ContentTracker
import inbox.ContentRepository

class IsTorbeTorConsumed(private val torbeTorRepo: ContentRepository) {

    suspend operator fun invoke(moduleId: String): Boolean {
        val module = torbeTorRepo.get(moduleId)!!
        return module.contentSequence.all { it.tracker is ContentTracker.Consumed }
    }
}
