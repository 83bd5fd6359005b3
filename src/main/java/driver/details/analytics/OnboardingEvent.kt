/*
 * Typed identifiers for support, document and submit clicks, defaulting to the ONBOARDING product
 * flow, unlike DriverDetailsEvent.
 */
package driver.details.analytics

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class OnboardingEvent(
  private val enabled: Boolean = true,
  private val debug: Boolean = true,
  override val eventName: String,
  override val productFlow: Event2 = Screen.ONBOARDING,
) : EventIdentifiers {
  object SupportClickedEvent :
    OnboardingEvent(eventName = "onboarding_support_clicked")

  /**
   * As a data object it gets a generated toString and equals; the plain objects here keep the
   * defaults.
   */
  data object ReUploadDocument :
    OnboardingEvent(eventName = "reupload_document_clicked")

  object DriverDetailsSubmitEvent :
    OnboardingEvent(eventName = "driver_details_submit")

  data object UploadDocumentClicked :
    OnboardingEvent(eventName = "upload_document_clicked")

}
