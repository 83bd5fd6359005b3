package version

/**
 * A table of strings referenced by integer index, as used by serialized Kotlin metadata.
 */
public interface StringTable {
    /**
     * Returns the string at the given [index].
     */
    public fun getString(index: Int): String

    /**
     * Returns the fully qualified internal name as a string at the given [index].
     */
    public fun getQualifiedClassName(index: Int): String

    /**
     * Returns true if the name at [index] is a local class name.
     */
    public fun isLocalClassName(index: Int): Boolean
}
