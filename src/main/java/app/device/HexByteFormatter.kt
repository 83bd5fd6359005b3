/*
 * Formats a number as two lowercase hex digits after narrowing it to a byte, so 255 becomes ff and
 * 256 becomes 00.
 */
package app.device

internal object HexByteFormatter : (Any) -> Any {
    override fun invoke(value: Any): Any = String.format("%02x", (value as Number).toByte())
}
