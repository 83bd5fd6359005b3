/*
 * Holds the bucket name for uploaded logs and continuous-logging settings, whose version code and
 * background upload timeout in minutes may be null.
 */
package app.upload2

import `in`.porter.kmputils.commons.data.remoteconfig.Audience

data class LoggerConfig(
    val uploadLogsGCSBucketName: String,
    val continuesLoggingConfig: ContinuesLoggingConfig,
) {
    data class ContinuesLoggingConfig(
        val countryWiseConfig: List<CountryWiseConfig>,
        val enableVersionCode: Int?,
        val backgroundUploadTimeoutInMinutes: Int?
    )

    /**
     * Pairs one country code with an Audience.
     */
    data class CountryWiseConfig(
        val countryCode: String,
        val audience: Audience
    )
}
