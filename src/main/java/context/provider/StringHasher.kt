package context.provider

import java.io.IOException

/**
 * Implementations may return null or throw IOException, and callers handle both.
 */
interface StringHasher {

    /**
     * Generate a hash from a string.
     *
     * @param input the string to hash
     * @returns the string hash. Null when an error occurred while generating the hash.
     */
    @Throws(IOException::class)
    fun generate(input: String): String?
}
