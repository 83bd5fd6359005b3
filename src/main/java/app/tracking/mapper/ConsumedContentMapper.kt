/*
 * Converts consumed training content between domain and API forms. Outgoing items carry the
 * content id and the tracker's seen time as Unix milliseconds, and incoming API models become a
 * Consumed tracker built from the wrapped date-time.
 */
package app.tracking.mapper

import app.training.tracking.ConsumedContent
import app.training.tracking.ContentTracker
import fenlelix.unixMillisLong
import `in`.porter.driverapp.shared.base.serde.DateTimeAsMillisWrapper
import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.ConsumedContentApiModel

class ConsumedContentMapper {
    internal fun map(contents: List<ConsumedContent>): List<ConsumedContentApiModel> {
        // Keeps input order and size; an empty list maps to an empty list.
        return contents.map { map(it) }
    }

    internal fun toConsumedContentTracker(content: ConsumedContentApiModel): ContentTracker.Consumed {
        return ContentTracker.Consumed(content.seenAt.dateTime)
    }

    internal fun map(content: ConsumedContent): ConsumedContentApiModel {
        return ConsumedContentApiModel(
            contentId = content.contentId,
            seenAt = DateTimeAsMillisWrapper(content.tracker.seenTs.unixMillisLong())
        )
    }
}
