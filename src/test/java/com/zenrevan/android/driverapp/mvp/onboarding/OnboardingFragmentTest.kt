package com.zenrevan.android.driverapp.mvp.onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.mvp.onboarding.platform.EvmeLioVerificationRowView
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingAcquisitionRowView
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingFragment
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingRowView
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDefaultRowView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import backend.appSignIn

/**
 * The onboarding status and next steps on their older screen: a new driver who signed up on the
 * backend stand-in signs in, and the older onboarding screen (OnboardingFragment, which nothing in the app opens; the
 * test hosts it in a plain BaseActivity) shows the steps that the backend reports: his documents under way (none of
 * the five handed in), training and acquisition locked after them, and the registration fee he owes. Once the backend
 * has approved his documents, a tap on a step fetches the status again: documents done, training his next step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OnboardingFragmentTest {

    /** A plain host for the fragment: the older screens' base activity with its container. */
    class HostActivity : BaseActivity()

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000083"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private var host: ActivityController<HostActivity>? = null

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        host?.pause()?.stop()?.destroy()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aNewDriverSeesHisStepsAndFeeAndTheNextStepOnceHisDocumentsAreApproved() {
        backend.signUpNewDriver(mobile)
        signIn()
        val screen = open()

        var rows = rowsOf(screen) { it.size == 3 }
        assertEquals(listOf(EvmeLioVerificationRowView::class, OnboardingTrainingDefaultRowView::class, OnboardingAcquisitionRowView::class),
            rows.map { it::class })
        // His documents are the step he is on: none of the five handed in; the steps after it are locked.
        assertEquals(app.getString(R.string.onboarding_documents_uploaded, "0", "5"), rows[0].text(R.id.onboarding_step_row_status_message_textview))
        assertEquals(listOf(false, true, true), rows.map { it.overlayShown() })
        // The registration fee he owes (the backend's 1500) is shown.
        await { screen.findViewById<View>(R.id.registrationFeeLyt)!!.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(screen.findViewById<TextView>(R.id.registrationFeeMessage)!!.text.contains("1500"))

        // The backend approves his documents; a tap on a step fetches his status again.
        backend.approveDocuments(mobile)
        rows[0].findViewById<View>(R.id.onboarding_step_row_content_header_layout)!!.performClick()
        // The app's documents and training streams each render the status anew, and one may briefly show his old
        // documents with the new training step: wait until his approved documents have arrived (the tick).
        rows = rowsOf(screen) { it.size == 3 && it[0].overlayShown() }
        // Documents done (the tick), training is his next step, acquisition still locked.
        assertEquals(listOf(true, false, true), rows.map { it.overlayShown() })
    }

    /** A ready onboardee goes online from the confirmation step: once taken on, that step shows as done, not locked. */
    @Test
    fun aReadyOnboardeeWhoGoesOnlineSeesTheConfirmationStepDone() {
        backend.signUpNewDriver(mobile)
        backend.approveDocuments(mobile)
        backend.finishTrainingStep(mobile, backend.assignTrainingStep(mobile, "dummy_order", "Your first order", "Run a practice order", 0, null))
        signIn()
        val screen = open()
        val rows = rowsOf(screen) { it.size == 3 && !it[2].overlayShown() }

        rows[2].findViewById<View>(R.id.onboarding_step_row_acquisition_content_video_go_online_button)!!.performClick()
        await { backend.onboardingStage(mobile).takeIf { it == BackendStandIn.OnboardingStage.ACQUIRED } }
        val done = rowsOf(screen) { it.size == 3 && it[2].overlayShown() }[2]
        assertEquals(app.getColor(R.color.onboarding_primary_black_color),
            done.findViewById<TextView>(R.id.onboarding_step_row_header_title_textview)!!.currentTextColor)
    }

    @Test
    fun aStatusThatCannotBeFetchedShowsItsError() {
        backend.signUpNewDriver(mobile)
        signIn()
        val screen = open()
        val rows = rowsOf(screen) { it.size == 3 }

        // The backend can't be reached any more: a tap on a step fetches the status, which fails, and the screen says why.
        Country2.India.serverHosts = productionHosts.copy(oms = "http://127.0.0.1:1")
        ShadowToast.reset()
        rows[0].findViewById<View>(R.id.onboarding_step_row_content_header_layout)!!.performClick()
        await { ShadowToast.getTextOfLatestToast() }
    }

    /** Signs the onboardee in as the OTP screen does (as OnboardingStatusScreenTest), keeping his session for the app. */
    private fun signIn() = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
        backend.appSignIn(app, mobile)
    }

    /** Hosts the onboarding screen in the plain host's container; its presenter loads the status on start. */
    private fun open(): View {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup().also { host = it }
        controller.get().supportFragmentManager.beginTransaction().add(R.id.container, OnboardingFragment.newInstance()).commitNow()
        return controller.get().findViewById<View>(R.id.bubbleInfoContainer)!!.rootView
    }

    /** The step rows of the screen, once [done] holds for them. */
    private fun rowsOf(screen: View, done: (List<OnboardingRowView<*>>) -> Boolean): List<OnboardingRowView<*>> = await {
        val content = screen.findViewById<ViewGroup>(R.id.bubbleInfoContainer)!!
        (0 until content.childCount).map { content.getChildAt(it) as OnboardingRowView<*> }.takeIf(done)
    }

    private fun OnboardingRowView<*>.overlayShown() =
        findViewById<View>(R.id.onboarding_step_row_step_number_foreground_imageview)!!.visibility == View.VISIBLE

    private fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    /** Runs the main looper until [what] gives a value, for at most 20 s. */
    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            what()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time; the latest message: ${ShadowToast.getTextOfLatestToast()}")
    }
}
