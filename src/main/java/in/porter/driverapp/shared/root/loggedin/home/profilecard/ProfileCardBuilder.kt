/*
 * Assembles the home profile card. build makes a state dispatcher typed on ProfileCardUiState and
 * ProfileCardUiEvent, and feeds its stateDispatcher and the initial driver details to
 * ProfileCardStateHelper. It wraps the bank-details flag stream and the analytics sink in their
 * own helpers. It then returns a ProfileCardInteractor holding all of these plus the caller's
 * presenter, listener, params, driver details stream and strings repository. The builder keeps no
 * fields, so each call yields independent objects.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.profilecard

import strings.StringsRepository
import bv0.ProfileCardAnalyticsInteractorHelper
import `in`.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardInteractor
import app.profilecard.ProfileCardListener
import app.profilecard.ProfileCardParams
import statevm.StateVmFactory
import cv0.ProfileCardStateHelper
import dv0.ProfileCardBankDetailsFeatureHelper
import app.di.profilecard.ProfileCardPresenter
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import m81.BankDetailsFeatureEnabledStream
import stream.LocaleStream
import app.myvehicles.compose.DriverDetails
import `in`.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardInteractor
import app.profilecard.ProfileCardListener
import app.profilecard.ProfileCardParams
import statevm.StateVmFactory
import app.di.profilecard.ProfileCardPresenter
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import stream.LocaleStream
import app.myvehicles.compose.DriverDetails

internal class ProfileCardBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: ProfileCardPresenter,
        params: ProfileCardParams,
        initDriverDetails: DriverDetails,
        driverDetailsStream: LocaleStream<DriverDetails>,
        isBankDetailsFeatureEnabled: BankDetailsFeatureEnabledStream,
        analytics: Analytics,
        stringsRepo: StringsRepository,
        listener: ProfileCardListener,
    ): ProfileCardInteractor {
        val stateVMInteractorDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher<ProfileCardUiState, ProfileCardUiState, ProfileCardUiEvent>()

        // initDriverDetails goes only to the state helper, and driverDetailsStream goes only to
        // the interactor. The helper is built on the same dispatcher that the interactor receives.
        val stateHelper = ProfileCardStateHelper(stateVMInteractorDispatcher.stateDispatcher, initDriverDetails)
        val bankDetailsFeatureHelper =
            ProfileCardBankDetailsFeatureHelper(isBankDetailsFeatureEnabled)
        val analyticsHelper = ProfileCardAnalyticsInteractorHelper(analytics)

        // The arguments are positional, so this order must track ProfileCardInteractor's
        // constructor. Swapping two arguments of the same type would still compile and bind them
        // to the wrong parameters.
        return ProfileCardInteractor(
            stateVMInteractorDispatcher,
            coroutineExceptionHandler,
            stateHelper,
            bankDetailsFeatureHelper,
            presenter,
            listener,
            params,
            driverDetailsStream,
            analyticsHelper,
            stringsRepo
        )
    }
}
