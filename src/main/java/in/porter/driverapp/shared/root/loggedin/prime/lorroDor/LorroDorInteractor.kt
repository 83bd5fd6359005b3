/*
 * Runs the logic behind a prime program screen. When it becomes active, it starts coroutines that
 * refresh the FAQ data, attach an FAQ view whenever FAQ values arrive, and copy repository values
 * into the store. It also reacts to click and back streams from the presenter by logging analytics
 * and then opening authenticated web views through the router or telling the listener. Handlers
 * read screen data only from currState, and only DrabeLorStreamHandler updates it, through the
 * reducer. The router must be assigned before didBecomeActive, because the handlers use it.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.lorroDor

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.lorrodor.WebViewController
import app.lorrodor.input.LorroDorListener
import app.lorrodor.input.LorroDorParams
import app.dorneria.LorroDorState
import app.dorneria.LorroDorStore
import app.brivarel.LorroDorVM
import app.brivarel.LorroDorActions
import app.brivarel.LorroDorMapper
import brivarel.LorroDorAnalytics
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.api.PrimeStatus
import app.faq3.FaqRepoHandler
import app.faq.FaqProgram
import app.flow.FlowName
import app.shared.model.AppFlow
import root.config.AuthenticatedUrlBuilder
import app.webview.WebViewListener
import analytics10.Screen
import io.ktor.http.URLBuilder
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LorroDorInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: LorroDorStore,
    vmMapper: LorroDorMapper,
    private val presenter: LorroDorActions,
    private val params: LorroDorParams,
    private val listener: LorroDorListener,
    private val analytics: LorroDorAnalytics,
    private val drabeLorRepoHandler: DrabeLorRepoHandler,
    private val getAuthenticatedUrl: AuthenticatedUrlBuilder,
    private val faqRepoHandler: FaqRepoHandler,
) : BaseStateVMInteractor<LorroDorParams, LorroDorState, LorroDorVM>(
    dispatchers, coroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {
    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException, so
     * it has to be set before any handler or the web view listener runs.
     */
    internal lateinit var router: WebViewController

    companion object {}
    override val flowName: FlowName
        get() = AppFlow.PRIME_FLOW

    /**
     * URLBuilder parses the URL and appends auto_play=true to its query, so a query of id=1
     * becomes id=1&auto_play=true. Because append adds a value rather than replacing one, a URL
     * that already has auto_play ends up with that parameter twice.
     */
    private fun appendAutoPlay(url: String): String {
        return URLBuilder(url).also { it.parameters.append("auto_play", "true") }.buildString()
    }

    /**
     * Builds a new mutable map on every call, so the video handlers can add video_name without
     * that key leaking into other events. The status comes from the state as it is at call time.
     */
    fun analyticsParams(): MutableMap<String, String> {
        return mutableMapOf("prime_status" to primeStatusName(this.currState.drabeLor.primeStatus))
    }

    // Opens the video with autoplay in a web view; nothing happens if no authenticated URL is returned
    private suspend fun handleVideoLaunch(url: String) {
        val videoUrl = appendAutoPlay(url)
        // Autoplay is added before authentication, so the URL that gets authenticated already
        // carries the autoplay parameter.
        getAuthenticatedUrl.appendAuthenticationParams(
            url = videoUrl, webUrlParams = null
        )?.also { router.attachWebView(url = it, flowName = flowName) }
    }

    private fun primeStatusName(primeStatus: PrimeStatus): String {
        // The when covers both PrimeStatus constants with no else branch, so adding a constant to
        // the enum stops this from compiling until it is mapped.
        return when (primeStatus) {
            PrimeStatus.NON_PRIME -> "non_prime"
            PrimeStatus.PRIME -> "prime"
        }
    }

    inner class PrimeProgramRefreshHandler {
        suspend operator fun invoke() {
            // The interactor itself is passed as the coroutine scope for the refresh.
            faqRepoHandler.refresh(program = FaqProgram.PRIME_PROGRAM, scope = this@LorroDorInteractor)
        }
    }

    inner class AttachFAQsRIB {
        suspend operator fun invoke() {
            // Each FAQ emission attaches the FAQ view again, and the analytics attributes are
            // recomputed each time. The emitted value itself is ignored.
            faqRepoHandler.values.collectSafeBackground {
                router.attachFAQs(
                    screenName = "LorroDor",
                    flowName = flowName,
                    productFlow = Screen.PRIME,
                    analyticsAttrs = analyticsParams()
                )
            }
        }
    }

    inner class DrabeLorStreamHandler {
        suspend operator fun invoke() {
            // Each emitted value goes to the reducer, and every later read of currState.drabeLor
            // depends on this.
            drabeLorRepoHandler.values.collectSafeBackground {
                reducer.updateDrabeLor(it)
            }
        }
    }

    inner class PrimeVideoClickHandler {
        private fun trackProgramInfoClick() {
            analytics.videoClicked(properties = analyticsParams().also {
                it["video_name"] = "prime_program_info"
            })
        }

        suspend operator fun invoke() {
            presenter.primeVideoClicked().collectSafeForeground {
                // The click is logged before the launch, so it is recorded even when no
                // authenticated URL comes back.
                trackProgramInfoClick()
                handleVideoLaunch(url = currState.drabeLor.videoUrl)
            }
        }
    }

    inner class PerformanceVideoClickHandler {
        private fun trackMyTargetsClick() {
            analytics.videoClicked(properties = analyticsParams().also {
                it["video_name"] = "my_targets"
            })
        }

        suspend operator fun invoke() {
            presenter.performanceVideoClicked().collectSafeForeground {
                trackMyTargetsClick()
                val url = currState.drabeLor.performance.primePerformance.performanceVideoUrl
                handleVideoLaunch(url = url)
            }
        }
    }

    private inner class PromoVideoClickHandler {
        suspend operator fun invoke () {
            // Reads promoVideoUrl once per activation instead of collecting a stream. A null URL
            // opens nothing, and the result depends on the state present when this runs.
            currState.drabeLor.promoVideoUrl?.also {
                handleVideoLaunch(url = it)
            }
        }
    }

    inner class BackPressHandler {
        suspend operator fun invoke() {
            presenter.onBackPressed().collectSafeForeground {
                // The back click is logged before the listener is notified.
                analytics.backClicked(properties = analyticsParams())
                listener.onBackPressed()
            }
        }
    }

    inner class WebViewListenerImpl : WebViewListener {
        override fun didDismiss() {
            // didDismiss is not a suspend function, so the detach runs in a background coroutine.
            launchSafeBackground { router.detachWebView() }
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own coroutine so that the long-lived collectors do not block
        // one another.
        launch { PrimeProgramRefreshHandler().invoke() }
        launch { AttachFAQsRIB().invoke() }
        launch { DrabeLorStreamHandler().invoke() }
        launch { PrimeVideoClickHandler().invoke() }
        launch { PerformanceVideoClickHandler().invoke() }
        launch { BackPressHandler().invoke() }
        launch { PromoVideoClickHandler().invoke() }
        // Logged without waiting for the launched handlers, so the prime status is whatever the
        // state holds at this moment.
        analytics.lorroDorLoaded(properties = analyticsParams())
    }
}
