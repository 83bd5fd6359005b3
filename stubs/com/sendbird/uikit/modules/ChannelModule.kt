// Stand-in for the chat UI kit's channel screen module (the UI kit is not served by any
// registry): the header, list and input parts of the channel screen.
package com.sendbird.uikit.modules

import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.modules.components.MessageListComponent

open class ChannelModule {
    var headerComponent: ChannelHeaderComponent = ChannelHeaderComponent()

    var inputComponent: MessageInputComponent = MessageInputComponent()

    val messageInputComponent: MessageInputComponent
        get() = inputComponent

    val messageListComponent: MessageListComponent = MessageListComponent()
}
