/*
 * Records branding document upload analytics through the inherited recordEvent. Each public method
 * sends one SdkEvent.StateEvent that pairs a readable event name with a BrandingUploadEvent
 * identifier. Any attributes go through wrapWithMetadata, so the formatter's output is sent under
 * a single "metadata" key instead of as separate attributes.
 */
package app.analytics.branding

import analytics.events.SdkEvent
import analytics14.MetadataFormatter
import analytics7.EventRecorder
import analytics7.EventTracker

class BrandingAnalytics(
  eventRecorder: EventRecorder,
  private val metaDataBuilder: MetadataFormatter,
) : EventTracker(eventRecorder) {

  companion object {}

  /**
   * Collapses the whole map into one entry. For example, {"pre_signed_url" to u} becomes
   * {"metadata" to metaDataBuilder's result for that map}.
   */
  private fun wrapWithMetadata(attributes: Map<String, String>): Map<String, String> {
    return mapOf(
      "metadata" to metaDataBuilder.invoke(attributes)
    )
  }

  /**
   * Sends null attributes, so the metadata formatter is not invoked for attempts.
   */
  fun recordBrandingDocUploadAttempt() {

    recordEvent(
      event = SdkEvent.StateEvent(
        attributes = null,
        eventName = "Branding Document Upload Attempt",
        eventIdentifiers = BrandingUploadEvent.BrandingUploadAttemptEvent

      )
    )

  }

  fun recordBrandingDocUploadSuccess(preSignedUrl: String) {

    recordEvent(
      event = SdkEvent.StateEvent(
        attributes = wrapWithMetadata(mapOf("pre_signed_url" to preSignedUrl)),
        eventName = "Branding Document Upload Success",
        eventIdentifiers = BrandingUploadEvent.BrandingUploadSuccessEvent

      )
    )

  }

  /**
   * keyList is joined with commas and no spaces, so ["front", "back"] is sent as "front,back"
   * inside the metadata.
   */
  fun recordPreSignedUrlKeyNotFound(imageFace: String, keyList: List<String>) {

    recordEvent(
      event = SdkEvent.StateEvent(
        attributes = wrapWithMetadata(mapOf(
          "imageFace" to imageFace,
          "key_list" to keyList.joinToString(",")
        )),
        eventName = "PreSignedUrl Key Not Found",
        eventIdentifiers = BrandingUploadEvent.PreSignedUrlKeyNotFoundEvent

      )
    )

  }
}
