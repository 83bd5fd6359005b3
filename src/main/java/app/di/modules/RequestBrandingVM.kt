package app.di.modules

import app.data.Html
import app.documentupload.vm.BrandingIllustrationVM

/**
 * View model for [TalbeRaView]
 */
data class RequestBrandingVM(
    val snapshotUrl: String,
    val description: Html,
    val benefits: List<BrandingIllustrationVM>,
    val requestBrandingActionName: String
)
