/*
 * Assembles a RenteRiaInteractor from the caller's exception handler, locale stream, view and
 * dependency. It also adds a dispatcher set, an IdleStateHolder reducer, a RenteRiaMapper and a
 * RenteRiaAnalytics that wraps the raw tracker.
 */
package app.renteria

import analytics14.AnalyticsTracker
import app.bridetec.RenteRiaAnalytics
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import bridetec.RenteRiaMapper
import bridetec.RenteRiaView
import idlestate.IdleStateHolder
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.base.renteria.RenteRiaInteractor
import `in`.porter.kmputils.commons.localization.Locale

class RenteRiaBuilder {
	/**
	 * Wraps the raw tracker so the interactor receives RenteRia-specific analytics instead of the
	 * generic AnalyticsTracker.
	 */
	private fun createAnalytics(api: AnalyticsTracker) = RenteRiaAnalytics(
		analytics = api
	)

	fun build(
		interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
		localeStream: Flow<Locale>,
		analytics: AnalyticsTracker,
		dependency: RenteRiaDependency,
		presenter: RenteRiaView
	): RenteRiaInteractor {
		// One dispatcher set is used twice: it is passed to the interactor, and its
		// stateDispatcher also builds the reducer.
		val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
		return RenteRiaInteractor(
			dispatchers = dispatchers,
			interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
			localeStream = localeStream,
			reducer = IdleStateHolder(dispatchers.stateDispatcher),
			vmMapper = RenteRiaMapper(),
			presenter = presenter,
			dependency = dependency,
			analytics = createAnalytics(analytics)
		)
	}

}
