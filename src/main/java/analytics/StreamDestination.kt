package analytics

/** The Kinesis stream that events go to, and its region. */
data class StreamDestination(val streamName: String, val awsRegion: AwsRegion)
