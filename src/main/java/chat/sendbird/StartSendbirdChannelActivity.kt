/*
 * Opens a Sendbird channel screen from an activity. The caller filters activity results by the
 * given request code.
 */
package chat.sendbird

import android.app.Activity
import chat.domain.ChatEvent

interface StartSendbirdChannelActivity {
    suspend operator fun invoke(
        activity: Activity,
        channelUrl: String,
        windowDisplayName: String,
        orderId: String,
        requestCode: Int,
        customMessageType: ChatEvent
    )
}
