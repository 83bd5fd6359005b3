/*
 * Turns in-app message clicks into deep links: for a navigation action the URL is pushed to the
 * shared stream and the click counts as handled, while any other action returns false.
 */
package app.defaults

import app.action.NavigationAction
import inapp.ClickData
import app.messaging.callbacks.InAppClickListener

internal class DeepLinkClickHandler(
    private val deepLinkStream: MutableInAppDeepLinkStream
) : InAppClickListener {
    override fun onClick(clickData: ClickData): Boolean {
        return when (val action = clickData.action) {
            is NavigationAction -> {
                val navigationUrl = action.navigationUrl
                deepLinkStream.update(navigationUrl)
                return true
            }
            else -> false
        }
    }
}
