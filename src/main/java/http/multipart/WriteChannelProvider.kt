/*
 * Pairs a nullable size with a lambda that yields an o_2 when called.
 */
package http.multipart

import JY.o_2

class WriteChannelProvider(
	val size: Long?,
	val block: () -> o_2,
)
