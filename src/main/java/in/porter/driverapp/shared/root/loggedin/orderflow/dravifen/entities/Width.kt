/*
 * Describes the width an element takes, decoded polymorphically by discriminator; the two object
 * variants carry no fields, so their JSON holds only the discriminator.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fraction keeps its Float as decoded, so a value such as 0.5 stands for half the parent width.
 */
@Serializable
sealed class Width {

    /**
     * Match Parent
     */
    @Serializable
    @SerialName("full_width")
    object FullWidth : Width()

    /**
     * Wrap Content
     */
    @Serializable
    @SerialName("wrapped_width")
    object WrappedWidth : Width()

    /**
     * fraction of the parent width
     */
    @Serializable
    @SerialName("fraction_width")
    data class Fraction(@SerialName("fraction_value") val fractionActual: Float) : Width()
}
