package analytics

/** Where the Kinesis client sends events, and whether it may record them. */
class AnalyticsConfig(destination: StreamDestination, kinesisEnabled: Boolean) {
    val kinesisClientConfig: StreamDestination = destination
    val canUseSDK: Boolean = kinesisEnabled
}
