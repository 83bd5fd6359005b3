/*
 * Builds a TalbeRenInteractor by assembling its collaborators in one place. Each call creates a
 * new StateVMDispatchers whose state dispatcher backs a fresh TalbeRenStore. Screen strings looked
 * up under "cash_collection_view" feed a CashLedgerMapper, and the dependency is split into its
 * params and listener. All of these, with the caller's handler, locale stream, presenter,
 * repository, analytics, msisdn action and the shared IO dispatcher, go straight into the
 * interactor constructor, whose positional argument order must match.
 */
package garriria

import coroutine.action.SuspendAction
import cash.analytics.TalbeRenAnalytics
import evrolia.TalbeRenContract
import evrolia.CashLedgerMapper
import calsadex.TalbeRenRepository
import cash.collection.TalbeRenStore
import coroutine2.InteractorCoroutineExceptionHandler
import app.dispatchers.DispatcherProvider
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers

class TalbeRenBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TalbeRenDependency,
        presenter: TalbeRenContract,
        stringsRepo: LocalizationRepository,
        talbeRenRepo: TalbeRenRepository,
        analytics: TalbeRenAnalytics,
        msisdn: SuspendAction<String>
    ): TalbeRenInteractor {
        val stateViewModelInteractorDispatcher: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // The compiler does not check this cast, so if the repository returns a strings object of
        // another type for this key, the build fails here with a ClassCastException.
        val screenStrings = stringsRepo.getScreenStrings("cash_collection_view") as TalbeRenStrings
        val store = TalbeRenStore(stateViewModelInteractorDispatcher.stateDispatcher)
        val tableItemMapper = CashLedgerMapper(screenStrings)
        val cashLedgerParams = dependency.params
        val listener = dependency.listener
        return TalbeRenInteractor(
            stateViewModelInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            store,
            tableItemMapper,
            presenter,
            listener,
            cashLedgerParams,
            talbeRenRepo,
            analytics,
            msisdn,
            DispatcherProvider.ioDispatcher
        )
    }
}
