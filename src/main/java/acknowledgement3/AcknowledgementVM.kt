/*
 * Holds the acknowledgement screen's title, labels and captured image for rendering.
 */
package acknowledgement3

import app.data.Html2
import download.FileRef

data class AcknowledgementVM(
  val titleTxt: Html2,
  val capturedImage: FileRef?,
  val captureBtnLabel: String,
  val retakeBtnLabel: String,
  val submitBtnLabel: String
) {
  /**
   * Capture shows only while capturedImage is null, and retake and submit turn on only once it is
   * set, so capture and retake are never shown together.
   */
  val captureBtnVisibility: Boolean
    get() = capturedImage == null
  val retakeBtnVisibility: Boolean
    get() = capturedImage != null
  val submitBtnEnabled: Boolean
    get() = capturedImage != null
}
