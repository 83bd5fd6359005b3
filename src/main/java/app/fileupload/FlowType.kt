/*
 * Two flow kinds, onboarding and branding, declared in the file upload package.
 */
package app.fileupload

enum class FlowType {
    ON_BOARDING,
    BRANDING
}
