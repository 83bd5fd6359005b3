/*
 * Signals inconsistent Kotlin metadata, as an IllegalArgumentException with an optional cause.
 */
package dagger.spi.internal.shaded.kotlin.metadata

class InconsistentKotlinMetadataException(message: String, cause: Throwable? = null) : IllegalArgumentException(message, cause)
