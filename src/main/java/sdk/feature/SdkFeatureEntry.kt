/*
 * Implements SdkFeature by holding an SdkCore, with an empty companion object.
 */
package sdk.feature

import sdk.api.SdkFeature
import sdk.core.SdkCore

class SdkFeatureEntry(private val sdkCore: SdkCore) : SdkFeature {
    companion object
}
