/*
 * A value type that pairs a method name with its JVM descriptor. Equality and hashing use both
 * strings, and it is not equal to a FieldSignature that has the same strings.
 */
package zalsatro

class MethodSignature(
    name: String,
    descriptor: String,
) : JvmSignature() {

    /**
     * The name of the method.
     */
    val name: String =
        name

    /**
     * The descriptor of the method.
     */
    val descriptor: String =
        descriptor

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is MethodSignature -> false
        name != other.name -> false
        descriptor != other.descriptor -> false
        else -> true
    }

    override fun hashCode(): Int = name.hashCode() * 31 + descriptor.hashCode()

    /**
     * No separator is added because a method descriptor begins with a parenthesis, so for example
     * foo and (I)V print as foo(I)V.
     */
    override fun toString(): String = "$name$descriptor"
}
