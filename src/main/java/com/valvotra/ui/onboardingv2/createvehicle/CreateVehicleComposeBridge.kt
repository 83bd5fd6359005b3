/*
 * Implements CreateVehicleContract by nesting two cold wrappers around events: an inner flow that
 * filters by event type and an outer flow that maps. Every contract method builds a new wrapper
 * pair each time it is called, and holds no state of its own. Each collector of a returned flow
 * therefore collects events separately.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import com.valvotra.ui.KMPUpstreamBridge
import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.Flow
import x11.CreateVehicleContract
import x11.CreateVehicleView

/**
 * Bridges the Compose [CreateVehicleEvent]s to the flows of [CreateVehicleContract].
 *
 * Each flow is sourced directly from [events]: it keeps one event type and maps it
 * to its payload, or to [Unit] for plain clicks.
 */
class CreateVehicleComposeBridge :
    KMPUpstreamBridge<CreateVehicleView, CreateVehicleEvent>(),
    CreateVehicleContract {

    /**
     * Vehicle-type selections follow the same filter-then-map nesting, with the WeldaNo pair
     * producing Strings.
     */
    override fun vehicleTypeSelections(): Flow<String> =
        WeldaNoFlow(
            WeldaNoEventFlow(events)
        )

    /**
     * The inner flow must be the outer one's argument, because each outer wrapper expects the
     * already-narrowed event type as its upstream.
     */
    override fun bodyTypeSelections(): Flow<String> =
        BodyTypeSelectionFlow(
            BodyTypeEventFlow(events)
        )

    override fun rcNumberChanges(): Flow<String> =
        RcNumberChangeFlow(
            RcNumberEventFlow(events)
        )

    override fun uploadDocumentClicks(): Flow<String> =
        UploadDocumentIdFlow(
            UploadDocumentEventFlow(events)
        )

    override fun changeCityClicks(): Flow<Unit> =
        CityClickMapFlow(
            CityClickFilterFlow(events)
        )

    override fun submitClicks(): Flow<Unit> =
        SubmitMapFlow(
            SubmitClicksFlow(events)
        )

    /**
     * BackClicksEventFlow keeps BackClicked events, and BackClicksFlow turns each one into a Unit
     * emission.
     */
    override fun backClicks(): Flow<Unit> =
        BackClicksFlow(
            BackClicksEventFlow(events)
        )

    override fun changeVehicleTypeClicks(): Flow<Unit> =
        ChangeVehicleTypeFlow(
            ChangeVehicleTypeFilterFlow(events)
        )

    override fun changeBodyTypeClicks(): Flow<Unit> =
        BodyTypeClickMapFlow(
            BodyTypeClickFilterFlow(events)
        )

    override fun changeFuelTypeClicks(): Flow<Unit> =
        FuelTypeClickMapFlow(
            FuelTypeClickFilterFlow(events)
        )

    /**
     * Body-detail clicks are driven by MapLifeCycleEvent rather than a dedicated click event, so
     * every map lifecycle event emits one Unit.
     */
    override fun changeBodyDetailClicks(): Flow<Unit> =
        BodyDetailClicksFlow(
            BodyDetailEventFlow(events)
        )
}
