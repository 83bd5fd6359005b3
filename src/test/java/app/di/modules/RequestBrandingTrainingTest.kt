package app.di.modules

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics5.ResourceProvider
import app.benefits.BenefitMapper
import app.branding.BrandingState
import app.branding.TalbeRaConfig
import app.branding.TorbeTorStatus
import app.branding2.ClockSource
import app.branding4.LoadingScene
import app.branding7.BrandingRepository
import app.shared.model.ScreenOrientation
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTorbeTor
import app.training.tracking.TrackedTrainingContent
import app.training6.IsTorbeTorConsumed
import app.vehicle3.BrandingRequestedParams
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import inbox.ContentRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rallavia.RallaViaOptionsDependency
import torbetor.TrainingContent

/**
 * Issue 15, job 2 (get my vehicle branded): the request screen's "know more" with a branding training the driver has
 * not finished opens the training classroom, and once the training is consumed, the payment options. A driver who
 * leaves the classroom and taps again opens it again; finishing it then opens the payment options once.
 */
@RunWith(RobolectricTestRunner::class)
class RequestBrandingTrainingTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val steps = mutableListOf<String>()
    private val classroomResults = MutableStateFlow<ResultForParent.GarvoTraResult?>(null)

    private val router = object : TalbeRaRouter {
        override val garvoTraResultStream = classroomResults.filterNotNull()
        override fun attachClassroom(torbeTor: TorbeTorStatus.ApplicableTorbeTor) { steps += "classroom ${torbeTor.moduleId}" }
        override fun attachPaymentSelection(dependency: RallaViaOptionsDependency) { steps += "payment options" }
        override fun detachPaymentSelection() {}
        override fun attachBrandingRequested(params: BrandingRequestedParams) { steps += "requested" }
        override fun attachBuyDorleLixModal() {}
        override fun attachStorefront(dependency: StorefrontCheckoutContainerDependency) {}
        override fun detachStorefront() {}
        override fun handleBackPress() = false
        override fun detachChild() {}
    }

    /** An interface none of whose members this path calls but those named in [answers]. */
    private inline fun <reified T> stub(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answers[method.name] } as T

    @Test
    fun finishingTheTrainingOpensThePaymentOptionsOnceAfterASecondTap() {
        val config = TalbeRaConfig(1, 500, "", emptyList(), emptyList(), "", LoadingScene.DOOR)
        val repo = stub<BrandingRepository>(mapOf("fetchApplicableTraining" to Single.just(TorbeTorStatus.ApplicableTorbeTor("m1"))))
        // The module has one content the driver has not seen.
        val video = TrainingContent.VideoTrainingContent("c1", "", "", ScreenOrientation.PORTRAIT)
        val module = TrackedTorbeTor("m1", "v1", "Branding", "", "", listOf(TrackedTrainingContent(video, ContentTracker.Unseen)))
        val resources = stub<ResourceProvider>()
        val presenter = ActivityMembers(
            RequestBrandingParams(RequestZalbeFen(BrandingState.NotBranded(config, null)), Observable.never(), "drawer"),
            router, RequestBrandingStateMapper(resources, BenefitMapper(resources)), stub(), repo,
            object : AsyncLoadView { override fun showLoadingView() {}; override fun showContentView() {} },
            IsTorbeTorConsumed(stub<ContentRepository>(mapOf("get" to module))), stub(), ClockSource(repo, stub()),
            stub(), stub(), stub(), stub(),
        )
        presenter.coroutineExceptionHandlerProvider = app.appComponent.coroutineExceptionHandlerProvider()
        presenter.disposables = CompositeDisposable()

        presenter.onKnowMoreClicked()
        settle { steps.size == 1 }
        // He leaves the classroom without finishing, and asks again.
        classroomResults.value = ResultForParent.GarvoTraResult("m1", false)
        presenter.onKnowMoreClicked()
        settle { steps.size == 2 }
        classroomResults.value = ResultForParent.GarvoTraResult("m1", true)
        settle { false }

        assertEquals(listOf("classroom m1", "classroom m1", "payment options"), steps)
    }

    /** Runs the main looper until [done] holds or 2 s pass (the training lookup runs on the io scheduler). */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 2_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
