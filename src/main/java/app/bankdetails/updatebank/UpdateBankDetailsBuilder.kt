/*
 * Assembles the update bank details screen. It creates a dispatcher set, loads the screen's
 * localized strings, and builds a state holder, a state mapper and an analytics wrapper. It then
 * hands these, together with the caller's dependencies, to a new interactor. Each build call makes
 * fresh instances, so only objects passed in by the caller are shared with other screens.
 */
package app.bankdetails.updatebank

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.updatebank.UpdateBankStateMapper
import app.updatebank.UpdateBankView
import analytics14.AnalyticsTracker
import bankdetails.repo.BankDetailsRepo
import bankdetails5.UpdateBankDetailsStateHolder
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.entities.remoteconfig.BankDetailsRegexConfig
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import role.RolesRepository

class UpdateBankDetailsBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: UpdateBankDetailsParams,
        listener: UpdateBankDetailsListener,
        presenter: UpdateBankView,
        bankDetailsRegexConfig: BankDetailsRegexConfig,
        uiUtility: UiActions,
        rolesRepo: RolesRepository,
        bankDetailsRepo: BankDetailsRepo,
        fullScreenLoader: FullScreenLoader,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): UpdateBankDetailsInteractor {
        val interactorVMDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns some other strings type for
        // this key, so the key and the strings class must stay matched.
        val strings = stringsRepo.getScreenStrings("update_bank_details") as UpdateBankDetailsStrings
        // The state holder runs on the state side of the same dispatcher set that the interactor
        // later receives, so state updates and interactor work share one pairing.
        val stateHolder = UpdateBankDetailsStateHolder(interactorVMDispatcher.stateDispatcher)
        val stateMapper = UpdateBankStateMapper(strings)
        // The raw tracker is wrapped here, and the interactor only ever gets the wrapper, which
        // adds role ids to each event.
        val updateBankDetailsAnalytics = UpdateBankDetailsAnalytics(rolesRepo, analytics)

        return UpdateBankDetailsInteractor(
            dispatchers = interactorVMDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = stateHolder,
            vmMapper = stateMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            bankDetailsRegexConfig = bankDetailsRegexConfig,
            uiUtility = uiUtility,
            bankDetailsRepo = bankDetailsRepo,
            rolesRepo = rolesRepo,
            fullScreenLoader = fullScreenLoader,
            analytics = updateBankDetailsAnalytics,
            localeStream = localeStream
        )
    }
}
