/*
 * Groups the staging and production S3 bucket configs under their JSON keys.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing environment becomes an S3BucketConfig with null fields, never null itself.
 */
@Serializable
data class TwoWAuditS3Config(
        @SerialName("staging")
        val stagingConfig: S3BucketConfig = S3BucketConfig(),
        @SerialName("production")
        val productionConfig: S3BucketConfig = S3BucketConfig()
)
