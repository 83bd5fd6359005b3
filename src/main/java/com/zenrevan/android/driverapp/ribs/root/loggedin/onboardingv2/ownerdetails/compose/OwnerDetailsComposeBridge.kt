package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.compose

import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import uievents.OwnerDetailsUiEvent
import ownerdetails.OwnerDetailsPresenter
import ownerdetails.OwnerDetailsViewModel

/**
 * Each presenter method splits the one shared events flow by event type, so every subscriber sees
 * only its own kind of event.
 */
class OwnerDetailsComposeBridge :
    KMPUpstreamBridge<OwnerDetailsViewModel, OwnerDetailsUiEvent>(),
    OwnerDetailsPresenter {
    override fun ownerNameChanges(): Flow<String> {
        // The filter guarantees that every event reaching map is OwnerNameChanged, so the cast
        // below cannot throw; removing the filter would make other event types fail here.
        return events.filter { event ->
            event is OwnerDetailsUiEvent.OwnerNameChanged
        }.map { event ->
            event as OwnerDetailsUiEvent.OwnerNameChanged
            event.name
        }
    }

    override fun uploadDocumentClicks(): Flow<String> {
        return events.filter { event ->
            event is OwnerDetailsUiEvent.UploadDocumentClicked
        }.map { event ->
            event as OwnerDetailsUiEvent.UploadDocumentClicked
            event.id
        }
    }

    override fun submitButtonClicks(): Flow<Unit> {
        return events.filter { event ->
            event is OwnerDetailsUiEvent.SubmitButtonClicked
        }.map { event ->
            event as OwnerDetailsUiEvent.SubmitButtonClicked
            // SubmitButtonClicked carries no payload, so only the occurrence of the click is
            // emitted.
            Unit
        }
    }
}
