/*
 * Narrows a mixed event stream to document uploads, dropping nulls and other values, so
 * UploadDocumentIdFlow's cast to that type holds.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import mr.CreateVehicleEvent.UploadDocumentEvent

/**
 * Filters a Flow of [Any] to only [UploadDocumentEvent] instances.
 */
class UploadDocumentFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts a fresh collection of the source.
        source.filterIsInstance<UploadDocumentEvent>().collect(collector)
    }
}
