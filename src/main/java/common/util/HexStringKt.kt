/*
 * Formats numbers in radix 16 without padding or prefix; negative values keep a minus sign.
 */
package common.util

import java.math.BigInteger

fun Int.toHexString(): String = toString(16)

fun Long.toHexString(): String = toString(16)

fun BigInteger.toHexString(): String = this.toLong().toHexString()
