package chat

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chat3.ChannelFragmentFactory
import app.trip.quickreply.MessageKind
import chat.domain.ChatEvent
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.User
import com.sendbird.uikit.providers.FragmentProviders
import com.zenrevan.android.driverapp.R
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A contact shared in the order chat shows as a phone-number row, and its call button dials it.
 */
@RunWith(RobolectricTestRunner::class)
class ShareContactInChatTest {

    @Test
    fun sharedContactShowsWithACallButtonThatDialsIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.CALL_PHONE)
        SendbirdChat.init("test-app")
        SendbirdChat.connect(User("customer-7", "Asha", ""))
        SendbirdChat.getChannel("order-8-chat").sendUserMessage(
            UserMessageCreateParams("Gate keeper,+919876543210").apply { customType = MessageKind.Contact.value }
        )
        SendbirdChat.connect(User("driver-42", "Ravi", ""))
        // What the app sets once the chat SDK is initialised; put back after, for the other chat tests.
        val plain = FragmentProviders.getChannel()
        FragmentProviders.setChannel(ChannelFragmentFactory())
        try {
            val intent = SendbirdChannelActivity.newIntent(context, "order-8-chat", "Customer", "order-7", ChatEvent.Outgoing.Sending)
            val chat = Robolectric.buildActivity(SendbirdChannelActivity::class.java, intent).setup().get()
            val list = findList(chat.window.decorView)!!
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.getChildAt(0)
            assertEquals("Gate keeper", row.requireViewById<TextView>(R.id.tv_message).text)
            row.requireViewById<Button>(R.id.btn_call).performClick()
            ShadowLooper.idleMainLooper()
            val call = shadowOf(chat).nextStartedActivity
            assertEquals(Intent.ACTION_CALL, call.action)
            assertEquals("tel:+919876543210", call.dataString)
        } finally {
            FragmentProviders.setChannel(plain)
        }
    }

    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
}
