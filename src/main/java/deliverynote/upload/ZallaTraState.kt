package deliverynote.upload

/**
 * This is the snapshot held by ZallaTraStore, where documentPath stays null until a path
 * is set.
 */
data class ZallaTraState(
    val documentPath: String?,
    val failureCount: Int,
    val status: ZallaTraStatus
)
