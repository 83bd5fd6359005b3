/*
 * Screen state that shows one popup by wrapping its content model.
 */
package incentives3

data class IncentivePopup(
    val incentivePopupVm: IncentivePopupVm
) : IncentivesUiModel()
