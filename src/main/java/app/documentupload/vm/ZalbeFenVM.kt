/*
 * Holds display state: flags for the branding message, the illustrations and the audit button,
 * their optional texts, and the benefits and instructions lists.
 */
package app.documentupload.vm

data class ZalbeFenVM(
    val showBrandingMessage: Boolean,
    val showIllustrations: Boolean,
    val showCreateAuditButton: Boolean,
    val createAuditButtonText: String?,
    val brandingMessage: String?,
    val illustrationsTitle: String?,
    val benefits: List<BrandingIllustrationVM>,
    val instructions: List<BrandingIllustrationVM>
)
