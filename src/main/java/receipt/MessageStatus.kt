/*
 * Picks the status icon for a chat message: a succeeded message gets a sent, delivered or read
 * mark from the channel's receipt counts. A pending one gets a tinted progress drawable, and a
 * failed or canceled one a tinted error icon.
 */
package receipt

import android.widget.ImageView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.uikit.R
import com.sendbird.uikit.utils.DrawableUtils

internal fun ImageView.drawStatus(message: BaseMessage, groupChannel: GroupChannel) {
    when (message.sendingStatus) {
        SendingStatus.SUCCEEDED -> {
            when (getReadReceiptStatus(message, groupChannel)) {
                ReadReceiptStatus.SENT -> drawSent()
                ReadReceiptStatus.DELIVERED -> drawDelivered()
                ReadReceiptStatus.READ -> drawRead()
            }
        }

        SendingStatus.PENDING -> {
            setImageDrawable(
                DrawableUtils.setTintList(context, R.drawable.sb_message_progress, R.color.primary_300)
            )
        }

        SendingStatus.CANCELED,
        SendingStatus.FAILED -> {
            setImageDrawable(
                DrawableUtils.setTintList(context, R.drawable.icon_error, R.color.error_300)
            )
        }

        // No drawable is set for these two states, so the view keeps whatever image it already
        // showed.
        SendingStatus.NONE, SendingStatus.SCHEDULED -> Unit
    }
}
