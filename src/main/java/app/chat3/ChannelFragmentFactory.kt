/*
 * Builds each channel screen as a SendbirdChannelFragment whose arguments are exactly the Bundle
 * the UIKit passes in.
 */
package app.chat3

import android.os.Bundle
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.providers.ChannelFragmentProvider

class ChannelFragmentFactory : ChannelFragmentProvider {
    override fun provide(channelUrl: String, args: Bundle): ChannelFragment =
        SendbirdChannelFragment().apply {
            arguments = args
        }
}
