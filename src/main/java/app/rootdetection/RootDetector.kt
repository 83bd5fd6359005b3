package app.rootdetection

import `in`.porter.kmputils.security.rootdetection.RootDetectionResult

/**
 * Interface for detecting if a device is rooted.
 */
interface RootDetector {
    /**
     * Checks if the device is rooted.
     *
     * @return the detection result together with the details of each check.
     */
    fun isRooted(): RootDetectionResult
}
