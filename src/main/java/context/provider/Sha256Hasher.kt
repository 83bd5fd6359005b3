/*
 * Hashes a string to lowercase hexadecimal SHA-256 using the platform MessageDigest, and returns
 * null after logging if the algorithm is unavailable.
 */
package context.provider

import common.util.SdkInternals
import logging.InternalLogger
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Implementation of [StringHasher] relying on the java [MessageDigest] class.
 */
internal class Sha256Hasher : StringHasher {

    /** @inheritdoc **/
    @Throws(IOException::class)
    override fun generate(input: String): String? {
        return try {
            val digest = MessageDigest.getInstance(HASH_ALGORITHM)
            digest.update(input.toByteArray(charset = Charsets.UTF_8))
            // Input is encoded as UTF-8, and each of the 32 digest bytes becomes two hex digits
            // under Locale.US. A negative byte such as -1 prints as ff, so the result always has
            // 64 characters.
            digest.digest().joinToString("") { "%02x".format(Locale.US, it) }
        } catch (e: NoSuchAlgorithmException) {
            SdkInternals.getInternalLogger().log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                CANNOT_GENERATE_HASH,
                e
            )
            null
        }
    }

    companion object {
        internal const val CANNOT_GENERATE_HASH = "Cannot generate SHA-256 hash."
        private const val HASH_ALGORITHM = "SHA-256"
    }
}
