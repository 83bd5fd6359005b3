package nudge

import app.nudge.IxtelinAttributeSource
import app.nudge.UserInfo

/**
 * The app's nudges as the platform layer drives them; the implementation forwards to the
 * vendor's NudgeClient.
 */
interface NudgeManager {
    fun initialise(enabled: Boolean)
    fun recordScreenNameEvent(screenName: String)
    fun setCurrentScreenName(screenName: String)
    fun setUserAttributes(userInfo: UserInfo)
    fun triggerEvent(eventName: String, attributes: IxtelinAttributeSource, isConfidential: Boolean)
}
