/*
 * The incentive popups; IncentiveStateStore starts at EligiblePopup and moves to WarningPopup.
 */
package incentive

enum class IncentivePopupType {
  EligiblePopup,
  WarningPopup
}
