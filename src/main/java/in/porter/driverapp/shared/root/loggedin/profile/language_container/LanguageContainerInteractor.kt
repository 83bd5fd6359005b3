/*
 * When the interactor becomes active, it launches a coroutine that attaches two child screens
 * through the router: first GarvaBex, then RalveRex. GarvaBex gets the app locale read from
 * LocaleManager and the app-language-change flow. RalveRex gets a profile launch source. Each
 * dependency is built in the suspending caller, and the router call runs in its own launched
 * coroutine. router is lateinit, so it must be assigned before activation or the first router call
 * throws.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.language_container

import app.language.container.LanguageCardsIncluder
import app.language.container.LanguageContainerParams
import app.shared.model.AppFlow
import applanguage.GarvaBexDependency
import applanguage.GarvaBexParams
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import language.LocaleManager
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import training.language.LaunchSource
import training.language.LanguageCardParams
import training.language.RalveRexDependency

class LanguageContainerInteractor(
    dispatchers: CoroutineDispatcher,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params : LanguageContainerParams,
    private val languageRepository: LocaleManager
) : BaseInteractor(
    dispatchers,
    interactorCoroutineExceptionHandler,
    params
) {
    lateinit var router: LanguageCardsIncluder
    private suspend fun getGarvaBexDependency(): GarvaBexDependency{
        // The locale is read at inclusion time, so the child starts with whatever language the app
        // currently has.
        val selectedLocale = getSelectedAppLocale()
        val params = GarvaBexParams(locale = selectedLocale, flowName = AppFlow.APP_LANGUAGE_CHANGE_FLOW)
        return GarvaBexDependency(
            listener = LanguageChangeFlowListener(),
            params = params
        )
    }

    private suspend fun getRalveRexDependency(): RalveRexDependency {
        val params = LanguageCardParams(flowName = flowName, launchSrc = LaunchSource.Profile)
        return RalveRexDependency(
            params = params,
            listener = ProfileFlowListener()
        )
    }

    private suspend fun includeGarvaBex() {
        // The dependency is built before the child coroutine is launched
        val garvaBexDependency = getGarvaBexDependency()
        // This coroutine is not joined, so includeChildRIBS goes on to build RalveRex without
        // waiting for this router call to finish.
        launch {
                router.includeGarvaBex(
                    garvaBexDependency)
        }
    }

    private suspend fun includeRalveRex() {
            val ralveRexDependency = getRalveRexDependency()
            launch {
                router.includeRalveRex(
                    ralveRexDependency
                )
            }
    }

    private suspend fun includeChildRIBS(){
        includeGarvaBex()
        includeRalveRex()
    }

    /**
     * Lets didBecomeActive run the inclusion with plain call syntax on a fresh instance.
     */
    inner class ChildRibsIncluder {
        suspend operator fun invoke() {
            includeChildRIBS()
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // super runs first, and inclusion then happens in a coroutine rather than blocking the
        // lifecycle callback.
        launch { ChildRibsIncluder()() }
    }

    suspend fun getSelectedAppLocale(): Locale = languageRepository.getAppLocaleSuspended()
}
