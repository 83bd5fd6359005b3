/*
 * Builds a WelveRaPopUpInteractor by combining direct arguments with values unpacked from a
 * WelveRaPopUpDependency. Each call creates a state VM dispatcher. Its stateDispatcher feeds a
 * WelveRaPopUpStateHolder, and the dispatcher itself becomes the interactor's view model. Screen
 * strings fetched under one key are cast once and then reach the interactor twice: through
 * WelveRaPopUpStringsMapper, and raw as strings. Three analytics sources, Analytics,
 * FirebaseAnalyticsManager and PlatformNudgeManager, are folded into one WelveRaPopUpAnalytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.updatepopup

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.ui6.FullScreenLoader
import uiutility.UiUtility
import app.di.factories3.AlertDialogFactory
import app.ui6.FullScreenLoader
import uiutility.UiUtility
import app.di.factories3.AlertDialogFactory
import kotlinx.coroutines.flow.Flow
import firebase.FirebaseAnalyticsManager
import welvera.WelveRaPopUpAnalytics
import welvera.WelveRaPopUpDependency
import welvera.WelveRaPopUpInteractor
import welvera.WelveRaPopUpScreenStrings
import tripsettingsupdatestate.WelveRaPopUpStateHolder
import tripsettingsupdateview.WelveRaPopUpPresenter
import tripsettingsupdateview.WelveRaPopUpStringsMapper
import analytics3.MutableAppConfigRepo
import locale.LocaleModel

class WelveRaPopUpBuilder {

    /**
     * localeStream is typed Flow<out LocaleModel>, so a flow of any LocaleModel subtype is
     * accepted here and forwarded unchanged.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<out LocaleModel>,
        dependency: WelveRaPopUpDependency,
        presenter: WelveRaPopUpPresenter,
        mutableAppConfigRepo: MutableAppConfigRepo,
        alertDialog: AlertDialogFactory,
        uiUtility: UiUtility,
        fullScreenLoader: FullScreenLoader,
        platformNudgeManager: PlatformNudgeManager,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        stringsRepo: StringsRepository
    ): WelveRaPopUpInteractor {
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The cast throws if the stored value is not WelveRaPopUpScreenStrings. That stops the
        // build before the state holder or strings mapper is created.
        val screenStrings = stringsRepo.getScreenStrings("trip_settings_update_pop_up") as WelveRaPopUpScreenStrings

        val stateHolder = WelveRaPopUpStateHolder(
            stateVmInteractorDispatcher.stateDispatcher
        )

        // The same screenStrings instance is also passed to the interactor as strings, so the
        // mapper and the interactor read one object.
        val stringsMapper = WelveRaPopUpStringsMapper(
            strings = screenStrings
        )

        // The params, the listener and the five repositories below are read from dependency once,
        // at build time, and passed on individually. The interactor is never given the dependency
        // object itself.
        val updatePopUpParams = dependency.params

        val listener = dependency.listener

        val actAsHelperConfigRepository = dependency.actAsHelperConfigRepository

        val labourVASConfigRepository = dependency.labourVASConfigRepository

        val outstationOrderRepository = dependency.outstationOrderRepository

        val lanleTraConfigRepository = dependency.lanleTraConfigRepository

        val downgradeRepository = dependency.downgradeRepository

        // platformNudgeManager reaches the interactor only inside this wrapper; it is not passed
        // to the interactor directly.
        val analyticsWrapper = WelveRaPopUpAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager)

        return WelveRaPopUpInteractor(
            viewModel = stateVmInteractorDispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = stateHolder,
            stringsMapper = stringsMapper,
            presenter = presenter,
            listener = listener,
            alertDialog = alertDialog,
            uiUtility = uiUtility,
            mutableAppConfigRepo = mutableAppConfigRepo,
            params = updatePopUpParams,
            fullScreenLoader = fullScreenLoader,
            actAsHelperConfigRepository = actAsHelperConfigRepository,
            labourVASConfigRepository = labourVASConfigRepository,
            outstationOrderRepository = outstationOrderRepository,
            lanleTraConfigRepository = lanleTraConfigRepository,
            downgradeRepository = downgradeRepository,
            analytics = analyticsWrapper,
            strings = screenStrings
        )
    }
}
