/*
 * Null-tolerant content equality for unsigned arrays: each function views both arrays as the
 * signed arrays they wrap and passes them to java.util.Arrays.equals.
 */
package kotlin.collections.unsigned

@OptIn(ExperimentalUnsignedTypes::class)
fun UShortArray?.contentEquals(other: UShortArray?): Boolean {
    // Arrays.equals treats two nulls as equal and exactly one null as unequal.
    return java.util.Arrays.equals(this?.asShortArray(), other?.asShortArray())
}

@OptIn(ExperimentalUnsignedTypes::class)
fun UIntArray?.contentEquals(other: UIntArray?): Boolean {
    return java.util.Arrays.equals(this?.asIntArray(), other?.asIntArray())
}

@OptIn(ExperimentalUnsignedTypes::class)
fun UByteArray?.contentEquals(other: UByteArray?): Boolean {
    return java.util.Arrays.equals(this?.asByteArray(), other?.asByteArray())
}

@OptIn(ExperimentalUnsignedTypes::class)
fun ULongArray?.contentEquals(other: ULongArray?): Boolean {
    return java.util.Arrays.equals(this?.asLongArray(), other?.asLongArray())
}
