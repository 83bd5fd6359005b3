/*
 * Decides whether the device looks rooted by running a fixed series of RootBeer probes and
 * checking whether known packages are installed, then treating the device as rooted if any one of
 * them is positive. Each probe is also recorded as a "name:value" entry, and the entries are
 * joined with ", " into the detail string returned together with the boolean in a
 * RootDetectionResult. The package lists come from Constants2, and each name is looked up through
 * the PackageManager.
 */
package app.rootdetection

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import `in`.porter.kmputils.security.rootdetection.RootDetectionResult

class RootDetectionChecker(private val context: Context) : RootDetector {
    /**
     * Built on the first isRooted call and reused for later calls on the same checker.
     */
    private val detector by lazy { RootBeer(context) }

    override fun isRooted(): RootDetectionResult {
        // Entries are added in probe order, so the detail string always has the same layout, for
        // example "suExists:false, checkForSuBinary:true, ...".
        val logDetails = mutableListOf<String>()

        val suExistsResult = detector.checkSuExists()
        logDetails.add("suExists:$suExistsResult")

        val checkForSuBinaryResult = detector.checkForSuBinary()
        logDetails.add("checkForSuBinary:$checkForSuBinaryResult")

        val checkForRootNativeResult = detector.checkForRootNative()
        logDetails.add("checkForRootNative:$checkForRootNativeResult")

        val checkForMagiskBinaryResult = detector.checkForMagiskBinary()
        logDetails.add("checkForMagiskBinary:$checkForMagiskBinaryResult")

        val checkForBusyBoxBinaryResult = detector.checkForBusyBoxBinary()
        logDetails.add("checkForBusyBoxBinary:$checkForBusyBoxBinaryResult")

        val detectTestKeysResult = detector.detectTestKeys()
        logDetails.add("detectTestKeys:$detectTestKeysResult")

        val checkForRWPathsResult = detector.checkForRWPaths()
        logDetails.add("checkForRWPaths:$checkForRWPathsResult")

        val checkForDangerousPropsResult = detector.checkForDangerousProps()
        logDetails.add("checkForDangerousProps:$checkForDangerousPropsResult")

        // Each list is reduced to the packages actually installed; an empty result means none of
        // them were found.
        val installedKnownRootApps = filterInstalledPackages(Constants2.knownRootAppsPackages)
        logDetails.add("installedKnownRootApps:$installedKnownRootApps")

        val installedAdvancedRootApps = filterInstalledPackages(Constants2.advancedRootAppsPackages)
        logDetails.add("installedAdvancedRootApps:$installedAdvancedRootApps")

        val installedRootCloakingApps = filterInstalledPackages(Constants2.knownRootCloakingPackages)
        logDetails.add("installedKnownRootCloakingApps:$installedRootCloakingApps")

        val dangerousAppsInstalled = filterInstalledPackages(Constants2.knownDangerousAppsPackages)
        logDetails.add("installedKnownDangerousApps:$dangerousAppsInstalled")

        // All twelve checks have already run by this point, so an early true result does not skip
        // any probe. One true probe or any non-empty package list is enough to report the device
        // as rooted.
        val isRooted = suExistsResult || checkForSuBinaryResult || checkForRootNativeResult ||
                checkForMagiskBinaryResult || checkForBusyBoxBinaryResult || detectTestKeysResult ||
                checkForRWPathsResult || checkForDangerousPropsResult ||
                installedKnownRootApps.isNotEmpty() || installedAdvancedRootApps.isNotEmpty() ||
                installedRootCloakingApps.isNotEmpty() || dangerousAppsInstalled.isNotEmpty()

        return RootDetectionResult(
            isRooted,
            logDetails.joinToString(", ")
        )
    }

    // Helper function to filter apps that are actually installed on the device.
    private fun filterInstalledPackages(packages: List<String>): List<String> {
        // Keeps the input order and any repeated names; an empty input gives an empty list.
        val result = mutableListOf<String>()
        packages.forEach { pkg ->
            if (isPackageInstalled(context, pkg)) {
                result.add(pkg)
            }
        }
        return result
    }

    /**
     * Helper function to check if a package is installed on the device.
     *
     * @param context The context used to query the package manager.
     * @param packageName The package name to check.
     * @return `true` if the package is installed, `false` otherwise.
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // getApplicationInfo throws NameNotFoundException for an absent package; runCatching turns
        // that, or any other exception, into false.
        return runCatching {
            context.packageManager.getApplicationInfo(packageName, 0)
        }.isSuccess
    }
}
