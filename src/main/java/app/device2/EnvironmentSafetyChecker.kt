/*
 * Flags the environment as unsafe when Crashlytics' CommonUtils reports a rooted device or an
 * emulator.
 */
package app.device2

import com.google.firebase.crashlytics.internal.common.CommonUtils
import logger.android.LoggerProvider

class EnvironmentSafetyChecker() : EnvironmentChecker {

    /**
     * Each lazy probe runs at most once per instance, and later calls reuse the cached result.
     */
    private val rootedCheck = lazy { detectRoot() }
    private val emulatorCheck = lazy { detectEmulator() }

    private val isEmulatorDetected: Boolean
        get() = emulatorCheck.value

    private val isRootDetected: Boolean
        get() = rootedCheck.value

    /**
     * The || operator short-circuits, so on a rooted device the emulator probe never runs.
     */
    override fun isEnvironmentUnsafe(): Boolean = isRootDetected || isEmulatorDetected

    companion object : LoggerProvider {
        private fun detectRoot(): Boolean = CommonUtils.isRooted()

        private fun detectEmulator(): Boolean = CommonUtils.isEmulator()
    }
}
