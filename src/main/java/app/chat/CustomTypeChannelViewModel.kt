/*
 * Channel view model whose message list loads only messages of four custom types: none, custom
 * message, location and contact.
 */
package app.chat

import app.trip.quickreply.MessageKind
import com.sendbird.android.params.MessageListParams
import com.sendbird.uikit.vm.ChannelViewModel

class CustomTypeChannelViewModel(channelUrl: String,
                                 messageListParams: MessageListParams?) : ChannelViewModel(channelUrl, messageListParams) {
    /**
     * Keeps every other setting from the base parameters and changes only customTypes.
     */
    override fun createMessageListParams(): MessageListParams {
        return super.createMessageListParams().apply {
            customTypes = arrayListOf(
                MessageKind.None.value,
                MessageKind.CustomMessage.value,
                MessageKind.Location.value,
                MessageKind.Contact.value,
            )
        }
    }
}
