/*
 * Converts each AwsRegion to its SDK Regions value; the exhaustive when means every new AwsRegion
 * value needs a mapping here.
 */
package app.aws

import analytics.AwsRegion
import com.amazonaws.regions.Regions

fun AwsRegion.toAWSRegion(): Regions {
    val awsRegion = when (this) {
        AwsRegion.ME_SOUTH_1 -> Regions.ME_SOUTH_1
        AwsRegion.AP_SOUTHEAST_1 -> Regions.AP_SOUTHEAST_1
    }
    return awsRegion
}
