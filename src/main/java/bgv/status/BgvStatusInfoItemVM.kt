/*
 * One on-hold row pairing a message text with an image URL.
 */
package bgv.status

data class BgvStatusInfoItemVM(
    val messageText: String,
    val imageUrl: String
)
