package com.zenrevan.android.driverapp.ui.vehicle_branding.entities

/**
 * A failure of the branding document step, reported with the error that caused it.
 */
sealed class BrandingException(cause: Throwable) : Exception(cause.message, cause) {

    class BrandingDocUploadException(cause: Throwable) : BrandingException(cause)

    class BrandingDocCaptureException(cause: Throwable) : BrandingException(cause)
}
