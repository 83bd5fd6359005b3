/*
 * Wraps an int array as a version, taking major, minor and patch from its first three positions,
 * with -1 for any position that is missing. Any numbers after the third are kept as extraNumbers.
 * Equality and hashing use these four parts plus the exact runtime class. isAtLeast compares only
 * major, minor and patch, in order, and toString prints the numbers up to the first -1.
 */
package version

/**
 * Represents a version which can be parsed from a sequence of integers: major, minor, patch and
 * other numbers.
 *
 * @param numbers the sequence of the integers
 */
internal abstract class BinaryVersion constructor(vararg numbers: Int) {

    private val numbers: IntArray

    val major: Int

    val minor: Int

    private val patch: Int

    private val extraNumbers: List<Int>

    init {
        // toArray returns this same array.
        this.numbers = numbers as IntArray
        this.major = numbers.getOrElse(0) { -1 }
        this.minor = numbers.getOrElse(1) { -1 }
        this.patch = numbers.getOrElse(2) { -1 }

        // For example, (1, 2, 3, 4, 5) gives extraNumbers [4, 5], and more than 1024 numbers
        // throws.
        this.extraNumbers = if (numbers.size > 3) {
            if (numbers.size > 1024) {
                throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length " + numbers.size + ".")
            } else {
                numbers.asList().subList(3, numbers.size).toList()
            }
        } else {
            emptyList<Int>()
        }
    }

    override fun equals(other: Any?): Boolean {
        other ?: return false
        // An exact class match is required, so instances of different subclasses are never equal.
        if (this.javaClass != other.javaClass) {
            return false
        }
        val version = other as BinaryVersion
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch && this.extraNumbers == version.extraNumbers
    }

    fun toArray(): IntArray {
        return numbers
    }

    /**
     * For example, version 1.4.0 with isAtLeast(1, 3, 9) returns true because its minor is
     * greater; extraNumbers are ignored.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        return when {
            this.major > major -> true
            this.major < major -> false
            this.minor > minor -> true
            this.minor < minor -> false
            else -> this.patch >= patch
        }
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        // For example, (1, 2, -1) prints "1.2", and an empty array or a leading -1 prints
        // "unknown".
        val nonZeroVersion = toArray().takeWhile { it != -1 }
        return if (nonZeroVersion.isEmpty()) "unknown" else nonZeroVersion.joinToString(separator = ".")
    }

    companion object
}
