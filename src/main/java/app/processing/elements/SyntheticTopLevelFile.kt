/*
 * Represents a synthetic top-level file as a type element with no declaration and no enclosing
 * element; its class name and equality items come from Lazy values resolved on first read, and
 * asClassName returns that class name.
 */
package app.processing.elements

import declarations.DeclarationDescriptor
import model.Element2
import model.ElementEquality
import model.ElementNames
import naming.ClassNameRef
import runtime.ProcessingEnv
import runtime.XTypeElement

internal class SyntheticTopLevelFile(
    equalityItems: Lazy<Array<Any?>>,
    className: Lazy<ClassNameRef>,
    internal val env: ProcessingEnv,
) : XTypeElement, ElementEquality {
    override val equalityItems: Array<Any?> by equalityItems

    private val className: ClassNameRef by className

    override fun asClassName(): ClassNameRef {
        return className
    }
    
    override val declaration: DeclarationDescriptor? = null
    
    override val enclosingElement: Element2? = null
    
    /**
     * Not stored: computed through ElementNames on every read.
     */
    override val name: String
        get() = ElementNames.getName(this)
    
    override fun kindName(): String = "synthethic top level file"
}
