/*
 * Wires a RazorpayInteractor from the error handler, the locale stream, the presenter, a
 * RazorpayPlatformInteractor and the dependency's listener and params. One dispatcher from
 * StateVmFactory goes to the interactor, and its state dispatcher goes to RazorpayStateHolder;
 * RazorpayVMMapper is the mapper.
 */
package `in`.porter.driverapp.shared.root.razorpay

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.razorpay.view.RazorpayVMMapper
import stream.LocaleStream
import sh1.RazorpayDependency
import sh1.RazorpayInteractor
import sh1.RazorpayPlatformInteractor
import uh1.RazorpayStateHolder
import vh1.RazorpayPresenter
import locale.LocaleModel

class RazorpayBuilder {

    /**
     * The platform interactor is passed straight through; this builder makes no repository or HTTP
     * client.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: RazorpayPresenter,
        platformInteractor: RazorpayPlatformInteractor,
        dependency: RazorpayDependency
    ): RazorpayInteractor {
        // Obtained first so the state holder can be given this dispatcher's state dispatcher.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        return RazorpayInteractor(
            dispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateHolder = RazorpayStateHolder(stateDispatcher = dispatcher.getStateDispatcher()),
            mapper = RazorpayVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            platformInteractor = platformInteractor
        )
    }
}
