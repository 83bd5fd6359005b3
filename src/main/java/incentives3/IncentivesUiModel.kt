/*
 * Base type for every incentive screen model, which also defines the fallback banner.
 */
package incentives3

sealed class IncentivesUiModel {
    data class ShowBanner(
        val message: String,
        val readMoreText: String
    ) : IncentivesUiModel()
}
