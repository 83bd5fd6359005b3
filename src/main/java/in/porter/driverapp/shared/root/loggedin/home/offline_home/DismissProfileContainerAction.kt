package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

/**
 * Extension on BrimeNexInteractor that only forwards to its router's detach.
 */
suspend fun BrimeNexInteractor.`DismissProfileContainerAction`() {
    router.detachProfileContainer()
}
