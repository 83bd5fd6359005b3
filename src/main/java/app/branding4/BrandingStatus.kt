/*
 * Lists the stages of a branding request, plus an Other value.
 */
package app.branding4

enum class BrandingStatus {
    RequestGenerated, PaymentMade, BrandingCompleted, Other
}
