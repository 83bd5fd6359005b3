package analytics

/** The AWS regions that the app's streams and identity pools live in. */
enum class AwsRegion {
    ME_SOUTH_1,
    AP_SOUTHEAST_1
}
