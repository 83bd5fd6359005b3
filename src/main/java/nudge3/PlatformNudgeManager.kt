/*
 * Contract for nudge calls: initialisation, screen-name events, named events with or without
 * attributes, and user attributes.
 */
package nudge3

import app.nudge.UserInfo

interface PlatformNudgeManager {
    fun initialise()
    fun recordScreenNameEvent(screenName: String)
    fun triggerEvent(eventName: String)
    fun triggerEvent(eventName: String, attributes: Map<String, Any>)
    fun setUserAttributes(userInfo: UserInfo)
}
