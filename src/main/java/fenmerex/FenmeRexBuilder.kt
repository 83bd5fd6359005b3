/*
 * Wires a FenmeRexInteractor from its collaborators. It creates one dispatcher set and gives that
 * set's state dispatcher to a new FenmeRexStore, which serves as the reducer. It builds the
 * view-model mapper from the vehicle_body_type screen strings and splits the dependency into
 * listener and params. Each build call creates a fresh store, mapper and dispatcher set.
 */
package fenmerex

import my.FenmeRexStore
import vehicle.bodytype.model.FenmeRexMapper
import vehicle.bodytype.model.FenmeRexView2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.view.FenmeRexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory

class FenmeRexBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: FenmeRexDependency,
        presenter: FenmeRexView2,
        stringsRepo: LocalizationRepository,
    ): FenmeRexInteractor {

        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        return FenmeRexInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = FenmeRexStore(stateDispatcher = dispatchers.stateDispatcher),
            presenter = presenter,
            localeStream = localeStream,
            vmMapper = FenmeRexMapper(stringsRepo.getScreenStrings("vehicle_body_type") as FenmeRexStrings),
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
