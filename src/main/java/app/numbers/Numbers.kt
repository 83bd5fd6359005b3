package app.numbers

/**
 * Fails a Long that does not fit into an Int, naming the value it was given as.
 */
fun failLongToIntConversion(value: Long, name: String): Nothing =
    throw IllegalArgumentException("Long value $value of $name doesn't fit into 32-bit integer")
