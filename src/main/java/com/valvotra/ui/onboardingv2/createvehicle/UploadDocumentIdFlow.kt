package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import mr.CreateVehicleEvent.UploadDocumentEvent

/**
 * Maps a Flow of [Any] to the document ID string of each value, cast to [UploadDocumentEvent].
 */
class UploadDocumentIdFlow(
    private val source: Flow<Any?>
) : Flow<String> {
    /**
     * The unchecked cast throws ClassCastException for other values or null, ending the flow. Feed
     * it only UploadDocumentEvent, such as UploadDocumentFlow output.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.map { (it as UploadDocumentEvent).documentId }.collect(collector)
    }
}
