/*
 * Holds the optional captured image file; null means no image has been captured yet.
 */
package acknowledgement2

import download.FileRef

data class AcknowledgementState(val capturedImage: FileRef?)
