/*
 * Provides byte array helpers: a copy that checks the end bounds and logs a warning and returns
 * false instead of throwing, and a join that sizes its output exactly and fills it using that
 * copy.
 */
package common.util

import diagnostics.InternalLogger

fun ByteArray.copyTo(srcPos: Int, dest: ByteArray, destPos: Int, length: Int): Boolean {
    if (destPos + length > dest.size) {
        SdkInternals.internalLogger.log(
            logLevel = InternalLogger.LogLevel.WARN,
            logCategory = InternalLogger.LogCategory.MAINTAINER,
            message = "Cannot copy ByteArray, dest doesn't have enough space",
        )
        return false
    }

    if (srcPos + length > this.size) {
        SdkInternals.internalLogger.log(
            logLevel = InternalLogger.LogLevel.WARN,
            logCategory = InternalLogger.LogCategory.MAINTAINER,
            message = "Cannot copy ByteArray, src doesn't have enough data",
        )
        return false
    }

    System.arraycopy(this, srcPos, dest, destPos, length)
    return true
}

fun Collection<ByteArray>.join(separator: ByteArray, prefix: ByteArray = byteArrayOf(), suffix: ByteArray = byteArrayOf()): ByteArray {
    // Sums all element sizes; an empty collection gives 0.
    val dataLength = this.fold(initial = 0) { sum, bytes -> sum + bytes.size }
    // Adds n minus one separators; for example, prefix 1, parts 2+3+4, separator 1 and suffix 1
    // give 1+9+2+1 = 13 bytes.
    val separatorLength = if (this.isNotEmpty()) separator.size * (this.size - 1) else 0
    val bytes = ByteArray(prefix.size + dataLength + separatorLength + suffix.size)

    prefix.copyTo(
        srcPos = 0,
        dest = bytes,
        destPos = 0,
        length = prefix.size
    )

    // The offset always points at the next free index and finishes at bytes.size minus
    // suffix.size.
    var offset = prefix.size

    this.forEachIndexed { index, data ->
        data.copyTo(
            srcPos = 0,
            dest = bytes,
            destPos = offset,
            length = data.size
        )
        offset += data.size

        // The last element is followed by no separator.
        if (index != this.size - 1) {
            separator.copyTo(
                srcPos = 0,
                dest = bytes,
                destPos = offset,
                length = separator.size
            )
            offset += separator.size
        }
    }

    suffix.copyTo(
        srcPos = 0,
        dest = bytes,
        destPos = offset,
        length = suffix.size
    )

    return bytes
}
