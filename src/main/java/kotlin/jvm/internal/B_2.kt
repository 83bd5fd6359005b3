/*
 * Declaration container for a Java class when Kotlin reflection is unavailable; equality and hash
 * use only jClass, so moduleName never affects them.
 */
package kotlin.jvm.internal

internal class B_2(override val jClass: Class<*>, private val moduleName: String) : ClassBasedDeclarationContainer {
    override fun equals(other: Any?): Boolean = other is B_2 && jClass == other.jClass
    override fun hashCode(): Int = jClass.hashCode()
    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
