/*
 * Pairs a message with an image URL; BgvStatus.OnHold holds a list of these.
 */
package onboarding.bgv

data class BgvStatusInfoItem(val message: String, val imageUrl: String)
