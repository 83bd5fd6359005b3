/*
 * Models where a booking came from: metadata with an optional requirement id, or an unknown tag.
 */
package app.ralvatix.model

sealed class BookingSource {
    data class RalvaTixMetaData(
        val requirementId: String?,
        val metaData: RalvaTixOrderMetaData
    ) : BookingSource()

    data object UnknownTag : BookingSource()
}
