package pt1

import app.nudge.IxtelinAttributeSource
import app.nudge.UserInfo
import nudge.NudgeClient
import nudge.NudgeManager

/**
 * The NudgeManager that PorterNudgeModule provides: every call goes to the one NudgeClient, and
 * the client is started only when nudges are enabled.
 */
class ReferralPresenter(private val client: NudgeClient) : NudgeManager {

    override fun initialise(enabled: Boolean) {
        if (enabled)
            client.initialise()
    }

    override fun recordScreenNameEvent(screenName: String) = client.recordScreenNameEvent(screenName)

    override fun setCurrentScreenName(screenName: String) = client.setCurrentScreenName(screenName)

    override fun setUserAttributes(userInfo: UserInfo) = client.setUserAttributes(userInfo)

    override fun triggerEvent(eventName: String, attributes: IxtelinAttributeSource, isConfidential: Boolean) =
        client.triggerEvent(eventName, attributes, isConfidential)
}
