/*
 * One training card: a description text and an image URL.
 */
package referral.model

data class TrainViewUIModel(val description: String, val imageUrl: String)
