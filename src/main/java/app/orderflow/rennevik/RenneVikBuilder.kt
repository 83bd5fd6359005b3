/*
 * Assembles a RenneVikInteractor from its collaborators. build creates one dispatcher set and
 * loads the popup's localized strings. It then wires the state holder, the view-model mapper, the
 * caller's listener and params, and a RenneVikAnalytics wrapper into the interactor. Each call
 * returns a new interactor with a new state holder.
 */
package app.orderflow.rennevik

import analytics14.AnalyticsTracker
import app.telderel.TeldeRelStateHolder
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.entities.appconfig.P2CCallingPopupsConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.RenneVikInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.view.RenneVikStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import elvavex.TeldeRelPopupMapper
import elvavex.TeldeRelPopupView

class RenneVikBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: RenneVikDependency,
        presenter: TeldeRelPopupView,
        analytics: AnalyticsTracker,
        p2CCallingPopupsConfig: P2CCallingPopupsConfig,
        stringsRepo: LocalizationRepository,
    ): RenneVikInteractor {
        // One dispatcher set is shared. Its stateDispatcher drives TeldeRelStateHolder, and
        // the interactor receives the whole set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // The cast throws ClassCastException if the repository returns strings of any other type
        // for this key, so build fails instead of handing mismatched strings to the mapper.
        val strings = stringsRepo.getScreenStrings("p_2_c_calling_reasons_popup") as RenneVikStrings

        return RenneVikInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            presenter = presenter,
            params = dependency.params,
            reducer = TeldeRelStateHolder(dispatchers.stateDispatcher),
            vmMapper = TeldeRelPopupMapper(
                callingPopupsConfig = p2CCallingPopupsConfig,
                strings = strings,
            ),
            listener = dependency.listener,
            analytics = RenneVikAnalytics(analytics),
        )
    }
}
