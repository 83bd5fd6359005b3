package `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing

import app.data.AppUser
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureParams
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view.PremiumSubscriptionLandingVM
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view.PremiumSubscriptionLandingVMMapper
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import landing.PremiumSubscriptionLandingListener
import landing.PremiumSubscriptionLandingParams
import landing.Router
import landinghome.AttachLandingHomeRequest
import landingpresenter.Presenter
import landingstate.Reducer
import loading2.LoadingParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import purchase.AttachPurchaseRequest
import subscriptionmodels.SubscriptionReport
import subscriptionrepo.SubscriptionRepository

/**
 * Buying or managing a premium subscription. The landing screen loads the driver's
 * latest subscription report: a driver with one manages it on landing home, one without is offered
 * the purchase; a failed load shows the failure screen, whose retry loads again.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumSubscriptionLandingTest {

    private val user = AppUser(object : SuspendAction<String> { override suspend fun invoke() = "9000000001" }, "Ravi", "9000000001", "u1", "r1")
    private val shown = Channel<Any>(Channel.UNLIMITED)
    private val handler = CoroutineExceptionHandler { _, _ -> }
    private var dismissed = 0

    /** The subscription service of the test's own (no client for it is in the build): answers in turn. */
    private fun landing(vararg answers: () -> SubscriptionReport?): PremiumSubscriptionLandingInteractor {
        val queue = ArrayDeque(answers.toList())
        val unconfined = Dispatchers.Unconfined
        return PremiumSubscriptionLandingInteractor(
            StateVMDispatchers(unconfined, unconfined, unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            MutableStateFlow(EnglishLocale),
            object : PremiumSubscriptionLandingListener { override fun dismiss(resultForParent: ResultForParent?) { dismissed++ } },
            Reducer(unconfined),
            PremiumSubscriptionLandingVMMapper(),
            object : Presenter { override fun render(vm: PremiumSubscriptionLandingVM) {} },
            PremiumSubscriptionLandingParams(user, AppFlow.ONLINE_FLOW),
            object : SubscriptionRepository { override suspend fun getLatestSubscriptionReport() = queue.removeFirst()() },
        ).also {
            it.router = object : Router {
                override suspend fun setLoading(params: LoadingParams) { shown.send("loading") }
                override suspend fun attachLandingHome(request: AttachLandingHomeRequest) { shown.send(request) }
                override suspend fun attachPurchase(request: AttachPurchaseRequest) { shown.send(request) }
                override suspend fun setFailure(params: FailureParams) { shown.send(params) }
            }
        }
    }

    private suspend inline fun <reified T> next(): T = withTimeout(10_000) { shown.receive() as T }

    @Test
    fun aDriverWithoutASubscriptionIsOfferedThePurchaseAndCanLeave() = runBlocking {
        val landing = landing({ null })
        landing.didBecomeActive()
        assertEquals("loading", next<String>())
        val purchase = next<AttachPurchaseRequest>()
        assertSame(user, purchase.params.user)
        assertEquals(AppFlow.PREMIUM_SUBSCRIPTION_FLOW, purchase.params.parentFlowName)
        purchase.listener.dismiss()
        assertEquals(1, dismissed)
        landing.willResignActive()
    }

    @Test
    fun aFailedLoadShowsTheFailureAndItsRetryOpensTheDriversSubscription() = runBlocking {
        val report = SubscriptionReport()
        val down = IllegalStateException("service down")
        val landing = landing({ throw down }, { report })
        landing.didBecomeActive()
        assertEquals("loading", next<String>())
        assertSame(down, next<FailureParams>().throwable)

        landing.FailureListenerImpl().onRetryClicked()
        assertEquals("loading", next<String>())
        val home = next<AttachLandingHomeRequest>()
        assertSame(report, home.params.report)
        assertSame(user, home.params.user)
        home.listener.dismiss()
        assertEquals(1, dismissed)
        landing.willResignActive()
    }
}
