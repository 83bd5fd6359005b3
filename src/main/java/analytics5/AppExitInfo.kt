package analytics5

/**
 * Data class for representing AppExitInfo data.
 */
data class AppExitInfo(
    val reason: Int?,
    val description: String?,
    val timestamp: Long?,
    val status: Int?,
    val importance: Int?,
    val pId: Int?
)
