/*
 * Settles the app's country in the logged-out flow. On activation it completes at once if a
 * country is already stored. Otherwise it shows a loading screen, looks the country up with a
 * timeout and over the network, logs both results, stores the timed result and completes. Any
 * exception on that path is reported, the loading screen is removed and a manual country selection
 * is attached, whose listener stores the chosen country and completes. The router must be assigned
 * before activation.
 */
package `in`.porter.driverapp.shared.root.loggedout.veltaza

import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import analytics10.AnalyticsTracker
import com.soywiz.klock.seconds
import coroutine2.InteractorCoroutineExceptionHandler
import country.MutableCountryRepo
import app.country3.Country2 as Country
import veltaza.VeltaZaAnalytics
import veltaza.VeltaZaListener
import veltaza.VeltaZaParams
import veltaza.VeltaZaPlatformDependency
import veltaza.VeltaZaRouter
import countryselection.CountrySelectionDependency
import countryselection.CountrySelectionListener
import countryselection.CountrySelectionParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import loading2.LoadingParams
import logger.android.LoggerProvider
import place.country.GetCountryName
import place.country.GetCountryWithTimeout

class VeltaZaInteractor(
    dispatchers: CoroutineDispatcher,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: VeltaZaParams,
    internal val listener: VeltaZaListener,
    private val resolveCountry: GetCountryWithTimeout,
    private val resolveCountryFromNetwork: GetCountryName,
    internal val mutableCountryRepo: MutableCountryRepo,
    private val strings: VeltaZaStrings,
    private val analytics: VeltaZaAnalytics,
    private val platformDependency: VeltaZaPlatformDependency,
    private val firebaseAnalyticsManager: AnalyticsTracker,
) : BaseInteractor(dispatchers, interactorCoroutineExceptionHandler, params) {

    companion object : LoggerProvider

    /**
     * Has no initial value, so it must be set before didBecomeActive runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var router: VeltaZaRouter

    private inner class VeltaZa {
        suspend operator fun invoke() {
            // A country already in the repo skips both the loading screen and the lookup.
            if (mutableCountryRepo.maybeGetCountry() != null) {
                listener.onComplete()
            } else {
                // This resolves to the inner no-argument function below, not the constructor
                // property of the same name.
                resolveCountry()
            }
        }

        private suspend fun resolveCountry() {
            router.attachLoading(LoadingParams(message = strings.resolvingCountry, flowName = flowName))
            try {
                // Called with an argument, so this reaches the outer GetCountryWithTimeout
                // property's invoke operator; the timeout is five seconds, i.e. 5000 milliseconds.
                val country =  resolveCountry(5.seconds.milliseconds)
                // Its result is only logged; a failure here still sends the flow to manual
                // selection, even after the timed lookup succeeded.
                val countryFromNetwork = resolveCountryFromNetwork()
                firebaseAnalyticsManager.sendEvent(
                    "resolve_country",
                    mapOf(
                        "geo_location_country" to country.name,
                        "network_location_country" to countryFromNetwork
                    )
                )
                // Only the timed lookup's country is stored.
                onCountrySelected(country)
                router.detachLoading()
            } catch (error: Exception) {
                // Falls back to manual country selection when resolution fails
                analytics.countryNotResolved(error)
                // Reached by an exception from either lookup, the event send or the store.
                router.detachLoading()
                attachCountrySelection()
            }
        }

        private suspend fun onCountrySelected(country: Country) {
            mutableCountryRepo.updateCountrySuspend(country)
            listener.onComplete()
        }
    }

    private suspend fun attachCountrySelection() {
        val countrySelectionParams = CountrySelectionParams(
            platformDependency = platformDependency,
            flowName = flowName
        )
        // A new listener per attach; being inner, it shares this interactor's scope, router and
        // listener.
        val countrySelectionListener = CountrySelectionListenerImpl()
        val countrySelectionDependency = CountrySelectionDependency(
            listener = countrySelectionListener,
            params = countrySelectionParams
        )
        router.attachCountrySelection(dependency = countrySelectionDependency)
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            // Starts a fresh run on every activation, in the interactor's coroutine scope.
            VeltaZa().invoke()
        }
    }

    inner class CountrySelectionListenerImpl : CountrySelectionListener {
        /**
         * The callback is not suspending, so the store and completion run in the interactor's
         * coroutine scope. The selection's view is in the parent's container, so it is detached
         * before the listener is told: the parent's detach of this RIB ends this scope.
         */
        override fun onCountrySelected(country: Country) {
            launch {
                mutableCountryRepo.updateCountrySuspend(country)
                router.detachLoading()
                listener.onComplete()
            }
        }
    }
}
