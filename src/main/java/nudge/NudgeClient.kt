package nudge

import app.nudge.IxtelinAttributeSource
import app.nudge.UserInfo

/**
 * A nudge vendor's client as the app drives it: start it, tell it the screens and the user, and
 * send it events (a confidential event is logged as an app event by the client).
 */
interface NudgeClient {
    fun initialise()
    fun recordScreenNameEvent(screenName: String)
    fun setCurrentScreenName(screenName: String)
    fun setUserAttributes(userInfo: UserInfo)
    fun triggerEvent(eventName: String, attrs: IxtelinAttributeSource, isConfidential: Boolean)
}
