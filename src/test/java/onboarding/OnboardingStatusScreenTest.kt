package onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.languageselection.di.LanguageSelectorView
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionView
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view.OnboardingStatusView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import backend.appSignIn

/**
 * See my onboarding status and next steps: a new driver who signed up on the backend stand-in signs
 * in; the started app fetches his role (a lead role: he is onboarding), and the root attaches the onboarding status
 * screen, as its routing does for an onboardee. He picks his training language, and the screen shows the steps that
 * the backend reports: his documents pending (the next step), training and confirmation waiting after them, and the
 * registration fee he owes. Once the backend has approved his documents, the status he sees on opening the app again
 * (the screen fetches it each time it attaches) has them approved and training as the next step, with the training
 * step the backend assigned him.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OnboardingStatusScreenTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000081"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val started = mutableListOf<ActivityController<MainActivity>>()
    private lateinit var content: ViewGroup

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        started.forEach { it.pause().stop().destroy() }
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in TalbeRaActivityTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aNewDriverSeesHisOnboardingStepsAndTheNextOneOnceHisDocumentsAreApproved() {
        backend.signUpNewDriver(mobile)
        signIn()

        var screen = openApp()
        pickTrainingLanguage()

        var steps = stepsOf(screen)
        assertEquals(listOf(string(R.string.check_documents_title), string(R.string.training_title), string(R.string.confirmation_title)),
            steps.map { it.text(R.id.amount_label) })
        // His documents are the step he is on: none handed in yet, all five pending.
        assertEquals(listOf(true, false, false), steps.map { it.findViewById<View>(R.id.frame)!!.visibility == View.VISIBLE })
        assertEquals(string(R.string.string_7f1300f3), steps[0].text(R.id.subtitle))
        // The registration fee he owes is shown.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.registration_fee_lyt)!!.visibility)

        // The backend approves his documents; he opens the app again.
        backend.approveDocuments(mobile)
        backend.assignTrainingStep(mobile, "dummy_order", "Your first order", "Run a practice order", 0, null)
        started.removeAt(0).pause().stop().destroy()
        screen = openApp()
        // The app's documents and training streams each render the status anew, and one may briefly show his old
        // documents with the new training step: wait until his approved documents have arrived.
        steps = await(screen) { stepsOf(screen).takeIf { it[0].text(R.id.subtitle) == string(R.string.string_7f1300f6) } }!!
        // All his documents are approved, and training is his next step.
        assertEquals(string(R.string.string_7f1300f6), steps[0].text(R.id.subtitle))
        assertEquals(listOf(false, true, false), steps.map { it.findViewById<View>(R.id.frame)!!.visibility == View.VISIBLE })
        // His training step shows its practice order (the status's training, as the backend assigned it).
        assertEquals("Your first order", steps[1].findViewById<View>(R.id.included_summary)!!.text(R.id.text))
    }

    /**
     * Lead 1 of session 28 (a training step finished while the status screen is open): the onboardee opens his training
     * list from the status screen and finishes his last step there; the backend now has him ready to be taken on. When
     * he closes the list, the screen fetches his status again (`DismissTrainingListAction`) and shows confirmation as his
     * next step; before, the screen kept the status it had, paired with his new training, until the app was opened again.
     */
    @Test
    fun aTrainingStepFinishedInTheTrainingListShowsOnTheStatusWhenTheListCloses() {
        backend.signUpNewDriver(mobile)
        backend.approveDocuments(mobile)
        val step = backend.assignTrainingStep(mobile, "dummy_order", "Your first order", "Run a practice order", 0, null)
        signIn()
        val screen = openApp()
        pickTrainingLanguage()
        // Training is the step he is on; a tap on it opens his training list over the screen.
        stepsOf(screen)[1].findViewById<View>(R.id.details_container)!!.performClick()
        val list = await(content) { it.descendants().firstOrNull { v -> v is TrainingListView } }!!

        // His step is finished meanwhile (completed on the backend, as the list's completion leaves it).
        backend.finishTrainingStep(mobile, step)
        // He closes the list (its toolbar's back).
        @Suppress("UNCHECKED_CAST")
        (TrainingListView::class.java.getDeclaredField("backClickFlow").apply { isAccessible = true }.get(list) as MutableSharedFlow<Unit>)
            .tryEmit(Unit)
        await(content) { content.takeIf { it.descendants().none { v -> v is TrainingListView } } }
        // Confirmation is now the step he is on.
        await(screen) { stepsOf(screen).takeIf { rows -> rows.map { it.findViewById<View>(R.id.frame)!!.visibility == View.VISIBLE } == listOf(false, false, true) } }
    }

    /**
     * The confirmation step: an onboardee who has finished his training is ready; the confirmation step's go
     * online (its swipe button) tells the backend stand-in that he is taken on (`POST onboarding/complete`), and the
     * logged-in screen takes the status screen away.
     */
    @Test
    fun aReadyOnboardeeConfirmsAndIsTakenOn() {
        backend.signUpNewDriver(mobile)
        backend.approveDocuments(mobile)
        // He has finished his training (his step completed on the backend).
        backend.finishTrainingStep(mobile, backend.assignTrainingStep(mobile, "dummy_order", "Your first order", "Run a practice order", 0, null))
        signIn()
        val screen = openApp()
        pickTrainingLanguage()
        val confirmation = await(screen) { stepsOf(screen).takeIf { rows -> rows[2].findViewById<View>(R.id.frame)!!.visibility == View.VISIBLE } }!![2]

        confirmation.findViewById<View>(R.id.swipeButton)!!.performClick()
        await(content) { content.takeIf { it.descendants().none { v -> v is OnboardingStatusView } } }
        assertEquals(BackendStandIn.OnboardingStage.ACQUIRED, backend.onboardingStage(mobile))
    }

    /** A new driver picks the language of his training first (the screen's training-language sheet). */
    private fun pickTrainingLanguage() {
        val sheet = await(content) { it.descendants().firstOrNull { v -> v is LanguageSelectionView } }!!
        await(sheet) { sheet.descendants().firstOrNull { row -> row is LanguageSelectorView && row.hasOnClickListeners() } }!!.performClick()
        await(sheet) { sheet.findViewById<View>(R.id.titleText)!!.takeIf { button -> button.visibility == View.VISIBLE && button.hasOnClickListeners() } }!!.performClick()
    }

    /** Signs the onboardee in as the OTP screen does (as InAppUpdateTest), keeping his session for the app. */
    private fun signIn() = runBlocking {
        // A device has an Android ID (Robolectric's has none); the app's role headers carry it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        backend.appSignIn(app, mobile)
    }

    /** Starts the app's main activity; the root fetches the driver's role and attaches his screen: the onboarding status. */
    private fun openApp(): OnboardingStatusView {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
        content = controller.get().findViewById(android.R.id.content)!!
        return await(content) { it.descendants().firstOrNull { v -> v is OnboardingStatusView } as OnboardingStatusView? }!!
    }

    /** The step rows of the screen, once the backend's status has filled them. */
    private fun stepsOf(screen: ViewGroup): List<ViewGroup> =
        await(screen) { screen.findViewById<ViewGroup>(R.id.third_row)!!.takeIf { it.childCount == 3 } }!!
            .let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup } }

    private fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    private fun string(id: Int): String = app.getString(id)

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    /** Runs the main looper until [what] gives a value, for at most 20 s. */
    private fun <T> await(view: View, what: (View) -> T?): T? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            what(view)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time; the screen shows ${view.descendants().map { it.javaClass.simpleName }}")
    }
}
