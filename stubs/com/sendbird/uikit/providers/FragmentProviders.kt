// Stand-in for the chat UI kit's fragment providers (the UI kit is not served by any registry).
// Until the app sets its own, the plain channel fragment is provided.
package com.sendbird.uikit.providers

import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.providers.ChannelFragmentProvider

object FragmentProviders {
    @Volatile
    private var channel: ChannelFragmentProvider = ChannelFragmentProvider { _, args ->
        ChannelFragment().apply { arguments = args }
    }

    @JvmStatic
    fun getChannel(): ChannelFragmentProvider = channel

    @JvmStatic
    fun setChannel(provider: ChannelFragmentProvider) {
        channel = provider
    }
}
