package com.zenrevan.android.driverapp.mvp.lead

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.lead.platform.LeadsActivity
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.activity.OnboardingV2Activity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.widget.CustomDropDownChoiceTextView
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout
import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionBottomSheetPopup
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import backend.appSignIn

/**
 * On the older screens (LeadsActivity, which nothing in the app starts): a signed-in
 * vehicle owner enters his name, that he owns a vehicle and his city (one of the stand-in's), then his
 * vehicle's number and type (one that the city takes) and who drives it, and registers it as a supply
 * lead through the app's lead service; the stand-in's answer ends the flow.
 */
@RunWith(RobolectricTestRunner::class)
class LeadsActivityTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000031"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        backend.takeLeads("Pune", "+912000000000", "Tata Ace", "Open", "Closed")
        backend.takeLeads("Nashik", "+912500000000", "Eeco", "Closed")
        backend.makeOwner(mobile)
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        app.cancel()
    }

    @Test
    fun anOwnerWhoseDriverDrivesRegistersHisVehicleAndIsThanked() {
        val (controller, activity) = registerVehicle("MH12AB1234", driverMobile = "9000000077")

        waitFor("the thank-you screen") {
            activity.findViewById<TextView>(R.id.fragment_thank_you_greeting_textview)?.takeIf { it.text.toString() == "Hi Ravi Kumar" }
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fragment_thank_you_error_thanks_textview)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fragment_thank_you_contact_support_container_layout)!!.visibility)
        val vehicle = backend.leadVehicle("MH12AB1234")!!
        assertEquals(listOf("Tata Ace", "Open", "Pune", "Ravi Kumar", mobile, "9000000077"),
            listOf(vehicle.type, vehicle.bodyType, vehicle.city, vehicle.ownerName, vehicle.ownerMobile, vehicle.driverMobile))
        // He goes on to attach his vehicle in the owner's onboarding.
        click(activity, R.id.fragment_thank_you_attach_vehicle_button)
        assertEquals(OnboardingV2Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.destroy()
    }

    @Test
    fun aLeadTheBackendRefusesShowsItsReasonWithCustomerCare() {
        val (controller, activity) = registerVehicle("MH12AB5678", driverMobile = "")

        waitFor("the error screen") {
            activity.findViewById<TextView>(R.id.fragment_thank_you_error_info_textview)
                ?.takeIf { it.text.toString() == "Enter your driver's 10 digit mobile number" }
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fragment_thank_you_error_thanks_textview)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fragment_thank_you_contact_support_container_layout)!!.visibility)
        assertNull(backend.leadVehicle("MH12AB5678"))
        controller.destroy()
    }

    /** Signs the owner in, starts the lead flow and goes through its two input screens as he would. */
    private fun registerVehicle(number: String, driverMobile: String): Pair<org.robolectric.android.controller.ActivityController<LeadsActivity>, LeadsActivity> {
        signIn()
        val controller = Robolectric.buildActivity(LeadsActivity::class.java, LeadsActivity.createIntent(app)).setup()
        val activity = controller.get()
        idle()
        activity.findViewById<CustomTextInputLayout>(R.id.fragment_user_details_input_name_layout)!!.setText("Ravi Kumar")
        click(activity, R.id.fragment_user_details_input_vehicle_ownership_layout)
        pick(activity, "YesNoBottomSheet", "Yes")
        click(activity, R.id.fragment_user_details_input_city_layout)
        // The cities are the stand-in's.
        assertEquals(listOf("Pune", "Nashik"), options(activity, "SelectionBottomSheetPopup"))
        pick(activity, "SelectionBottomSheetPopup", "Pune")
        assertEquals("Pune", activity.findViewById<CustomDropDownChoiceTextView>(R.id.fragment_user_details_input_city_layout)!!.content)
        click(activity, R.id.fragment_user_details_input_proceed_textview)

        val numberLayout = waitFor("the vehicle screen") { activity.findViewById<CustomTextInputLayout>(R.id.fragment_vehicle_details_vehicle_number_layout) }
        numberLayout.setText(number)
        click(activity, R.id.fragment_vehicle_details_vehicle_type_layout)
        // Only the types that the chosen city takes.
        assertEquals(listOf("Tata Ace"), options(activity, "SelectionBottomSheetPopup"))
        pick(activity, "SelectionBottomSheetPopup", "Tata Ace")
        click(activity, R.id.fragment_vehicle_details_vehicle_driver_choice_layout)
        pick(activity, "YesNoBottomSheet", "No")
        val driverLayout = activity.findViewById<CustomTextInputLayout>(R.id.fragment_vehicle_details_driver_mobile_number_layout)!!
        assertEquals(View.VISIBLE, driverLayout.visibility)
        driverLayout.setText(driverMobile)
        click(activity, R.id.fragment_vehicle_details_register_button)
        return controller to activity
    }

    private fun click(activity: LeadsActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun sheet(activity: LeadsActivity, tag: String): SelectionBottomSheetPopup =
        waitFor("the $tag") { (activity.supportFragmentManager.findFragmentByTag(tag) as? SelectionBottomSheetPopup)?.takeIf { it.view != null } }

    private fun rows(activity: LeadsActivity, tag: String): List<View> {
        val list = waitFor("the options of $tag") {
            sheet(activity, tag).requireView().findViewById<LinearLayout>(R.id.selection_popup_item_list)!!.takeIf { it.childCount > 0 }
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun options(activity: LeadsActivity, tag: String): List<String> =
        rows(activity, tag).map { it.findViewById<TextView>(R.id.item_selection_title_textview)!!.text.toString() }

    /** Picks the option with this title in the sheet and confirms it. */
    private fun pick(activity: LeadsActivity, tag: String, title: String) {
        val popup = sheet(activity, tag)
        rows(activity, tag).single { it.findViewById<TextView>(R.id.item_selection_title_textview)!!.text.toString() == title }.performClick()
        popup.requireView().findViewById<View>(R.id.selection_popup_continue_button)!!.performClick()
        idle()
    }

    /** Signs the owner in as the OTP screen does (as in WalletAddMoneyTest). */
    private fun signIn(): LoginSession = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
        val session = backend.appSignIn(app, mobile)
        session
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (last message: ${ShadowToast.getTextOfLatestToast()})" }
            Thread.sleep(10)
        }
    }
}
