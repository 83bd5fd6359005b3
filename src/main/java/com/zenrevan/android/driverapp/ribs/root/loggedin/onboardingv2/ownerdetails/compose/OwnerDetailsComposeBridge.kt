/*
 * Turns the single stream of OwnerDetailsUiEvent values inherited as events into the separate
 * flows that OwnerDetailsPresenter declares. Each override keeps only one event subtype and maps
 * it to its payload, a String or Unit, so every other event type is dropped from that flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.compose

import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.ownerdetails2.OwnerDetailsUiEvent
import app.ownerdetails.OwnerDetailsEvents as OwnerDetailsPresenter
import app.ownerdetails.OwnerDetailsVM as OwnerDetailsViewModel

class OwnerDetailsComposeBridge :
    KMPUpstreamBridge<OwnerDetailsViewModel, OwnerDetailsUiEvent>(),
    OwnerDetailsPresenter {
    override fun ownerNameChanges(): Flow<String> {
        // The cast in map cannot fail, because filter has already let through only
        // OwnerNameChanges events.
        return events.filter { event ->
            event is OwnerDetailsUiEvent.OwnerNameChanges
        }.map { event ->
            event as OwnerDetailsUiEvent.OwnerNameChanges
            event.name
        }
    }

    override fun uploadDocumentClicks(): Flow<String> {
        return events.filter { event ->
            event is OwnerDetailsUiEvent.UploadDocumentClicks
        }.map { event ->
            event as OwnerDetailsUiEvent.UploadDocumentClicks
            event.id
        }
    }

    override fun submitButtonClicks(): Flow<Unit> {
        return events.filter { event ->
            event is OwnerDetailsUiEvent.DismissOwnerDetailsEvent
        }.map { event ->
            event as OwnerDetailsUiEvent.DismissOwnerDetailsEvent
            Unit
        }
    }

    // The page's customer-support icon emits EmptyOwnerDetailsEvent.
    override fun customerSupportClicks(): Flow<Unit> {
        // The empty map lambda turns each matching event into Unit, which fits the declared
        // Flow<Unit> without a cast.
        return events.filter { event ->
            event is OwnerDetailsUiEvent.EmptyOwnerDetailsEvent
        }.map { }
    }
}
