/*
 * A value type that pairs a field name with its JVM descriptor. Equality and hashing use both
 * strings, and toString joins them with a colon, for example count:I.
 */
package zalsatro

class FieldSignature(
    name: String,
    descriptor: String,
) : JvmSignature() {

    /**
     * The name of the field.
     */
    val name: String =
        name

    /**
     * The descriptor of the field.
     */
    val descriptor: String =
        descriptor

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is FieldSignature -> false
        name != other.name -> false
        descriptor != other.descriptor -> false
        else -> true
    }

    /**
     * Combining the two hashes as name * 31 + descriptor keeps hashCode consistent with equals,
     * which also compares both strings.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + descriptor.hashCode()

    override fun toString(): String = "$name:$descriptor"
}
