/*
 * Declares the identifiers that BrandingAnalytics attaches to its upload events. Each object fixes
 * only a snake_case eventName and inherits the default product flow, Screen.AUDIT.
 */
package app.analytics.branding

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class BrandingUploadEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    eventName: String,
    productFlow: ProductFlow = Screen.AUDIT,
  ) : EventIdentifiers {

  /**
   * The constructor values are re-exposed as interface overrides, so each subclass only needs to
   * pass eventName and takes the defaults for the rest.
   */
  override val eventName: String = eventName
  override val productFlow: ProductFlow = productFlow

  object BrandingUploadAttemptEvent : BrandingUploadEvent(
    eventName = "branding_upload_attempt"
  )

  object BrandingUploadSuccessEvent : BrandingUploadEvent(
    eventName = "branding_upload_success"
  )

  object PreSignedUrlKeyNotFoundEvent : BrandingUploadEvent(
    eventName = "pre_signed_url_key_not_found"
  )
}
