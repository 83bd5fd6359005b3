/*
 * Passes the screen's collaborators, parameters and locale stream to BaseStateVMInteractorV2 and
 * adds no behaviour of its own. The base class receives the locale stream before the presenter,
 * which is the reverse of the constructor's order. Only the listener is kept as a property.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror

import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.state.WelroRoErrorState
import welroro.WelroRoErrorStateStore
import app.state4.StateVMDispatchers
import bank.updateerror.WelroRoErrorMapper
import bank.updateerror.WelroRoErrorView2 as WelroRoErrorPresenter
import bank.updateerror.WelroRoErrorVM
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import elnerio.builders.WelroRoErrorListener
import elnerio.builders.WelroRoErrorParams
import elnerio.builders.WelroRoErrorRouter

class WelroRoErrorInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: WelroRoErrorStateStore,
    vmMapper: WelroRoErrorMapper,
    presenter: WelroRoErrorPresenter,
    private val listener: WelroRoErrorListener,
    params: WelroRoErrorParams,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<
    WelroRoErrorParams,
    WelroRoErrorState,
    WelroRoErrorVM,
    >(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Stays unset until something assigns it, and reading it before then throws
     * UninitializedPropertyAccessException, so the router must be attached before any code uses
     * it.
     */
    lateinit var router: WelroRoErrorRouter
}
