/*
 * Turns country taps into a selection: once active, the interactor collects the presenter's click
 * stream in the background and looks up each clicked id in the current state's country list. It
 * then records the country in analytics and hands it to the listener. The state, the view mapping,
 * the dispatchers and the locale handling all come from the base interactor through the
 * constructor arguments.
 */
package `in`.porter.driverapp.shared.root.loggedout.countryselection

import app.country3.Country2 as Country
import app.countryselection2.CountrySelectionMapper
import app.countryselection2.CountrySelectionViewModel
import app.countryselection2.CountrySelectionViewState
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import country.selection.CountrySelectionState
import country.selection.CountrySelectionStore
import countryselection.CountrySelectionAnalytics
import countryselection.CountrySelectionListener
import countryselection.CountrySelectionMarker
import countryselection.CountrySelectionParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CountrySelectionInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: CountrySelectionStore,
    vmMapper: CountrySelectionMapper,
    private val presenter: CountrySelectionViewModel,
    private val listener: CountrySelectionListener,
    params: CountrySelectionParams,
    private val analytics: CountrySelectionAnalytics,
    localeStream: Flow<Locale>

) : BaseStateVMInteractorV2<
        CountrySelectionParams,
        CountrySelectionState,
        CountrySelectionViewState>(dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params) {
    /**
     * Has no initializer, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: CountrySelectionMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The collection runs inside this interactor's coroutine scope and keeps going for as long
        // as that scope is alive.
        launch {
            CountryChangesHandler().invoke()
        }
    }

    private inner class CountryChangesHandler {

        private fun selectCountry(selectedCountryId: String) {
            // The clicked id is compared with each country's name. If two countries share a name,
            // the first in list order wins.
            val country = currState.countries.firstOrNull {
                it.name == selectedCountryId
            }

            // An id that is not in currState.countries makes checkNotNull throw
            // IllegalStateException, so neither analytics nor the listener is called.
            notifyCountrySelected(checkNotNull(country))
        }

        private fun notifyCountrySelected(country: Country) {

            // Analytics is recorded before the listener is notified.
            analytics.recordCountrySelection(country.name)
            listener.onCountrySelected(country)
        }

        suspend operator fun invoke() {
            presenter.countryClicks().collectSafeBackground {
                selectCountry(it)
            }
        }
    }
}
