/*
 * Pairs a nullable size with a lambda that yields a ByteReadChannel when called.
 */
package http.multipart

import io.ktor.utils.io.ByteReadChannel

class ReadChannelProvider(
	val size: Long?,
	val block: () -> ByteReadChannel,
)
