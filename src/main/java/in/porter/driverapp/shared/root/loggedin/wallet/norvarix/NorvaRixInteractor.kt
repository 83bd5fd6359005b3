/*
 * Connects the NorvaRix screen to BaseStateVMInteractor by passing the dispatchers, exception
 * handler, store, mapper, locale stream, presenter and params straight through to the base
 * constructor. Beyond that, the class only adds a settable router and an activation hook that
 * defers to the base.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import norvarix.NorvaRixParams
import wallet.pendinginvoice.NorvaRixRouter
import garsanor.NorvaRixMapper
import garsanor.NorvaRixModel
import garsanor.NorvaRixVM
import garvotra.state.GarvoTraState
import garvotra.state.GarvoTraStore
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler

/**
 * The reducer, presenter and params are kept as private fields as well as being handed to the
 * base.
 */
class NorvaRixInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: GarvoTraStore,
    vmMapper: NorvaRixMapper,
    private val presenter: NorvaRixModel,
    private val params: NorvaRixParams
) : BaseStateVMInteractor<
    NorvaRixParams,
    GarvoTraState,
    NorvaRixVM
    >(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    // Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
    lateinit var router: NorvaRixRouter

    // The super call keeps the base activation behaviour unchanged.
    override fun didBecomeActive() {
        super.didBecomeActive()
    }
}
