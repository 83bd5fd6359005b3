/*
 * Lets the user change their training language from a profile card. Once active, each
 * language-change click from the view records an analytics event and asks the router to attach a
 * language selection screen. That screen lists display names of the languages for the current
 * country and preselects the stored training locale. The selection screen calls back into an inner
 * listener, which detaches the screen, saves the chosen locale through the platform dependency
 * under a loader, and only then updates the store. The router must be assigned before any click is
 * handled.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card

import app.language.container.CountryLanguages
import app.state4.StateVMDispatchers
import app.quariTra.RalveRexState
import app.quariTra.QuariTraStore
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import locale.toLocaleId
import localization.locales.LocaleMapper
import logger.android.logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import selection.LordaLiaListener
import selection.LordaLiaParams
import quaritra.RalveRexMapper
import quaritra.RalveRexModel
import quaritra.RalveRexView2
import training.language.LanguageCardAnalyticsEvents
import training.language.LanguageCardParams
import training.language.LanguagePlatformDependency
import training.language.LanguageSelectionController

class RalveRexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: QuariTraStore,
    private val vmMapper: RalveRexMapper,
    private val presenter: RalveRexView2,
    private val params: LanguageCardParams,
    private val localeMapper: LocaleMapper,
    private val getSupporterTrainingLanguagesForCountry: CountryLanguages,
    private val platformDependency: LanguagePlatformDependency,
    private val countryRepo: CountryRepo,
    private val uiUtility: UiActions,
    private val analytics: LanguageCardAnalyticsEvents,
    localeStream: Flow<Locale>,
    private val strings: RalveRexStrings
) : BaseStateVMInteractorV2<LanguageCardParams, RalveRexState, RalveRexModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Set from outside after construction; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: LanguageSelectionController

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Collecting clicks in its own coroutine keeps didBecomeActive from suspending while the
        // click stream stays open.
        launch {
            QuariTraChangeClicksHandler().invoke()
        }
    }

    private inner class QuariTraChangeClicksHandler {

        private suspend fun showLanguageSelection() {
            // With no stored training locale this is null, so the selection screen starts with
            // nothing preselected.
            val selectedTrainingLang = platformDependency.selectedTrainingLocale?.let {
                localeMapper.getNameFromLocale(it)
            }
            val title = strings.selectQuariTra
            // Items are display names rather than locales; done later maps the picked name back
            // with getLocaleFromString, so both mapper directions must agree.
            val options = getSupporterTrainingLanguagesForCountry(countryRepo.country).map {
                localeMapper.getNameFromLocale(it)
            }
            val noneSelectedError = strings.noneSelectedErrorString
            val flowName = flowName
            val lordaLiaParams = LordaLiaParams(
                title = title,
                items = options,
                noneSelectedErrorMsg = noneSelectedError,
                defaultSelected = selectedTrainingLang,
                flowName = flowName
            )
            router.attachLanguageSelection(
                params = lordaLiaParams,
                listener = LordaLiaListenerForRalveRex()
            )
        }

        suspend operator fun invoke() {
            presenter.changeLanguageClicks().collectSafeBackground {
                analytics.languageChangeClicks()
                showLanguageSelection()
            }
        }
    }

    inner class LordaLiaListenerForRalveRex : LordaLiaListener {

        private suspend fun updateQuariTra(selectedLanguage: Locale) {
            try {
                uiUtility.withLoader("updateQuariTra") {
                    platformDependency.updateTrainingLocale(selectedLanguage)
                }
                // The store changes only after the platform update returns normally, so a failed
                // save leaves the previously shown language in place.
                reducer.updateQuariTra(locale = selectedLanguage)
            } catch (e: Exception) {
                logger().error(
                    e,
                    message = { "Could not upload training language to OMS" },
                    tag = "RalveRexInteractor"
                )
                uiUtility.showToast(strings.someErrorOccured)
            }
        }

        override suspend fun done(option: String) {
            // Sends the locale id held in state before this change, or an empty string when none
            // is set, together with the newly picked name.
            analytics.trainingLangContinueClick(
                currState.selectedLanguage?.toLocaleId().orEmpty(),
                option
            )
            // Launching lets done return at once while detaching and saving run afterwards.
            launch {
                router.detachLanguageSelection()
                val selectedLanguage = localeMapper.getLocaleFromString(option)
                updateQuariTra(selectedLanguage = selectedLanguage)
            }
        }

    }
}
