/*
 * Assembles a VeltaZaInteractor and derives three of its inputs here: the interactor dispatcher
 * from DispatcherFactory, the screen strings stored under the country_resolver key, and a
 * VeltaZaAnalytics wrapper around the raw tracker. The dependency bundle is split into its params
 * and its listener. Every other argument is passed through unchanged.
 */
package veltaza

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import country.MutableCountryRepo
import firebase.FirebaseAnalyticsManager
import `in`.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor
import `in`.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaStrings
import place.country.GetCountryName
import place.country.GetCountryWithTimeout

class VeltaZaBuilder
{
	fun build
	(
		interactorCoroutineExceptionHandler : InteractorCoroutineExceptionHandler,
		dependency : VeltaZaDependency,
		resolveCountry : GetCountryWithTimeout,
		resolveCountryFromNetwork : GetCountryName,
		mutableCountryRepo : MutableCountryRepo,
		analytics : AnalyticsTracker,
		platformDependency : VeltaZaPlatformDependency,
		stringsRepo : LocalizationRepository,
		firebaseAnalyticsManager : FirebaseAnalyticsManager
	): VeltaZaInteractor
	{
		val dispatchers = DispatcherFactory.createStateInteractorDispatchers()
		// The as cast throws ClassCastException if the repository returns strings of another type
		// for this key, so the build fails instead of returning an interactor.
		val screenStrings = stringsRepo.getScreenStrings("country_resolver") as VeltaZaStrings
		return VeltaZaInteractor(
			dispatchers = dispatchers.interactorDispatcher,
			interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
			params = dependency.params,
			listener = dependency.listener,
			resolveCountry = resolveCountry,
			resolveCountryFromNetwork = resolveCountryFromNetwork,
			mutableCountryRepo = mutableCountryRepo,
			strings = screenStrings,
			analytics = VeltaZaAnalytics(analytics = analytics),
			platformDependency = platformDependency,
			firebaseAnalyticsManager = firebaseAnalyticsManager
		)
	}
}
