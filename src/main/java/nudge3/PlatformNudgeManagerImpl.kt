/*
 * Adapts the nudge contract onto a NudgeManager: every override first logs its call through the
 * companion's logger, then forwards the arguments. Both event triggers wrap attributes in
 * IxtelinAttributeSource, using AttributesHolder when a map is given, and pass a trailing true
 * flag.
 */
package nudge3

import app.nudge.IxtelinAttributeSource
import app.nudge.UserInfo
import logger.android.LoggerProvider
import nudge.NudgeManager

class PlatformNudgeManagerImpl(

private val porterNudgeManager: NudgeManager

) : PlatformNudgeManager {

    companion object : LoggerProvider {

        /**
         * Prefixes every log line from this class with its class name.
         */
        private fun formatMessage(message: String) = "PlatformNudgeManagerImpl: $message"
    }

    private fun logMessage(message: String) =
        logger.info { formatMessage(message) }

    override fun initialise() {
        logMessage("initialise")
        porterNudgeManager.initialise(true)
    }

    override fun recordScreenNameEvent(screenName: String) {
        logMessage("recordScreenNameEvent: screenName = $screenName")
        // The current screen name is updated before the screen event is recorded, so both calls
        // receive the same name.
        porterNudgeManager.setCurrentScreenName(screenName)
        porterNudgeManager.recordScreenNameEvent(screenName)
    }

    override fun setUserAttributes(userInfo: UserInfo) {
        logMessage("setUserAttributes: userInfo = $userInfo")
        porterNudgeManager.setUserAttributes(userInfo)
    }

    override fun triggerEvent(eventName: String) {
        logMessage("triggerEvent: eventName = $eventName")
        // Without an attributes map, IxtelinAttributeSource.Empty is sent rather than an empty
        // holder.
        porterNudgeManager.triggerEvent(eventName = eventName, attributes = IxtelinAttributeSource.Empty, true)
    }

    override fun triggerEvent(eventName: String, attributes: Map<String, Any>) {
        logMessage("triggerEvent: eventName = $eventName, attributes = $attributes")
        porterNudgeManager.triggerEvent(
            eventName = eventName,
            attributes = IxtelinAttributeSource.AttributesHolder(attributes),
            true
        )
    }
}
