package alnolix.view

import android.os.Looper
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.ui2.Duration2
import app.ui2.UiActions
import contact.Contact
import contact.ContactFetcher
import coroutine2.InteractorCoroutineExceptionHandler
import fenmerex.FenmeRexDependency
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.VehicleTypeToBodyType
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.view.AlnoLixStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selection.LordaLiaListener
import selection.LordaLiaParams
import vehicledetails.AlnoLix
import vehicledetails3.AlnoLixVM
import vehicledetails3.AlnoLixView2

/**
 * Registering a vehicle owner as a lead: the check behind "proceed" on the lead's
 * vehicle details: the first problem wins, a signed-in driver who is neither the owner nor the
 * driver is flagged on the numbers (before a missing name or body type is named), each other gap
 * is named in a toast, and complete details are handed on.
 */
@RunWith(RobolectricTestRunner::class)
class LeadVehicleDetailsCheckTest {

    private val log = CopyOnWriteArrayList<String>()
    private val rendered = CopyOnWriteArrayList<AlnoLixVM>()
    private val proceed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val ownerTaps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val driverTaps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val bodyTaps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val names = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private var picked = "9000000002"
    private val bodySheets = CopyOnWriteArrayList<FenmeRexDependency>()
    private val pune = NewLeadConfig.City("Pune", listOf("Tata Ace", "Bolero"), "1800")

    private val ui = object : UiActions {
        override fun showToast(message: String, duration: Duration2) { log += "toast: $message" }
        override fun showMessage(message: String) {}
        override fun showLoader() {}
        override fun dismissLoader() {}
        override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
        override fun dismissFullScreenLoader() {}
        override fun hideKeyboard() {}
        override fun showKeyboard() {}
        override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun proceedAndSee(what: String): String {
        log.clear()
        proceed.tryEmit(Unit)
        waitFor(what) { log.isNotEmpty() }
        return log.single()
    }

    @Test
    fun theFirstGapIsNamedAndCompleteDetailsAreHandedOn() {
        val handler = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val strings = AlnoLixStrings("Owner's number", "Driver's number", "Owner's name", "Vehicle type", "Body type", "City",
            "Proceed", "Your number %1\$s must be the owner's or the driver's", "Select your city", "Pick a city",
            "Pick a vehicle type", "Pick a body type", "Enter the owner's name", "Welcome", "Fill in the details")
        val interactor = AlnoLixBuilder().build(
            coroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            presenter = object : AlnoLixView2 {
                override fun render(vm: AlnoLixVM) { rendered += vm }
                override fun didTapProceedBtn(): Flow<Unit> = proceed
                override fun didTapOwnerMobile(): Flow<Unit> = ownerTaps
                override fun didTapDriverMobile(): Flow<Unit> = driverTaps
                override fun didTapVehicleType(): Flow<Unit> = MutableSharedFlow()
                override fun didTapFenmeRex(): Flow<Unit> = bodyTaps
                override fun didTapCity(): Flow<Unit> = MutableSharedFlow()
                override fun ownerNameChanges(): Flow<String> = names
            },
            params = AlnoLixParams("9000000001", AlnoLixParams.RoleType.Unowned, "MH12AB1234", listOf(pune), null, "Pune",
                "Tata Ace", listOf(VehicleTypeToBodyType("Tata Ace", listOf("OPEN", "CLOSED"))), object : FlowName {}),
            selectContactFromPhoneBook = object : ContactFetcher { override suspend fun invoke() = Contact("Picked", picked) },
            uiUtility = ui,
            listener = object : AlnoLixListener { override fun done(input: AlnoLix) { log += "done: $input" } },
            stringsRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationRepository::class.java)) { _, m, a ->
                if (m.name == "getScreenStrings") { assertEquals("vehicle_details_input", a[0]); strings } else null
            } as LocalizationRepository,
        )
        interactor.router = object : AlnoLixRouter {
            override suspend fun attachLordaLia(params: LordaLiaParams, listener: LordaLiaListener) {}
            override suspend fun attachFenmeRexSelection(dependency: FenmeRexDependency) { bodySheets += dependency }
            override suspend fun detachFenmeRexSelection() {}
            override suspend fun detachLordaLia() {}
        }
        interactor.didBecomeActive()
        waitFor("the form") { rendered.isNotEmpty() && proceed.subscriptionCount.value > 0 && bodyTaps.subscriptionCount.value > 0 }

        assertEquals("toast: Enter the owner's name", proceedAndSee("the name asked for"))

        // Owner and driver picked from the phone book, neither of them the signed-in driver.
        ownerTaps.tryEmit(Unit)
        waitFor("the owner's number") { rendered.last().ownerMobile.text == "9000000002" }
        driverTaps.tryEmit(Unit)
        waitFor("the driver's number") { rendered.last().driverMobile.text == "9000000002" }
        names.tryEmit("Asha")
        waitFor("the name") { rendered.last().ownerName.text == "Asha" }
        log.clear()
        proceed.tryEmit(Unit)
        waitFor("the numbers flagged") { rendered.last().ownerAndDriverNumberError != null }
        assertNotNull(rendered.last().ownerAndDriverNumberError)
        assertEquals(emptyList<String>(), log.toList())

        picked = "9000000001"
        driverTaps.tryEmit(Unit)
        waitFor("the flag cleared") { rendered.last().ownerAndDriverNumberError == null }
        assertEquals("toast: Pick a body type", proceedAndSee("the body type asked for"))

        bodyTaps.tryEmit(Unit)
        waitFor("the body types") { bodySheets.isNotEmpty() }
        assertEquals(listOf("OPEN", "CLOSED"), bodySheets.single().params.vehicleBodyTypes)
        bodySheets.single().listener.onBodyTypeSelected("OPEN")
        waitFor("the body type") { rendered.last().fenmeRex.text == "Open" }
        assertEquals("done: ${AlnoLix("9000000002", "9000000001", "Asha", pune, "Tata Ace", "OPEN")}", proceedAndSee("the details handed on"))
        interactor.willResignActive()
    }
}
