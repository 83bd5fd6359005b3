/*
 * Runs one still capture for FragmentScan's batch scan. The coroutine first gates the capture with
 * mBlockTakePicture and ImageManager.captureStatus, resets WorkerBatch and seeds it with the
 * preview data, then waits off the main thread for focus and exposure. CameraX delivers the image
 * on mCameraExecutor, and the success path updates the UI, hands the image to WorkerBatch and
 * calls continueBatchScan. Every failure path shows an error and calls resetCaptureDueToError.
 */
package de.dalrerex.sdk.ui

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentScan.takePictureCoroutine(manualTaken: Boolean) {
    try {
        val manager = ImageManager
        manager.cancelCalcCliping()
        // A manual trigger always clears the block, so only automatic triggers can be turned away
        // by the check below.
        if (manualTaken) {
            mBlockTakePicture = false
        }
        // A blocked automatic trigger only restores drawing and returns without capturing.
        if (mBlockTakePicture) {
            enableDrawing()
            return
        }
        // The block is set before the status check, so later automatic calls are refused even when
        // this call returns at that check.
        mBlockTakePicture = true
        // This depends on CaptureStatus ordering: any status at or beyond TAKE_PICTURE ends the
        // call here.
        if (manager.captureStatus >= ImageManager.CaptureStatus.TAKE_PICTURE) {
            return
        }
        manager.captureStatus = ImageManager.CaptureStatus.TAKE_PICTURE
        val workerBatch = WorkerBatch
        workerBatch.init()
        workerBatch.addNewRauteArrayElement(manager.getPreviewRautenBatchScan())

        // The wait runs on Dispatchers.Default, and the capture below starts only after it
        // returns.
        withContext(Dispatchers.Default) {
            waitForFocusAndAE()
        }
    } catch (e: Exception) {
        AlertHandler.showError(requireContext(), getString(R.string.error_capture_try_again), "FragmentScan takePicture Excpetion: " + e.message)
        resetCaptureDueToError()
        return
    }

    try {
        mImageCapture!!
            .takePicture(
                mCameraExecutor,
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        super.onCaptureSuccess(image)
                        // This tracks ownership of the image, because once WorkerBatch holds it,
                        // the catch must not close it.
                        var handedToBatch = false
                        try {
                            requireActivity()
                                .runOnUiThread {
                                    updateFinishButton(true)
                                    hideFocusToast()
                                    shutter()
                                    mPathDrawable!!.clear()
                                }
                            ImageManager.setStillSize(image.width, image.height)
                            val workerBatch = WorkerBatch
                            workerBatch.addNewElement(
                                BatchElement(
                                    image,
                                    image.height,
                                    image.width
                                )
                            )
                            handedToBatch = true

                            continueBatchScan()
                        } catch (e: Exception) {
                            if (!handedToBatch) {
                                image.close()
                            }
                            AlertHandler.showErrorBlocking(
                                requireContext(),
                                getString(R.string.error_capture_try_again),
                                "FragmentScan onCaptureSuccess Exception: " + e.message
                            )
                            resetCaptureDueToError()
                        }
                    }

                    override fun onError(error: ImageCaptureException) {
                        AlertHandler.showErrorBlocking(
                            this@takePictureCoroutine.requireContext(),
                            getString(R.string.error_capture_try_again),
                            "FragmentScan OnImageCapturedCallback onError Code: " + error.imageCaptureError + " Message: " + error.message
                        )
                        // Both callback failure paths use the blocking alert, unlike the
                        // non-blocking alerts in the coroutine's own catches.
                        resetCaptureDueToError()
                    }
                }
            )
    } catch (e: Exception) {
        AlertHandler.showError(requireContext(), getString(R.string.error_capture_try_again), "FragmentScan takePicture Excpetion: " + e.message)
        resetCaptureDueToError()
    }
}
