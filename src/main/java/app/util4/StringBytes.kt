package app.util4

// Each char is narrowed to its low byte.
fun stringsToBytes(strings: Array<String>): ByteArray {
    // One byte per char, so ["ab", "c"] gives a 3-byte array.
    val arrayByte = ByteArray(strings.sumOf { it.length })

    var targetArrayPos = 0
    for (str in strings) {
        for (strPos in str.indices) {
            // Chars are written in order across all strings, with no separator.
            arrayByte[targetArrayPos++] = str[strPos].code.toByte()
        }
    }

    return arrayByte
}
