/*
 * Immutable value holding an order id, a flag, a files path and an image list.
 */
package delivery.telvanex

data class BelteZoConfig(
    val orderId: String,
    val isElviRexOrder: Boolean,
    val elviRexFilesPath: String,
    val imagesList: List<String>
)
