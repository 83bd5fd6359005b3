/*
 * Provides a sealed base for generated executable elements whose JVM name, equality items and
 * closest member container come from Lazy values resolved on first read, while modifier queries
 * are forwarded to the given ModifierDelegate. Override checks are handed to the closest member
 * container with this element as the executable, and equality and hashing go through the equality
 * items. SyntheticMethodElement extends it by passing every argument straight up, and nests
 * SyntheticMethodParameter, whose name and type are likewise lazy.
 */
package app.processing.elements

import model.ElementEquality
import model.ExecutableElement
import model.JvmNameChecks
import model.MemberContainer
import model.MemberOwner
import model.ModifierDelegate
import model.ParameterElement
import runtime.ProcessingEnv
import runtime.XType
import runtime.XTypeElement
import runtime.requireEnclosingMemberContainer

internal sealed class SyntheticExecutableBase(
    val env: ProcessingEnv,
    private val owner: XTypeElement,
    private val requiresEnclosingContainer: Boolean,
    delegate: ModifierDelegate,
    jvmName: Lazy<String>,
    equalityItems: Lazy<Array<Any?>>,
    closestMemberContainer: Lazy<MemberContainer>,
) : ExecutableElement,
    ElementEquality,
    ModifierDelegate by delegate {
    override val jvmName: String by jvmName

    override val equalityItems: Array<Any?> by equalityItems

    final override val closestMemberContainer: MemberContainer by closestMemberContainer

    /**
     * Fixed to false and final, so no executable built on this base reports itself as suspending.
     */
    final override fun isSuspendFunction(): Boolean = false
    
    override fun hasValidJvmSourceName(): Boolean = JvmNameChecks.hasValidJvmSourceName(this)

    /**
     * The owner parameter shadows the owner field here; it is the container passed on as
     * ownerContainer, not the type element this executable belongs to.
     */
    final override fun overrides(other: ExecutableElement, owner: MemberOwner): Boolean {
        return closestMemberContainer.overrides(
            executable = this,
            other = other,
            ownerContainer = owner
        )
    }

    override fun equals(other: Any?): Boolean = ElementEquality.equals(this, other)

    override fun hashCode(): Int = ElementEquality.hashCode(equalityItems)

    override fun toString(): String {
        return jvmName
    }

    // Resolved on each access: either the member container enclosing the owner's declaration, or the owner itself
    final override val enclosingElement: XTypeElement
        get() = if (requiresEnclosingContainer) {
            // Requires the owner to have a declaration; when it is null, the !! throws.
            owner.declaration!!.requireEnclosingMemberContainer(null)
        } else {
            owner
        }

    companion object

    class SyntheticMethodElement(
        env: ProcessingEnv,
        owner: XTypeElement,
        requiresEnclosingContainer: Boolean,
        delegate: ModifierDelegate,
        jvmName: Lazy<String>,
        equalityItems: Lazy<Array<Any?>>,
        closestMemberContainer: Lazy<MemberContainer>,
    ) : SyntheticExecutableBase(
        env,
        owner,
        requiresEnclosingContainer,
        delegate,
        jvmName,
        equalityItems,
        closestMemberContainer
    ) {
        class SyntheticMethodParameter(
            internal val env: ProcessingEnv,
            override val enclosingElement: SyntheticMethodElement,
            name: Lazy<String>,
            type: Lazy<XType>,
        ) : ParameterElement {
            override val name: String by name

            override val type: XType by type

            override fun kindName(): String = "method parameter"
        }
    }
}
