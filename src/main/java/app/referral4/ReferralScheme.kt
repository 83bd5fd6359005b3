/*
 * Holds a referral scheme. id and shortDescription are private, so code outside the class cannot
 * read them, though they still count in equality.
 */
package app.referral4

import referral.model.TrainViewUIModel

data class ReferralScheme(
    private val id: Int,
    val name: String,
    val imageUrl: String,
    val schemeDescription: String,
    private val shortDescription: String?,
    val faqUrl: String,
    val trainViewUIModels: List<TrainViewUIModel>
)
