/*
 * Builds the rnr card interactor. build creates a state dispatcher through DispatcherFactory and
 * reads the TeldaVanStrings for the rnr_card key. Those strings are shared between a
 * TeldaVanStringsMapper and the interactor's stringStream, while a ScreenStateStore gets the
 * dispatcher's stateDispatcher. Params and listener are lifted out of the dependency, and the two
 * analytics trackers are combined into one TeldaVanAnalyticsHelper.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.rnr

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics14.AnalyticsTracker
import rnrcardshared.TeldaVanAnalyticsHelper
import rnrcardshared.TeldaVanDependency
import rnrcardshared.TeldaVanInteractorMP
import rnrcardshared.TeldaVanPlatformDependency
import statestore.ScreenStateStore
import rnrcardpresenter.TeldaVanPresenter
import `in`.porter.driverapp.shared.root.loggedin.home.rnr.view.TeldaVanStrings
import rnrcardpresenter.TeldaVanStringsMapper
import kotlinx.coroutines.flow.Flow
import analytics10.AnalyticsTracker as FirebaseAnalyticsManager
import `in`.porter.kmputils.commons.localization.Locale

internal class TeldaVanBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TeldaVanDependency,
        presenter: TeldaVanPresenter,
        platformDependency: TeldaVanPlatformDependency,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
    ): TeldaVanInteractorMP {
        val stateVMDispatcher =
            DispatcherFactory.createStateVMInteractorDispatcher()
        // The read throws ClassCastException if the repository holds another strings type for
        // "rnr_card", so this key and type must stay paired.
        val screenStrings = stringsRepo.getScreenStrings<TeldaVanStrings>("rnr_card")
        // The store gets the dispatcher's stateDispatcher and the interactor gets the whole
        // dispatcher, so both work on one instance.
        val stateHelper = ScreenStateStore(stateVMDispatcher.stateDispatcher)
        val stringsMapper = TeldaVanStringsMapper(screenStrings)
        val params = dependency.params
        val listener = dependency.listener

        // FirebaseAnalyticsManager is the import alias for analytics10.AnalyticsTracker, so both
        // arguments are tracker types from different packages. Their order must match the helper's
        // constructor.
        val analyticsHelper = TeldaVanAnalyticsHelper(firebaseAnalyticsManager, analytics)

        // Named arguments bind by name, so reordering them here changes nothing. The same
        // screenStrings object is passed as stringStream and also sits inside stringsMapper.
        return TeldaVanInteractorMP(
            stateVMInteractorDispatcher = stateVMDispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            analyticsHelper = analyticsHelper,
            localeStream = localeStream,
            stateHelper = stateHelper,
            stringStream = screenStrings,
            stringsMapper = stringsMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            platformDependency = platformDependency
        )
    }
}
