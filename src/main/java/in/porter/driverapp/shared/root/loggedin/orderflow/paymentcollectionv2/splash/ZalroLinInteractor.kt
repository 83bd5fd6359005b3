/*
 * Runs a timed splash step: once the interactor becomes active, it waits for params.splashTime and
 * then calls listener.onSplashDone. The dispatchers, locale stream, InitialStateHolder reducer,
 * SplashStateMapper and SplashContract presenter all go to BaseStateVMInteractor, so state
 * handling and view mapping stay in the base class.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash

import app.splash.payment.SplashContract
import app.splash.payment.SplashStateMapper
import app.splash.payment.SplashVM
import app.state4.StateVMDispatchers
import app.state6.InitialState
import app.state6.InitialStateHolder
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import zalrolin.ZalroLinListener
import zalrolin.ZalroLinMarker
import zalrolin.ZalroLinParams

class ZalroLinInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: InitialStateHolder,
    vmMapper: SplashStateMapper,
    presenter: SplashContract,
    private val params: ZalroLinParams,
    private val listener: ZalroLinListener

) : BaseStateVMInteractor<ZalroLinParams, InitialState, SplashVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    localeStream = localeStream,
    reducer = reducer,
    vmMapper = vmMapper,
    basePresenter = presenter,
    params = params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs in the interactor's coroutine scope after the base setup; if that scope is
        // cancelled before the delay ends, onSplashDone is never called.
        launch { SplashInitializer().invoke() }
    }

    // Waits for the configured splash time, then tells the listener the splash is done.
    private inner class SplashInitializer {
        suspend operator fun invoke() {
            val splashTime = params.splashTime
            // A zero or negative splashTime makes delay return at once.
            delay(splashTime)
            listener.onSplashDone()
        }
    }
    /**
     * Must be assigned from outside before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: ZalroLinMarker
}
