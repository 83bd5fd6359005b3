package incentives2

import app.webview.WebViewParams

/**
 * Callbacks for the incentive popup interactions.
 *
 * The callbacks handle:
 * - Web link navigation from incentive popup views
 * - Incentive progress scrolling
 * - Popup dismissal events
 */
interface IncentivePopupCallbacks {
  /**
   * Handles web link navigation from within the incentive popup view.
   *
   * @param webViewParams The web view parameters for link navigation
   */
  fun handleWebLink(webViewParams: WebViewParams)

  /**
   * Called when the user scrolls within the incentive progress view.
   */
  fun onIncentiveProgressScrolled()

  /**
   * Called when the user dismisses the incentive popup.
   */
  fun dismissPopup()
}
