/*
 * Draws the three receipt marks and works out which one applies. Sent uses a single check and
 * delivered a double check, both in the theme's mono tint. Read uses the double check in the
 * secondary tint.
 */
package receipt

import android.widget.ImageView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.R
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.utils.DrawableUtils

internal fun ImageView.drawSent() {
    setImageDrawable(
        DrawableUtils.setTintList(context, R.drawable.icon_done, SendbirdUIKit.getDefaultThemeMode().monoTintResId)
    )
}

internal fun ImageView.drawDelivered() {
    setImageDrawable(
        DrawableUtils.setTintList(context, R.drawable.icon_done_all, SendbirdUIKit.getDefaultThemeMode().monoTintResId)
    )
}

internal fun ImageView.drawRead() {
    setImageDrawable(
        DrawableUtils.setTintList(context, R.drawable.icon_done_all, SendbirdUIKit.getDefaultThemeMode().secondaryTintResId)
    )
}

/**
 * The unread count is checked first, so read wins over delivered: 0 unread and 2 undelivered
 * members gives READ, and 1 unread with 0 undelivered gives DELIVERED.
 */
internal fun getReadReceiptStatus(message: BaseMessage, groupChannel: GroupChannel): ReadReceiptStatus {
    return if (groupChannel.getUnreadMemberCount(message) == 0) {
        ReadReceiptStatus.READ
    } else if (groupChannel.getUndeliveredMemberCount(message) == 0) {
        ReadReceiptStatus.DELIVERED
    } else ReadReceiptStatus.SENT
}
