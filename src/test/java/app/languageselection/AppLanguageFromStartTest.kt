package app.languageselection

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.languageselection.di.LanguageSelectorView
import backend.BackendStandIn
import backend.awaitOnMain
import backend.chooseCountry
import backend.clearComposeDispatcher
import backend.restoreHosts
import backend.screen
import backend.startMainActivity
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.widget.MobileInputView
import `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import encounter.JsonHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From the program's start: a new driver picks India (chooseCountry) and meets the app-language picker on the registration; going
 * on before choosing, he is asked to choose. He chooses Hindi: the app fetches the Hindi strings that the strings service
 * publishes (the tester's, on the stand-in), and the choice is kept: reopened, the app asks for no language and the
 * registration shows the Hindi strings (it reads its strings as it is built), a number too short to be a mobile number
 * its error in Hindi.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class AppLanguageFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun choosingHindiFetchesItsStringsAndTheRegistrationShowsThemOnceReopened() {
        // The Hindi strings: the bundled strings file with the registration's button and error in the tester's Hindi.
        val english = app.assets.open("vernac/english_strings.json").reader().readText()
        val strings = JsonHolder.json.parseToJsonElement(english).jsonObject
        val registration = strings.getValue("registration").jsonObject + mapOf(
            "loginButtonText" to JsonPrimitive("लॉगिन करें"), "invalidMobileError" to JsonPrimitive("मोबाइल नंबर सही नहीं है"))
        backend.publishStrings("hi-IN", JsonObject(strings + ("registration" to JsonObject(registration))).toString())

        clearComposeDispatcher()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a91")
        val activity = startMainActivity(app, backend)
        activity.chooseCountry("India")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val content = activity.window.decorView

        val picker = awaitOnMain { content.views().filterIsInstance<AppLanguageSelectionView>().firstOrNull() }
        val next = awaitOnMain { picker.findViewById<View>(R.id.ribAppLanguageSelectionContinueButton)?.takeIf { it.hasOnClickListeners() } }
        // He goes on before choosing: the picker asks him to choose.
        next.performClick()
        awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Select language" } }
        awaitOnMain {
            picker.views().filterIsInstance<LanguageSelectorView>().firstOrNull { it.hasOnClickListeners() && it.views().any { v -> (v as? TextView)?.text == "हिंदी" } }
        }.performClick()
        // The row shows its tick once the picker has taken the choice.
        awaitOnMain { picker.views().filterIsInstance<LanguageSelectorView>().firstOrNull { it.findViewById<View>(R.id.iconImage)!!.visibility == View.VISIBLE } }
        next.performClick()
        awaitOnMain { Unit.takeIf { content.views().none { it is AppLanguageSelectionView } } }

        // He leaves the app and opens it again: the registration asks for no language and shows the Hindi strings.
        activity.finish()
        val again = startMainActivity(app, backend)
        val screen = again.window.decorView
        val form = awaitOnMain { screen.views().filterIsInstance<RegistrationView>().firstOrNull() }
        val login = form.findViewById<TextView>(R.id.ribLoginNumberInputLoginButton)!!
        awaitOnMain { login.takeIf { it.text.toString() == "लॉगिन करें" } }
        assertEquals(true, screen.views().none { it is AppLanguageSelectionView })

        // A number too short to be a mobile number: its error shows in Hindi.
        form.findViewById<MobileInputView>(R.id.mobile_input)!!.text = "98765"
        // Each screen takes the typed text on its state thread: his tap comes once it has (a sooner tap read none).
        awaitOnMain { again.screen<RegistrationInteractor>()?.takeIf { it.currState.mobile == "98765" } }
        awaitOnMain { login.takeIf { it.hasOnClickListeners() } }.performClick()
        awaitOnMain { form.findViewById<TextView>(R.id.errorTxt)!!.takeIf { it.text.toString() == "मोबाइल नंबर सही नहीं है" } }
    }
}
