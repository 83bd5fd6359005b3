package app.rootdetection

/**
 * The package lists that RootDetectionChecker looks for on the device. No file holds their
 * entries, so they are empty: the installed-app checks find nothing and the file and property
 * checks of the root checker decide alone.
 */
object Constants2 {
    val knownRootAppsPackages: List<String> = emptyList()
    val advancedRootAppsPackages: List<String> = emptyList()
    val knownRootCloakingPackages: List<String> = emptyList()
    val knownDangerousAppsPackages: List<String> = emptyList()
}
