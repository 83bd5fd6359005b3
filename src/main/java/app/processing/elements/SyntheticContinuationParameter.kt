/*
 * Models a synthetic continuation parameter attached to an enclosing method, whose name, type and
 * equality items are resolved from the supplied Lazy values on first read.
 */
package app.processing.elements

import model.ElementEquality
import model.ParameterElement
import runtime.EnclosingMethod
import runtime.ProcessingEnv
import runtime.XType

internal class SyntheticContinuationParameter(
    val env: ProcessingEnv,
    override val enclosingElement: EnclosingMethod,
    name: Lazy<String>,
    equalityItems: Lazy<Array<Any?>>,
    type: Lazy<XType>,
) : ParameterElement, ElementEquality {
    override val name: String by name

    override val equalityItems: Array<Any?> by equalityItems

    override val type: XType by type

    override fun equals(other: Any?): Boolean = ElementEquality.equals(this, other)

    /**
     * The hash derives from the equality items only, so the name and type play no part in it.
     */
    override fun hashCode(): Int = ElementEquality.hashCode(equalityItems)

    override fun kindName(): String = "synthetic continuation parameter"

    override fun toString(): String = name

    companion object
}
