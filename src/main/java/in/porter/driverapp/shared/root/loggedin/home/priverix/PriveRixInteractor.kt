/*
 * Drives a home-screen schedule-order card by running two coroutines at activation: one loads the
 * partner config and one reacts to card taps. The config is fetched only when the current
 * country's name matches India's. A failed fetch is recorded and treated like a missing config.
 * The loader sets the reducer's show-card and show-new-tag flags and passes the config, possibly
 * null, to the listener on both the hidden and shown paths. Each tap goes to the listener and then
 * to analytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.priverix

import com.soywiz.klock.days
import app.analytics.scheduleorder.ScheduleOrderAnalytics
import app.common.RecordingExceptionHandler
import app.country3.Country2 as Country
import app.scheduleorder.card.PriveRixMapper
import app.scheduleorder.card.PriveRixVM
import app.state4.StateVMDispatchers
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import country.CountryRepo
import coroutine2.InteractorCoroutineExceptionHandler
import app.priverix.PriveRixDependency
import app.priverix.PriveRixMarker
import app.priverix.PriveRixParams
import app.priverix.PriveRixPresenter
import schedule.card.PriveRixState as ScheduleOrderCardState
import schedule.card.PriveRixStore
import scheduleorder5.ScheduleOrderPartnerConfigRepo
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.AppUIConfig
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PriveRixInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PriveRixStore,
    vmMapper: PriveRixMapper,
    private val presenter: PriveRixPresenter,
    private val dependency: PriveRixDependency,
    private val scheduleOrderAnalytics: ScheduleOrderAnalytics,
    private val repo: ScheduleOrderPartnerConfigRepo,
    private val countryRepo: CountryRepo,
) : BaseStateVMInteractor<PriveRixParams, ScheduleOrderCardState, PriveRixVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {

    private inner class ConfigLoader {

        // The "new" tag stays visible for the configured number of days after the card was first shown.
        private suspend fun applyNewTagWindow(
            scheduleOrderConfig: AppUIConfig
        ) {
            // A non-positive timestamp skips the window entirely, so the show-new-tag flag is
            // never updated in that case.
            if (dependency.params.firstShownTimeStamp > 0) {
                val firstShownTime = DateTime(dependency.params.firstShownTimeStamp)
                // E.g. first shown at T with priveRixTat of 3 gives a tag until T plus 3
                // days.
                val showNewTagUntil =
                    firstShownTime + scheduleOrderConfig.priveRixTat.days
                persistNewTagVisibility(showNewTagUntil)
            }
        }

        private suspend fun persistNewTagVisibility(
            showNewTagUntil: DateTime
        ) {
            // The comparison uses the clock at load time only, so the tag does not hide by itself
            // once the window passes while the card is active.
            reducer.updateShowNewTag(showNewTagUntil > DateTime.now())
        }

        suspend operator fun invoke() {
            val scheduleOrderConfig: ScheduleOrderPartnerConfigResponse? = try {
                // Countries are compared by name, and outside India no request is made.
                if (countryRepo.country.name == Country.India.name) {
                    repo.fetchScheduleOrderConfig()
                } else {
                    null
                }
            } catch (exception: Exception) {
                RecordingExceptionHandler.invoke(exception)
                null
            }
            // A null config, a null tray flag and a false tray flag all take this hidden path.
            if (scheduleOrderConfig?.isSoTrayEnabled != true) {
                reducer.updateShowCard(false)
                // The listener is still told here, with null when the fetch was skipped or failed.
                dependency.listener.setScheduleOrderConfig(scheduleOrderConfig)
                return
            }
            // The card is shown before the tag window is applied, and the visible event is
            // recorded only on this path.
            reducer.updateShowCard(true)
            applyNewTagWindow(
                scheduleOrderConfig.appUIConfig
            )
            dependency.listener.setScheduleOrderConfig(scheduleOrderConfig)
            scheduleOrderAnalytics.recordPriveRixVisible()
        }
    }

    private inner class CardTapHandler {
        suspend operator fun invoke() {
            // Each emission from the click stream notifies the listener first and records the
            // click second.
            collectSafeBackground(
                presenter.priveRixClicks()
            ) {
                dependency.listener.onCardClicked()
                scheduleOrderAnalytics.recordPriveRixClicked()
            }
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: PriveRixMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Separate launches let tap collection start without waiting for the config fetch.
        launch {
            ConfigLoader().invoke()
        }
        launch {
            CardTapHandler().invoke()
        }
    }

}
