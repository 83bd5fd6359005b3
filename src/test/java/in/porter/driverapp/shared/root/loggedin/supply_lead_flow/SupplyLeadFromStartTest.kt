package `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow

import android.Manifest
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.chooseAppLanguage
import backend.chooseCountry
import backend.clearComposeDispatcher
import backend.restoreHosts
import backend.rootRouters
import backend.screen
import backend.startMainActivity
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout
import com.zenrevan.android.driverapp.ui.widget.MobileInputView
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper.getMainLooper
import java.time.Duration
import app.createlead.CreateLeadRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input.AlnoLixView
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputView
import rib.router.TelriTraFlowRouter
import vehicleinput.VehicleNumberInputRouter
import android.widget.RadioButton
import org.robolectric.shadows.ShadowToast
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaItemView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type.FenmeRexView
import com.zenrevan.android.driverapp.ribs.root.loggedin.eoi.PelnoVexView
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor
import `in`.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexInteractor
import app.vehicle6.VehicleType

/**
 * From the program's start: a driver in the UAE whom the backend makes a supply lead signs in through the
 * registration and the OTP screen; the root routes him to the lead flow (TelriTra), whose first screen asks for the
 * vehicle's number. Proceeding with none keeps the screen; with the number, the backend's lead config for his role opens
 * the vehicle's details, his number the owner's. Proceeding before a city is chosen asks for it; with the city, type and
 * body picked from the config's lists, the lead is created (the backend keeps the vehicle, and he becomes its owner and a
 * new driver), the flow keeps his new roles and completes, and the root, fetching his roles again, shows him the
 * expression of interest: the documents to bring for his vehicle and his region's onboarding office.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class SupplyLeadFromStartTest {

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
    fun aUaeSupplyLeadRegistersHisVehicleThroughTheLeadFlowAndGoesOnToOnboarding() {
        val mobile = "501234567"
        backend.makeSupplyLead(mobile)
        backend.takeLeads("Dubai", "+97140000000", "Pickup", "OPEN", "CLOSED")
        backend.requireDocument(1, 1, "emirates_id", "Emirates ID")
        backend.requireDocument(1, 1, "mulkiya", "Vehicle registration")
        backend.openOffice(1, "Al Qusais Industrial Area 2, Dubai", "8:30", "17:30")
        clearComposeDispatcher()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a92")
        val activity = startMainActivity(app, backend)
        val content = activity.window.decorView
        // A new install: he refuses the location and picks the UAE on the country selection, then English on
        // registration's app-language sheet; he grants what the later screens ask after that.
        activity.chooseCountry("UAE")
        activity.chooseAppLanguage("English")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        // He signs in through the registration and the OTP screen.
        val registration = awaitOnMain { content.views().filterIsInstance<RegistrationView>().firstOrNull() }
        val login = awaitOnMain { registration.findViewById<View>(R.id.ribLoginNumberInputLoginButton)?.takeIf { it.hasOnClickListeners() } }
        registration.findViewById<MobileInputView>(R.id.mobile_input)!!.text = mobile
        // Each screen takes the typed text on its state thread: his tap comes once it has (a sooner tap read none).
        awaitOnMain { activity.screen<RegistrationInteractor>()?.takeIf { it.currState.mobile == mobile } }
        login.performClick()
        val otpScreen = awaitOnMain { content.views().filterIsInstance<OtpView>().firstOrNull() }
        val otp = awaitOnMain { backend.otpSentTo(mobile) }
        val verify = awaitOnMain { otpScreen.findViewById<View>(R.id.ribOtpVerifyTextview)?.takeIf { it.hasOnClickListeners() } }
        otpScreen.findViewById<CustomTextInputLayout>(R.id.ribOtpEnterOtpTil)!!.setText(otp)
        awaitOnMain { activity.screen<OtpInteractor>()?.takeIf { it.currState.otp == otp } }
        verify.performClick()

        // The root routes a UAE supply lead to the lead flow, which asks for the vehicle's number.
        val numberScreen = awaitOnMain { content.views().filterIsInstance<VehicleNumberInputView>().firstOrNull() }
        val flow: List<Class<*>> = listOf(TelriTraFlowRouter::class.java, CreateLeadRouter::class.java, VehicleNumberInputRouter::class.java)
        assertEquals(flow, activity.rootRouters().map<_, Class<*>> { it.javaClass }.filter { it in flow }.toList())
        val proceed = awaitOnMain { numberScreen.findViewById<View>(R.id.proceedButton)?.takeIf { it.hasOnClickListeners() } }
        // He proceeds with no number: the screen stays.
        proceed.performClick()
        repeat(20) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(true, content.views().none { it is AlnoLixView })

        numberScreen.findViewById<CustomTextInputLayout>(R.id.input_layout)!!.setText("D 12345")
        // The backend's lead config for his role opens the vehicle's details, with his number as the owner's. (The screen
        // takes the typed number on its state thread, and a sooner tap read none: he taps until it has.)
        val details = awaitOnMain { content.views().filterIsInstance<AlnoLixView>().firstOrNull() ?: null.also { proceed.performClick() } }
        assertEquals(mobile, details.findViewById<View>(R.id.ownerNumberTxt)!!.views().filterIsInstance<TextView>().first { it.id == R.id.textTV }.text.toString())

        // He gives his name as the owner's and proceeds before choosing his city: he is asked for it, and nothing is sent.
        details.findViewById<CustomTextInputLayout>(R.id.ownersNameET)!!.setText("Rashid Khan")
        val submit = awaitOnMain { details.findViewById<View>(R.id.proceedButton)?.takeIf { it.hasOnClickListeners() } }
        awaitOnMain { activity.screen<AlnoLixInteractor>()?.takeIf { it.currState.ownerName == "Rashid Khan" } }
        submit.performClick()
        assertEquals("City error msg", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertEquals(null, backend.leadVehicle("D 12345"))

        // He picks his city and the vehicle type it takes from their lists, then his vehicle's body.
        fun pick(field: Int, option: String) {
            details.findViewById<View>(field)!!.performClick()
            val sheet = awaitOnMain { content.views().filterIsInstance<LordaLiaView>().firstOrNull() }
            awaitOnMain { sheet.views().filterIsInstance<LordaLiaItemView>().firstOrNull { it.findViewById<TextView>(R.id.label)!!.text == option } }.performClick()
            awaitOnMain { activity.screen<LordaLiaInteractor>()?.takeIf { it.currState.selectedOption?.text == option } }
            sheet.findViewById<View>(R.id.continueButton)!!.performClick()
            awaitOnMain { content.views().none { it is LordaLiaView }.takeIf { it } }
            // The details take the option on their state thread; the next list is made from what they have taken.
            awaitOnMain { activity.screen<AlnoLixInteractor>()?.currState?.takeIf { it.city?.name == option || it.vehicleType == option } }
        }
        pick(R.id.cityTxt, "Dubai")
        pick(R.id.vehicleTypeTxt, "Pickup")
        details.findViewById<View>(R.id.fenmeRexTxt)!!.performClick()
        val bodies = awaitOnMain { content.views().filterIsInstance<FenmeRexView>().firstOrNull() }
        // The sheet draws its rows again from what it has taken: he taps the open body until the sheet has taken it.
        awaitOnMain {
            activity.screen<FenmeRexInteractor>()?.takeIf { it.currState.selectedBodyType == VehicleType.Open }
                ?: null.also { bodies.views().filterIsInstance<RadioButton>().firstOrNull { it.text == "Open" }?.apply { isChecked = false; performClick() } }
        }
        bodies.findViewById<View>(R.id.proceedButton)!!.performClick()
        awaitOnMain { content.views().none { it is FenmeRexView }.takeIf { it } }
        fun shown(field: Int) = details.findViewById<View>(field)!!.views().filterIsInstance<TextView>().first { it.id == R.id.textTV }.text.toString()
        // The details draw the body once they have taken it from the closed sheet.
        val body = awaitOnMain { shown(R.id.fenmeRexTxt).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Dubai", "Pickup", "Open"), listOf(shown(R.id.cityTxt), shown(R.id.vehicleTypeTxt), body))

        // He registers the vehicle, which he drives himself: the backend keeps it and makes him its owner and a new driver.
        submit.performClick()
        val vehicle = awaitOnMain { backend.leadVehicle("D 12345") }
        assertEquals(listOf("Pickup", "OPEN", "Dubai", "Rashid Khan", mobile, mobile),
            listOf(vehicle.type, vehicle.bodyType, vehicle.city, vehicle.ownerName, vehicle.ownerMobile, vehicle.driverMobile))
        // The flow keeps his new roles and completes; the root fetches his roles again and, no longer a supply lead, he is
        // shown what to bring for his vehicle to his region's onboarding office.
        val eoi = awaitOnMain { content.views().filterIsInstance<PelnoVexView>().firstOrNull() }
        fun text(id: Int) = eoi.findViewById<TextView>(id)!!.text.toString()
        assertEquals("1. Emirates ID \n2. Vehicle registration \n", awaitOnMain { text(R.id.item1Title).takeIf { it.isNotEmpty() } })
        assertEquals(listOf("Al Qusais Industrial Area 2, Dubai", "8:30 to 17:30"), listOf(text(R.id.item2Title), text(R.id.item3Title)))
    }
}
