/*
 * A Sendbird UIKit feed-notification screen that keeps a left-to-right layout even on
 * right-to-left locales. It also holds the intent factory that supplies the screen's channel URL
 * and theme.
 */
package `in`.porter.kmputils.flux.components.sendbird

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.activities.FeedNotificationChannelActivity

class PorterFeedNotificationChannelActivity : FeedNotificationChannelActivity()
{

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The direction is forced before super.onCreate so that the views the base class builds
        // are laid out left to right.
        if (isRtl())
        {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        super.onCreate(savedInstanceState)
    }

    private fun isRtl(): Boolean
    {
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    companion object
    {
        fun newIntent(
            activity: Activity,
            notificationChannelUrl: String
        ): Intent
        {
            val intent = Intent(activity, PorterFeedNotificationChannelActivity::class.java)
            // Uses the same key that SendbirdChannelActivity reads in createFragment to find the
            // channel URL.
            intent.putExtra(
                "KEY_CHANNEL_URL",
                notificationChannelUrl
            )
            intent.putExtra(
                "KEY_THEME_RES_ID",
                SendbirdUIKit.getDefaultThemeMode().resId
            )
            return intent
        }
    }
}
