package chat

import root.config.BuildConfigUtil

/**
 * The URL of the chat feed channel that holds the driver's notification centre; staging builds
 * read their own channel.
 */
class FeedChannelResolver(private val buildConfigUtil: BuildConfigUtil) {
    operator fun invoke(): String =
        if (buildConfigUtil.isStaging()) "notification_feed_staging" else "notification_feed"
}
