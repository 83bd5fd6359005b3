/*
 * Decides whether a captured camera image counts as fresh by comparing its EXIF original capture
 * time with a window around the current time. invoke dispatches on the config: Always accepts
 * every image, while Ensure reads the timestamp and tests it against a window reaching threshold
 * before and after now. A missing timestamp is reported and replaced by the current time, which
 * lands inside the window for any positive threshold.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.platform

import androidx.exifinterface.media.ExifInterface
import app.camera.CameraImage
import com.zenrevan.android.driverapp.instrumentation.camera.domain.CaptureCameraImageConfig.FreshnessConfig
import com.zenrevan.android.driverapp.instrumentation.camera.domain.CaptureCameraImageConfig.FreshnessConfig.Ensure
import com.zenrevan.android.driverapp.util.Constants
import errorhandling.onError
import app.ui.view.asRawFile
import logging.KnowsLogger
import org.joda.time.DateTime
import org.joda.time.Interval

class IsCameraImageFresh {

    companion object : KnowsLogger

    operator fun invoke(image: CameraImage, config: FreshnessConfig): Boolean = when (config) {
        FreshnessConfig.Always -> true
        is FreshnessConfig.Ensure -> isFresh(image, config)
    }

    fun isFresh(image: CameraImage, ensure: Ensure): Boolean {
        val imageTakenOnAttribute: DateTime = readImageTakenOn(image)
        return buildFreshnessWindow(ensure).contains(imageTakenOnAttribute)
    }

    fun buildFreshnessWindow(ensure: Ensure): Interval {
        // The window is symmetric, so timestamps slightly in the future also pass; with threshold
        // 5 minutes at 12:00 it accepts 11:55 up to, but not including, 12:05, since Interval's
        // end is exclusive. A zero threshold gives an empty window that contains nothing.
        val start = DateTime.now().minus(ensure.threshold)
        val end = DateTime.now().plus(ensure.threshold)
        return Interval(start, end)
    }

    fun readImageTakenOn(image: CameraImage): DateTime =
        image.file
            .asRawFile()
            .let(::ExifInterface)
            .getAttribute("DateTimeOriginal")
            ?.let { value ->
                DateTime.parse(value, Constants.ExifInterfaceConstants.exifDateTimeFormatter)
            }
            ?: run {
                // Falls back to the current time when the capture timestamp is missing.
                logMissingTimestamp()
                DateTime.now()
            }

    fun logMissingTimestamp() {
        // The failure goes both to onError and to the logger, each with its own exception
        // instance.
        onError(NullPointerException("Expected imageTakenOn attribute was found to be null. Current date will be used as fallback."))
        logger.error(NullPointerException("Expected imageTakenOn attribute was found to be null. Current date will be used as fallback.")) {
            "Expected imageTakenOn attribute was found to be null. Current date will be used as fallback."
        }
    }
}
