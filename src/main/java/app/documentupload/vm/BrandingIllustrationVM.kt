package app.documentupload.vm

import app.data.Html2

/**
 * One entry of the benefits or instructions lists in ZalbeFenVM.
 */
data class BrandingIllustrationVM(
    val icon: Int,
    val message: Html2
)
