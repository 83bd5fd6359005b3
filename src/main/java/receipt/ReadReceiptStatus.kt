/*
 * Receipt levels of a succeeded message, from sent through delivered to read.
 */
package receipt

internal enum class ReadReceiptStatus {
    SENT,
    DELIVERED,
    READ
}
