/*
 * Collects byte-array form parts in insertion order; build returns the same mutable list, not a
 * copy.
 */
package http.multipart

import xY.l_2

class FormBuilder {

	private val parts = mutableListOf<FormPart<*>>()

	fun append(key: String, value: ByteArray, headers: l_2 = l_2.Empty) {
		parts += FormPart(
			key = key,
			value = value,
			headers = headers
		)
	}

	internal fun build() = parts

}
