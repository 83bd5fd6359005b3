package app.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name stable if this enum moves or is renamed.
 */
@Serializable
@SerialName("in.porter.driverapp.shared.root.base.VideoOrientation")
enum class VideoOrientation {
    Portrait,
    Landscape
}
