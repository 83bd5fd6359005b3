/*
 * Builds the UpdateBankDetails interactor, which takes the most collaborators of any builder here.
 * Besides the dispatcher, state holder, VM mapper, presenter, listener and params, it receives the
 * regex config, UI utility, bank details repository, roles repository, full-screen loader and a
 * data source. rolesRepo is used twice: once given straight to the interactor and once inside the
 * data source with analytics. Both therefore hold the same repository reference.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.ui6.FullScreenLoader
import uiutility.UiUtility
import bankdetails.repo.BankDetailsRepo
import `in`.porter.driverapp.shared.entities.remoteconfig.BankDetailsRegexConfig
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.view.UpdateBankDetailsVMMapper
import updatebankdetails.UpdateBankDetailsDataSource
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor
import app.bankdetails.updatebank.UpdateBankDetailsListener
import app.bankdetails.updatebank.UpdateBankDetailsParams
import bankdetails5.UpdateBankDetailsStateHolder
import updatebankdetailspresenter.UpdateBankDetailsPresenter
import roles.RolesRepo

class UpdateBankDetailsBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: UpdateBankDetailsParams,
        listener: UpdateBankDetailsListener,
        presenter: UpdateBankDetailsPresenter,
        bankDetailsRegexConfig: BankDetailsRegexConfig,
        uiUtility: UiUtility,
        rolesRepo: RolesRepo,
        bankDetailsRepo: BankDetailsRepo,
        fullScreenLoader: FullScreenLoader,
        analytics: Analytics,
        stringsRepo: StringsRepository,
    ): UpdateBankDetailsInteractor {
        // Must exist before the constructor call, since the state holder argument is built from
        // its stateDispatcher.
        val stateVMDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Arguments are positional, and their order differs from build's parameter list
        // (bankDetailsRepo comes before rolesRepo here), so reorder with care when the interactor
        // constructor changes.
        return UpdateBankDetailsInteractor(
            stateVMDispatcher,
            interactorCoroutineExceptionHandler,
            UpdateBankDetailsStateHolder(stateVMDispatcher.stateDispatcher),
            UpdateBankDetailsVMMapper(),
            presenter,
            listener,
            params,
            bankDetailsRegexConfig,
            uiUtility,
            bankDetailsRepo,
            rolesRepo,
            fullScreenLoader,
            UpdateBankDetailsDataSource(rolesRepo, analytics),
            stringsRepo,
        )
    }
}
