/*
 * Describes a video download's progress and completion, with value equality over all five fields,
 * including the private file path and awsId.
 */
package app.video

 class VideoDownloadStatus(
    val videoId: Int,
    val progress: Int,
    val isComplete: Boolean,
    private val filePath: String,
    private val awsId: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoDownloadStatus) return false

        if (videoId != other.videoId) return false
        if (progress != other.progress) return false
        if (isComplete != other.isComplete) return false
        if (filePath != other.filePath) return false
        if (awsId != other.awsId) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, so equal objects hash
     * alike; for example, videoId 1 and progress 2 give 31 × 1 + 2 = 33 before the remaining
     * fields are added.
     */
    override fun hashCode(): Int {
        var result = videoId
        result = 31 * result + progress
        result = 31 * result + isComplete.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + awsId
        return result
    }

    override fun toString(): String {
        return "VideoDownloadStatus(videoId=$videoId, progress=$progress, isComplete=$isComplete, filePath=$filePath, awsId=$awsId)"
    }
}
