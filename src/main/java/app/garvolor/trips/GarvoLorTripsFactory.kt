/*
 * Builds a GarvoLorTripsInteractor in one pass, and each call constructs its own dispatcher, store
 * and mapper. It creates a dispatcher, binds a view-state store to that dispatcher's state
 * dispatcher, and builds a mapper on the screen strings fetched by a fixed key. The dependency is
 * split into its listener and params before they are handed on. Everything else, including msisdn
 * and analytics, is passed through unchanged.
 */
package app.garvolor.trips

import app.localization2.LocalizationRepository
import app.screenstate.three.ViewStateStore
import app.state4.DispatcherFactory
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import garvolor.api.GarvoLorTripsComponent
import garvolor.api.GarvoLorTripsMapper
import app.earnings.analytics.EarningsEventLogger
import `in`.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsInteractor
import `in`.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class GarvoLorTripsFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: GarvoLorTripsDependency,
        presenter: GarvoLorTripsComponent,
        stringsRepo: LocalizationRepository,
        msisdn: SuspendAction<String>,
        analytics: EarningsEventLogger
    ): GarvoLorTripsInteractor {
        // The store gets this dispatcher's stateDispatcher and the interactor gets the whole
        // dispatcher, so both work from the same instance.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The key must resolve to GarvoLorTripsStrings, or the cast throws
        // ClassCastException.
        val stringRepo = stringsRepo.getScreenStrings(name = "earning_transparency_trips") as GarvoLorTripsStrings
        val viewStateStore = ViewStateStore(
            stateDispatcher = dispatcher.stateDispatcher
        )
        val mapper = GarvoLorTripsMapper(
            strings = stringRepo
        )
        // Arguments are positional, so their order must match the interactor constructor's
        // parameter order.
        return GarvoLorTripsInteractor(
            dispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            viewStateStore,
            mapper,
            presenter,
            dependency.listener,
            dependency.params,
            msisdn,
            analytics
        )
    }
}
