package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import backend.views
import com.sendbird.android.SendbirdChat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView
import home2.DriverAtHome
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the program's start: the customer of the order that a driver accepted chats (the accept says so), so
 * the trip's details offer "chat with customer"; its tap initiates the order's chat with the backend, which makes its
 * channel, and opens the chat screen on that channel, where a blank message is not sent and his message is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class TripChatTest {

    private val driver = DriverAtHome("9000000746")

    @After
    fun stop() = driver.stop()

    @Test
    fun theTripsChatButtonOpensTheOrdersChatWithTheCustomer() {
        driver.start(chat = true)
        val order = driver.offer()
        driver.backend.supportChat(order)
        driver.accept()

        // The support button opens the trip's details; it slides in as the host draws its frames.
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<CustomerSupportView>().firstOrNull()
                ?.findViewById<View>(R.id.customerSupportLyt)?.takeIf { it.hasOnClickListeners() }
        }.performClick()
        val drawer = driver.trip().findViewById<DrawerLayout>(R.id.flowView)!!
        driver.await { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.END) }
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<TripDetailsView>().firstOrNull()
                ?.findViewById<TextView>(R.id.tvChatWithCustomerLabel)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }.performClick()

        val started = driver.awaitValue {
            generateSequence { shadowOf(driver.activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == SendbirdChannelActivity::class.java.name }
        }
        val channel = driver.backend.order(order).chatChannel
        assertEquals(channel, started.intent.getStringExtra("KEY_CHANNEL_URL"))
        assertEquals(order, started.intent.getStringExtra("order_id"))
        assertEquals("Ravi", started.intent.getStringExtra("window_display_name"))

        val chat = Robolectric.buildActivity(SendbirdChannelActivity::class.java, started.intent).setup().get()
        val screen = chat.findViewById<ViewGroup>(android.R.id.content)!!
        val input = screen.views().filterIsInstance<EditText>().single()
        val send = screen.views().filterIsInstance<Button>().single()
        input.setText("   ")
        send.performClick()
        assertEquals(0, SendbirdChat.getChannel(channel).getMessages(null).size)
        input.setText("At the gate in two minutes")
        send.performClick()
        val sent = SendbirdChat.getChannel(channel).getMessages(null).single()
        assertEquals("At the gate in two minutes", sent.message)
        assertEquals(driver.backend.driver(driver.mobile).chatUserId, sent.sender?.userId)
    }
}
