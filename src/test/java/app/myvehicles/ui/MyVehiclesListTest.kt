package app.myvehicles.ui

import app.flow.FlowName
import app.myvehicles.MyVehiclesParams
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicle.OwnerDetails
import app.vehicle.Vehicle
import app.vehicle.VehicleCategory
import app.vehicle.VehicleLead
import app.vehicleregistration4.RegistrationFeeConfig
import customersupport.CustomerSupportLauncher
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OnboardingStage
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import my.vehicles.MyVehiclesState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The owner's vehicle list shows each vehicle by its state, a driverless verified
 * vehicle asks for a driver, and bank details are offered once a vehicle is active.
 */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesListTest {

    /** Every screen string reads as its own key, so the test sees which one was chosen. */
    private val strings = JsonHolder.json.decodeFromString(
        MyVehiclesStrings.serializer(),
        buildJsonObject { MyVehiclesStrings.serializer().descriptor.elementNames.forEach { put(it, it) } }.toString(),
    )
    private val ravi = VehicleLead("l1", "Ravi", "9000000002", false, emptyList())

    private fun vehicle(id: String, status: Vehicle.VehicleStatus, lead: VehicleLead?) = Vehicle(
        id, "KA01 $id", VehicleCategory(1, "Tata Ace", "Tata Ace"), status, lead, emptyList(), false, null, null,
    )

    @Test
    fun eachVehicleShowsItsStateAndActiveOnesOpenBankDetails() {
        val detail = OwnerAndVehiclesDetail(
            OnboardingStage.DRIVER_CONVERTED,
            listOf(
                vehicle("v1", Vehicle.VehicleStatus.Active(), ravi),
                vehicle("v2", Vehicle.VehicleStatus.Verified, null),
                vehicle("v3", Vehicle.VehicleStatus.Pending, ravi),
            ),
            OwnerDetails("o1", null, "Owner", "9000000001", "owner", "u1", emptyList(), true),
            null,
            null,
        )
        val params = MyVehiclesParams(
            "o1", detail,
            object : RegistrationFeeConfig {
                override val registrationFeeClientId = "c"
                override val registrationFeeClientAccessKey = "k"
            },
            true, null, object : FlowName {},
        )
        val support = object : CustomerSupportLauncher {
            override fun isCustomerSupportAvailable() = true
            override fun connect(screenName: String, coroutineContext: CoroutineContext) {}
        }

        val vm = MyVehiclesUiMapper(strings, support).map(params, MyVehiclesState(detail, null, null))

        val (active, driverless, pending) = vm.vehicleListVm
        assertEquals(VehicleItemStatusVm("active"), (active as DrateTroState.ActiveState).status)
        assertEquals(DriverDetailsVm("Ravi", "9000000002"), active.driverDetailsVm)
        assertEquals("driverDetailsMissing", (driverless as DrateTroState.WithoutDriverDetailsState).error)
        assertEquals(VehicleItemStatusVm("verifying"), (pending as DrateTroState.VerificationInProgressState).status)
        assertEquals(listOf("v1", "v2", "v3"), vm.vehicleListVm.map { it.vehicleId })
        assertEquals("bankAccountDetails", vm.footerVm.bankDetailsLabel)
        assertEquals(RegisterVehicleButtonVm("payFees", isEnabled = false), vm.footerVm.registerVehicleButtonVm)
        assertEquals(true, vm.headerVm.allowBack)
    }
}
