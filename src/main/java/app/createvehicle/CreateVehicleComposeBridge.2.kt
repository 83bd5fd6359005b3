package app.createvehicle

import app.base.ComposeUiEventsRenderer
import app.vehicledetails.CreateVehicleEvents
import app.vehicledetails.CreateVehicleVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Turns the single shared stream of DocumentActions into one typed flow for each
 * CreateVehicleEvents callback. Each method passes through only its own action subtype and ignores
 * all others.
 */
class CreateVehicleComposeBridge :
    ComposeUiEventsRenderer<CreateVehicleVM, DocumentActions>(),
    CreateVehicleEvents {
    override fun backClicks(): Flow<Unit> {
        // The cast cannot fail because it runs only on items the filter kept. The final map drops
        // the event object, so collectors see Unit and nothing else.
        return this.events
            .filter { it is DocumentActions.BackClickedEvent }
            .map { it as DocumentActions.BackClickedEvent }
            .map {}
    }

    /**
     * Passes on the raw text as typed, including an empty string.
     */
    override fun rcNumberChanges(): Flow<String> {
        return this.events
            .filter { it is DocumentActions.RcNumberChangeEvent }
            .map { it as DocumentActions.RcNumberChangeEvent }
            .map { it.value }
    }

    override fun vehicleTypeSelections(): Flow<String> {
        return this.events
            .filter { it is DocumentActions.VehicleTypeClickedEvent }
            .map { it as DocumentActions.VehicleTypeClickedEvent }
            .map { it.name }
    }

    override fun uploadDocumentClicks(): Flow<String> {
        return this.events
            .filter { it is DocumentActions.UploadDocumentClickedEvent }
            .map { it as DocumentActions.UploadDocumentClickedEvent }
            .map { it.id }
    }

    override fun changeVehicleTypeClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.ChangeVehicleTypeClickedEvent }
            .map { it as DocumentActions.ChangeVehicleTypeClickedEvent }
            .map {}
    }

    override fun bodyTypeSelections(): Flow<String> {
        return this.events
            .filter { it is DocumentActions.BodyTypeSelectedEvent }
            .map { it as DocumentActions.BodyTypeSelectedEvent }
            .map { it.type }
    }

    override fun changeCityClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.CityClickedEvent }
            .map { it as DocumentActions.CityClickedEvent }
            .map {  }
    }

    override fun changeFuelTypeClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.FuelTypeClickedEvent }
            .map { it as DocumentActions.FuelTypeClickedEvent }
            .map {}
    }

    override fun changeBodyTypeClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.BodyTypeClickedEvent }
            .map { it as DocumentActions.BodyTypeClickedEvent }
            .map {}
    }

    override fun changeBodyDetailClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.ChangeBodyDetailClickedEvent }
            .map { it as DocumentActions.ChangeBodyDetailClickedEvent }
            .map {}
    }

    override fun submitClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.SubmitClickedEvent }
            .map { it as DocumentActions.SubmitClickedEvent }
            .map {}
    }


    override fun customerSupportClicks(): Flow<Unit> {
        // The cast step is skipped here because the event carries nothing the view model reads;
        // only the fact of the click reaches it as Unit.
        return events.filter { it is DocumentActions.CSClickEvent }.map {}
    }
}
