/*
 * Models a synthetic receiver parameter of an enclosing method; its name, type and equality items
 * are taken from Lazy values and resolved on first read, and toString yields the name.
 */
package app.processing.elements

import model.ElementEquality
import model.ParameterElement
import runtime.EnclosingMethod
import runtime.ProcessingEnv
import runtime.XType

internal class SyntheticReceiverParameter(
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
     * The hash depends only on the equality items, not on the name or type.
     */
    override fun hashCode(): Int = ElementEquality.hashCode(equalityItems)

    override fun kindName(): String = "synthetic receiver parameter"

    override fun toString(): String = name
}
