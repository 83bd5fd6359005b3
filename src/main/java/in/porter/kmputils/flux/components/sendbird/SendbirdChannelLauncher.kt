/*
 * Starts SendbirdChannelActivity for a result, so the caller's onActivityResult, matched by
 * requestCode, receives the order id that the channel returns on back.
 */
package `in`.porter.kmputils.flux.components.sendbird

import android.app.Activity
import chat.domain.ChatEvent
import chat.sendbird.StartSendbirdChannelActivity

class SendbirdChannelLauncher : StartSendbirdChannelActivity {

    /**
     * Declared suspend to satisfy the interface, but completes without suspending.
     */
    override suspend fun invoke(
        activity: Activity,
        channelUrl: String,
        windowDisplayName: String,
        orderId: String,
        requestCode: Int,
        customMessageType: ChatEvent
    ) {
        activity.startActivityForResult(
            SendbirdChannelActivity.newIntent(
                activity,
                channelUrl,
                windowDisplayName,
                orderId,
                customMessageType
            ),
            requestCode
        )
    }
}
