/*
 * Assembles a QuaroLinInteractor for the avoid-calling popup. It creates one dispatcher set and
 * loads the popup's screen strings under a fixed key. It then passes the dispatchers to the
 * interactor and their stateDispatcher to a new GalroRenStateStore that serves as the reducer. The
 * listener and params are taken from the dependency, and the raw tracker is wrapped in
 * QuaroLinAnalytics.
 */
package quarolin

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import drarenix.popup.AvoidCallingPopupInteractor as AvoidCallingPopupPresenter
import drarenix.popup.AvoidCallingPopupMapper
import coroutine2.InteractorCoroutineExceptionHandler
import app.mirinor.state.GalroRenStateStore
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.QuaroLinInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.view.QuaroLinStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class QuaroLinBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: QuaroLinDependency,
        presenter: AvoidCallingPopupPresenter,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository
    ): QuaroLinInteractor {
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if this key returns any other strings type than
        // QuaroLinStrings.
        val strings = stringsRepo.getScreenStrings(
            "p_2_c_avoid_calling_popup"
        ) as QuaroLinStrings
        // The strings reach the interactor only through AvoidCallingPopupMapper. The same
        // dispatcher object is given here as dispatchers and also supplies the reducer's
        // stateDispatcher.
        return QuaroLinInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            presenter = presenter,
            params = dependency.params,
            reducer = GalroRenStateStore(dispatcher.stateDispatcher),
            vmMapper = AvoidCallingPopupMapper(strings),
            listener = dependency.listener,
            analytics = QuaroLinAnalytics(analytics)
        )
    }
}
