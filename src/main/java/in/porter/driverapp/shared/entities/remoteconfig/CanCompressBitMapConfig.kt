/*
 * Carries a bitmap-compression flag and minimum bitmap dimensions from remote config.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When keys are absent, compression stays off and both minimums default to 1000.
 */
@Serializable
data class CanCompressBitMapConfig(
    @SerialName("can_compress_bitmap") val canCompressBitMap: Boolean = false,
    @SerialName("min_height_bitmap") val minHeightForBitmap: Int = 1000,
    @SerialName("min_width_bitmap") val minWidthForBitmap: Int = 1000
)
