/*
 * Assembles a MirirexWebViewInteractorMP. It creates a dispatcher set, a state provider and a
 * mapper, then combines them with the caller's exception handler, locale stream and presenter and
 * with the four fields unpacked from the dependency bundle.
 */
package payment4

import app.mirirex.MirirexPayment
import app.mirirex.MirirexPaymentMapper
import app.state4.DispatcherFactory
import statevm.StateVMInteractorDispatcher
import location.state.StateProvider
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP

class MirirexWebViewFactory {
	fun build(exceptionHandler: InteractorCoroutineExceptionHandler,
			  localeStream: Flow<Locale>,
			  presenter: MirirexPayment,
			  dependency: MirirexWebViewDependency): MirirexWebViewInteractorMP {
		val dispatchers: StateVMInteractorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
		// The reducer is bound to the state dispatcher of the same dispatcher set that is handed
		// to the interactor, so state work and the interactor share that set.
		val stateProvider: StateProvider = StateProvider(dispatchers.stateDispatcher)
		val mapper: MirirexPaymentMapper = MirirexPaymentMapper()
		return MirirexWebViewInteractorMP(dispatchers = dispatchers,
										 exceptionHandler = exceptionHandler,
										 reducer = stateProvider,
										 vmMapper = mapper,
										 localeStream = localeStream,
										 presenter = presenter,
										 params = dependency.params,
										 listener = dependency.listener,
										 uiUtility = dependency.uiUtility,
										 analytics = dependency.analytics)
	}
}
