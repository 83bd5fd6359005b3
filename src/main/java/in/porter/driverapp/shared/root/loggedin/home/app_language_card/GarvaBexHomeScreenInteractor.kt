/*
 * Runs a home-screen language card that tracks how long the card has been shown and lets the user
 * pick a new app language. Once active, it launches two coroutines that run at the same time: a
 * timer that adds seen time through the platform dependency and the reducer, and a click handler
 * that opens a selection screen through the router. The timer and the selection callback both end
 * by calling the listener's onCardExpired. The router must be assigned before the first click,
 * because it is only read while handling clicks.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.app_language_card

import app.applanguage.GarvaBexMapper
import app.applanguage.GarvaBexView2
import app.applanguage.GarvaBexHomeScreenVM
import app.dispatchers.DispatcherProvider
import app.localization2.LocalizationRepository
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import applanguage.AppLanguageAnalytics
import garvabex.GarvaBexListener
import garvabex.GarvaBexParams
import garvabex.GarvaBexPlatformDependency
import garvabex.AppLanguageSelectionController
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.milliseconds
import com.soywiz.klock.minutes
import country.CountryRepo
import coroutine2.InteractorCoroutineExceptionHandler
import applanguagestate.GarvaBexReducer
import applanguagestate.GarvaBexState
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.vernac.exception.StringsApiFailedException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import localization.locales.LocaleMapper
import locales.CountryLocaleMapper
import logger.android.logger
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexStrings
import selection.LordaLiaListener
import selection.LordaLiaParams
import kotlinx.coroutines.CoroutineDispatcher

class GarvaBexHomeScreenInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: GarvaBexReducer,
    private val vmMapper: GarvaBexMapper,
    private val presenter: GarvaBexView2,
    private val platformDependency: GarvaBexPlatformDependency,
    private val getSupportedLanguagesForCountry: CountryLocaleMapper,
    private val params: GarvaBexParams,
    private val listener: GarvaBexListener,
    private val countryRepo: CountryRepo,
    private val localeMapper: LocaleMapper,
    private val uiUtility: UiActions,
    private val analytics: AppLanguageAnalytics,
    private val stringsRepo: LocalizationRepository,
    localeStream: Flow<Locale>,
    private val strings: GarvaBexStrings
) : BaseStateVMInteractorV2<GarvaBexParams, GarvaBexState, GarvaBexHomeScreenVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException, so
     * the owner must set it before any click arrives.
     */
    lateinit var router: AppLanguageSelectionController

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Separate launches let clicks be handled while the timer is suspended in its minute-long
        // delay.
        launch {
            AppLanguageChangeClicksHandler().invoke()
        }
        launch {
            Init().invoke()
        }
    }

    inner class Init {
        /**
         * The getter re-reads currState on each access, so the loop condition sees the value the
         * reducer just wrote.
         */
        private val seenTime: TimeSpan
            get() = currState.languageCardSeenTime

        suspend operator fun invoke() {
            startTimer()
        }

        // Adds a minute of seen time every minute until the card has been seen long enough
        private suspend fun startTimer() {
            // With mustSeeTime 150000 ms and a start of zero, ticks happen at 1, 2 and 3 minutes,
            // and the loop stops at 3 minutes, past the limit. If the stored seen time already
            // meets the limit, the card expires at once with no delay.
            while (seenTime < params.mustSeeTime.milliseconds) {
                delay(1.minutes.millisecondsLong)
                val updatedSeenTime = seenTime + 1.minutes
                platformDependency.updateLanguageCardSeenTime(updatedSeenTime)
                // Without this reducer update, seenTime would never grow and the loop would not
                // end.
                reducer.updateLanguageCardSeenTime(updatedSeenTime)
            }

            listener.onCardExpired()
        }
    }

    inner class AppLanguageChangeClicksHandler {
        suspend operator fun invoke() {
            // Each click logs analytics, notifies the platform and then attaches the selection
            // screen, in that order.
            presenter
                .changeLanguageClicks()
                .collectSafeBackground {
                    analytics.languageChangeClicks("home_page")
                    platformDependency.onAppLanguageChangeClicked()
                    attachAppLanguageSelection()
                }
        }

        private suspend fun attachAppLanguageSelection() {
            val selectionPageTitle = strings.titleAppLanguage
            // Options are display names of the country's supported locales, and the current app
            // locale's name is preselected.
            val options = getSupportedLanguagesForCountry(countryRepo.country)
                .map { localeMapper.getNameFromLocale(it) }

            val noneSelectedErrorString = strings.noneSelectedErrorString
            val heroOption = localeMapper.getNameFromLocale(
                platformDependency.getSelectedAppLocale()
            )

            val selectionParams = LordaLiaParams(
                title = selectionPageTitle,
                items = options,
                defaultSelected = heroOption,
                noneSelectedErrorMsg = noneSelectedErrorString,
                flowName = flowName
            )

            // The listener created here is local; inside the inner class, `listener` still refers
            // to the interactor's GarvaBexListener.
            val listener = LordaLiaListenerForGarvaBex(DispatcherProvider.ioDispatcher)
            router.attachLanguageSelection(selectionParams, listener)
        }

        inner class LordaLiaListenerForGarvaBex(
            private val ioDispatcher: CoroutineDispatcher
        ) : LordaLiaListener {
            override suspend fun done(option: String) {
                val selectedLocale = localeMapper.getLocaleFromString(option)
                val heroLocale = platformDependency.getSelectedAppLocale()

                // When the user picks the current language, nothing is refreshed and the screen
                // just closes and the card expires.
                if (selectedLocale != heroLocale) {
                    launch(ioDispatcher) {
                        // The strings for the new locale are fetched under a loader before
                        // anything else changes. On success, the screen is detached before the
                        // locale is applied. On failure, the screen is detached and a
                        // StringsApiFailedException wrapping the cause is thrown, which leaves the
                        // block before `also` runs.
                        runCatching {
                            uiUtility.withLoader("LordaLiaListenerForGarvaBex") {
                                stringsRepo.refresh(selectedLocale)
                            }
                        }.onSuccess {
                            router.detachLanguageSelection()
                            changeLanguage(selectedLocale)
                        }.onFailure {
                            router.detachLanguageSelection()
                            throw StringsApiFailedException(selectedLocale, it)
                        }.also {
                            // This is reached after the success branch, because changeLanguage
                            // catches its own exceptions.
                            listener.onCardExpired()
                        }
                    }
                } else {
                    router.detachLanguageSelection()
                    listener.onCardExpired()
                }
            }

            private suspend fun changeLanguage(selectedLocale: Locale) {
                // The reducer takes the new locale only if the platform update succeeds. Any
                // exception is logged and shown as a toast, leaving state unchanged.
                try {
                    uiUtility.withLoader("changeLanguage") { platformDependency.updateAppLocale(selectedLocale) }
                    reducer.updateAppLanguage(selectedLocale)
                } catch (exception: Exception) {
                    logger().error(
                        exception,
                        message = { "Could not upload app language to OMS" },
                        tag = "GarvaBexHomeScreenInteractor"
                    )
                    uiUtility.showToast(strings.someErrorOccured)
                }
            }
        }
    }
}
