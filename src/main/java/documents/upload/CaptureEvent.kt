/*
 * Records which image was captured and at what timestamp.
 */
package documents.upload

data class CaptureEvent(
    val timestamp: Long,
    val imageName: String
)
