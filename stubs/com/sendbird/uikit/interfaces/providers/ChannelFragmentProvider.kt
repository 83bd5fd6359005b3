// Stand-in for the chat UI kit's channel screen provider (the UI kit is not served by any
// registry).
package com.sendbird.uikit.interfaces.providers

import android.os.Bundle
import com.sendbird.uikit.fragments.ChannelFragment

fun interface ChannelFragmentProvider {
    fun provide(channelUrl: String, args: Bundle): ChannelFragment
}
