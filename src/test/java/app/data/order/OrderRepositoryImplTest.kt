package app.data.order

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.prefs4.AppState
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import orderdetails2.OrderDetails
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order-details store: details that no longer parse read as no order instead of failing; the
 * stored order keeps the marked arrival and the client's order id for the next start of the app.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRepositoryImplTest {

    @Test
    fun unreadableStoredDetailsReadAsNoOrder() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        app.getSharedPreferences(app.packageName + ".orders", Context.MODE_PRIVATE)
            .edit().putString("order_details", "{\"order\":").commit()
        val repo = OrderRepositoryImpl(Provider<AppState> { error("not read") }, OrderSharedPrefs(app))

        assertNull(repo.getOrderDetails())
    }

    @Test
    fun storedOrderKeepsItsArrivalAndClientOrderIdAcrossARestart() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val order = TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59),
            TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62), subStatus = "PICKUP").copy(clientOrderId = "PO-7")
        OrderRepositoryImpl(Provider<AppState> { error("not read") }, OrderSharedPrefs(app))
            .saveOrderDetails(OrderDetails(order, null, null, null))

        val restored = OrderRepositoryImpl(Provider<AppState> { error("not read") }, OrderSharedPrefs(app)).getOrderDetails()!!.order
        assertEquals(Order.SubStatus.ARRIVED_AT_PICKUP, restored.subStatus)
        assertEquals("PO-7", restored.clientOrderId)
    }
}
