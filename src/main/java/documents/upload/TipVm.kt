package documents.upload

/**
 * A document tip as the upload screen shows it; imageUrl is null when the tip has no image.
 */
data class TipVm(
    val description: String,
    val imageUrl: String?,
    val imageEnabled: Boolean
)
