/*
 * Declares suspending lookup of tracked content by module id, and marking content consumed.
 */
package inbox

import app.training.tracking.TrackedTorbeTor
import torbetor.TrainingContent

interface ContentRepository {
    suspend fun get(moduleId: String): TrackedTorbeTor?

    suspend fun markConsumed(content: TrainingContent)
}
