package onboarding

import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.vehicle4.CreateVehicleRouter
import backend.awaitOnMain
import backend.rootRouters
import backend.views
import com.zenrevan.android.driverapp.StartTest
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The form's support page, back and required RC: an owner who gave his details opens the app and the vehicle
 * form from his vehicles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class VehicleFormFromStartTest {

    private val owner = OwnerOnboarding("9000000094")

    @After
    fun stop() = owner.stop()

    private fun form(): CreateVehicleRouter? = owner.activity.rootRouters().filterIsInstance<CreateVehicleRouter>().firstOrNull()

    private fun openForm(): CreateVehicleRouter {
        owner.backend.signUpNewOwner(owner.mobile)
        owner.backend.giveOwnerDetails(owner.mobile, "Suresh Kumar")
        owner.start()
        return owner.tap("Another vehicle") { form() }
    }

    /** Taps the [index]th icon of the form's toolbar (back, then support). */
    private fun tapIcon(form: CreateVehicleRouter, index: Int) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        awaitOnMain {
            form.view.views().filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
                .filter { it.config.getOrNull(SemanticsProperties.TestTag).orEmpty().endsWith("onboarding_toolbar_icon") }.elementAtOrNull(index)
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The backend gives him his support page; he taps the form's support button, and the page opens in the app. */
    @Test
    fun theFormsSupportButtonOpensHisSupportPage() {
        val url = "http://${owner.backend.host()}:${owner.backend.port()}/support/page"
        owner.backend.offerSupportPage(owner.mobile, url)
        tapIcon(openForm(), 1)
        val page = awaitOnMain { owner.activity.window.decorView.views().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith(url))
    }

    /** The form's back icon closes it. */
    @Test
    fun theFormsBackIconClosesIt() {
        tapIcon(openForm(), 0)
        awaitOnMain { owner.texts().takeIf { form() == null && "Vehicle details title" !in it } }
    }

    /**
     * Submit on the empty form adds nothing, shows the RC as required, and the form stays: he picks his city on it, and
     * its vehicle types show.
     */
    @Test
    fun submitOnTheEmptyFormKeepsItOpen() {
        val form = openForm()
        owner.tap("Submit") { owner.texts().takeIf { "Required field" in it } }
        owner.tap("City selection title") { owner.activity.rootRouters().firstOrNull { it.javaClass.simpleName == "LordaLiaRouter" } }
        owner.pick("Pune")
        owner.see("Tata Ace")
        assertSame(form, form())
        assertTrue(owner.backend.ownerOnboardee(owner.mobile).vehicles.isEmpty())
    }
}
