/*
 * Backs the profile page's app-language card. Once the interactor is active, it listens for
 * change-language clicks from the presenter, logs them, tells the platform, and opens a language
 * picker through the router. The picker works with display names, and its listener maps the chosen
 * name back to a locale. If that locale is already in use, the listener only closes the picker.
 * Otherwise it refreshes strings for the new locale, closes the picker, and applies the locale to
 * both the platform and the store.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card

import app.language.card.GarvaBexPresenter
import app.language.card.GarvaBexUiMapper
import app.language.card.GarvaBexVM
import app.language3.GarvaBexState
import app.language3.AppLanguageStore
import app.localization2.LocalizationRepository
import app.state4.StateVMDispatchers
import app.dispatchers.ioDispatcher
import app.ui2.UiActions
import applanguage.AppLanguageAnalytics
import applanguage.GarvaBexParams
import applanguage.AppLanguagePlatformDependency
import applanguage.LanguageSelectionController
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import locale.toLocaleId
import locales.CountryLocaleMapper
import localization.locales.LocaleMapper
import logger.android.logger
import selection.LordaLiaListener
import selection.LordaLiaParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.vernac.exception.StringsApiFailedException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GarvaBexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: AppLanguageStore,
    private val vmMapper: GarvaBexUiMapper,
    private val presenter: GarvaBexPresenter,
    private val params: GarvaBexParams,
    private val localeMapper: LocaleMapper,
    private val getSupportedLanguagesForCountry: CountryLocaleMapper,
    private val platformDependency: AppLanguagePlatformDependency,
    private val countryRepo: CountryRepo,
    private val uiUtility: UiActions,
    private val analytics: AppLanguageAnalytics,
    private val stringsRepo: LocalizationRepository,
    localeStream: Flow<Locale>,
    private val strings: GarvaBexStrings,
) : BaseStateVMInteractorV2<GarvaBexParams, GarvaBexState, GarvaBexVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {
    /**
     * Must be assigned before any click or listener callback runs, because every path here calls
     * it and an unset lateinit throws on access.
     */
    lateinit var router: LanguageSelectionController

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Starts a fresh click collector in the interactor's scope each time the interactor
        // becomes active.
        launch { AppLanguageChangeClicksHandler().invoke() }
    }

    private inner class AppLanguageChangeClicksHandler {
        suspend fun invoke() {
            // Each click runs three steps in order: analytics, the platform callback, and then
            // opening the picker.
            presenter.changeLanguageClicks().collectSafeBackground {
                analytics.languageChangeClicks("profile_page")
                platformDependency.onAppLanguageChangeClicked()
                attachAppLanguageSelection()
            }
        }


        private suspend fun attachAppLanguageSelection() {
            // Items and defaultSelected are display names built from locales: the country's
            // supported locales and the current app locale. So the picker returns a name, not a
            // locale.
            val params = LordaLiaParams(
                title = strings.titleAppLanguage,
                items = getSupportedLanguagesForCountry.invoke(countryRepo.country).map { locale ->
                    localeMapper.getNameFromLocale(
                        locale
                    )
                },
                noneSelectedErrorMsg = strings.noneSelectedErrorString,
                defaultSelected = localeMapper.getNameFromLocale(
                    platformDependency.getSelectedAppLocale()
                ),
                flowName = flowName,
            )
            router.attachLanguageSelection(
                params = params,
                listener = LordaLiaListenerForGarvaBex()
            )
        }

    }

    inner class LordaLiaListenerForGarvaBex : LordaLiaListener {
        override suspend fun done(
            option: String,
        ) {
            // Logs the store's current language and the picked name before it checks whether
            // anything changed.
            analytics.appLanguageContinueClicks(
                currState.selectedLanguage.toLocaleId(),
                option
            )

            val optionLocale = localeMapper.getLocaleFromString(option)
            // Picking the current locale again only closes the picker. No strings refresh,
            // platform update or store change happens.
            if (optionLocale == platformDependency.getSelectedAppLocale()) {
                launch { router.detachLanguageSelection() }
                return
            }

            launch(ioDispatcher) {
                // Catching the refresh result lets both branches close the picker before they
                // react to success or failure.
                val refreshResult = kotlin.runCatching {
                    uiUtility.withLoader("LordaLiaListenerForGarvaBex") {
                        stringsRepo.refresh(optionLocale)
                    }
                }

                if (refreshResult.isSuccess) {
                    router.detachLanguageSelection()
                    // The locale is switched only after its strings have loaded.
                    changeLanguage(optionLocale)
                } else {
                    router.detachLanguageSelection()
                    // Because isSuccess is false, exceptionOrNull is non-null here. The failure is
                    // rethrown inside the launched coroutine with the locale attached, rather than
                    // shown as a toast.
                    throw StringsApiFailedException(
                        locale = optionLocale,
                        throwable = refreshResult.exceptionOrNull()!!
                    )
                }
            }
        }

        /**
         * Applies the locale to the platform under a loader, and only then to the store. If the
         * platform update throws, the store keeps the old language, and the error is logged and
         * shown as a toast.
         */
        suspend fun changeLanguage(selectedLocale: Locale) {
            try {
                uiUtility.withLoader("changeLanguage") {
                    platformDependency.updateAppLocale(selectedLocale)
                }
                reducer.updateAppLanguage(selectedLocale)
            } catch (e: Exception) {
                logger().error(
                    throwable = e,
                    message = { "Could not upload app language to OMS" },
                    tag = "GarvaBexInteractor"
                )
                uiUtility.showToast(strings.someErrorOccured)
            }
        }
    }

}
