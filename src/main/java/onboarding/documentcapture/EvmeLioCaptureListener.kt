/*
 * Callbacks for the capture outcome: the captured images keyed by string, or no capture at all.
 */
package onboarding.documentcapture

import app.camera.CameraImage

interface EvmeLioCaptureListener {
  fun onCaptured(imageMap: Map<String, CameraImage>)
  fun onNotCaptured()
}
