/*
 * Turns a remote flag on for Android app version codes at or above its version.
 */
package featureflag

import `in`.porter.kmputils.commons.data.remoteconfig.FeatureFlagConfig

fun FeatureFlagConfig.enabled(appVersionCode: Int): Boolean {
    // No Android config or version means off; version 40 enables code 40, not 39.
    return  this.androidConfig?.version != null
        && appVersionCode >= this.androidConfig?.version!!
}
